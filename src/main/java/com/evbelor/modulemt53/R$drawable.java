/*
 * Holds the drawable resource IDs that code hands to Android resource APIs such as
 * Resources.getDrawable or ImageView.setImageResource, which look each int up in the app's
 * packaged resource table to produce an image, shape or selector. Every field is a public static
 * final int marked @DrawableRes, so Android lint can flag a caller that passes one of them where
 * another resource type is expected. The class keeps no mutable state and needs no call order. All
 * values begin with 0x7f08 and rise in the same order as the field names sort.
 */
package com.evbelor.modulemt53;

import androidx.annotation.DrawableRes;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves purely as a holder of static constants. Each field is a compile-time
 * constant, so the Java compiler copies its value into every class that reads it. If a value here
 * changes and those classes are not recompiled, they keep the old number, which then resolves to
 * whatever the resource table holds under it, or throws Resources.NotFoundException if nothing is
 * there.
 */
public final class R$drawable {
  /**
   * An Android resource ID packs a package byte, a type byte and a 16-bit entry index, so
   * 0x7f080007 splits into 0x7f, 0x08 and entry 7, and every field here shares the 0x7f08 upper
   * half. Printed as a decimal int, as in a log line, this value is 2131230727, which is
   * 0x7f080000 (2131230720) plus 7. The abc_ names run from here to abc_vector_test at 0x7f080055
   * without a jump, 79 entries in a row.
   */
  @DrawableRes
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  /**
   * Within a run like this each ID is one above the previous one, 0x7f080008 after 0x7f080007,
   * because no other name sorts between the two. A value being adjacent shows only that the names
   * are adjacent in this list. It says nothing about how the drawables are related, so the ints
   * should be treated as opaque handles to compare and pass on, not as numbers to compute with.
   */
  @DrawableRes
  public static final int abc_action_bar_item_background_material = 0x7f080008;

  @DrawableRes
  public static final int abc_btn_borderless_material = 0x7f080009;

  @DrawableRes
  public static final int abc_btn_check_material = 0x7f08000a;

  @DrawableRes
  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * These two names differ only in the zero-padded suffixes 000 and 015. Names order as strings,
   * so the padding keeps 000 ahead of 015 and gives them 0x7f08000c and 0x7f08000d in that order.
   * The radio pair at 0x7f080012 and 0x7f080013 and the switch pair with suffixes 00001 and 00012
   * at 0x7f080014 and 0x7f080015 follow the same rule.
   */
  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  @DrawableRes
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  @DrawableRes
  public static final int abc_btn_colored_material = 0x7f08000e;

  @DrawableRes
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  @DrawableRes
  public static final int abc_btn_radio_material = 0x7f080010;

  @DrawableRes
  public static final int abc_btn_radio_material_anim = 0x7f080011;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  @DrawableRes
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  @DrawableRes
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  /**
   * The three abc_cab_background_ names share a long prefix and take 0x7f080016, 0x7f080017 and
   * 0x7f080018. Because names that start the same sort together, related entries usually sit side
   * by side, but their IDs are still separate and must not be swapped for one another.
   */
  @DrawableRes
  public static final int abc_cab_background_internal_bg = 0x7f080016;

  @DrawableRes
  public static final int abc_cab_background_top_material = 0x7f080017;

  @DrawableRes
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  @DrawableRes
  public static final int abc_control_background_material = 0x7f080019;

  @DrawableRes
  public static final int abc_dialog_material_background = 0x7f08001a;

  @DrawableRes
  public static final int abc_edit_text_material = 0x7f08001b;

  @DrawableRes
  public static final int abc_ic_ab_back_material = 0x7f08001c;

  @DrawableRes
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  @DrawableRes
  public static final int abc_ic_clear_material = 0x7f08001e;

  @DrawableRes
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  @DrawableRes
  public static final int abc_ic_go_search_api_material = 0x7f080020;

  @DrawableRes
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  @DrawableRes
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  @DrawableRes
  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  @DrawableRes
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  @DrawableRes
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  @DrawableRes
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  @DrawableRes
  public static final int abc_ic_search_api_material = 0x7f080027;

  @DrawableRes
  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  /**
   * This is the first of several _dark and _light pairs (item background, list pressed, selector
   * transition, selector disabled and selector). In each pair the _dark name comes first because
   * "d" sorts before "l", so here _dark is 0x7f080029 and _light is 0x7f08002a.
   */
  @DrawableRes
  public static final int abc_item_background_holo_dark = 0x7f080029;

  @DrawableRes
  public static final int abc_item_background_holo_light = 0x7f08002a;

  @DrawableRes
  public static final int abc_list_divider_material = 0x7f08002b;

  @DrawableRes
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  @DrawableRes
  public static final int abc_list_focused_holo = 0x7f08002d;

  @DrawableRes
  public static final int abc_list_longpressed_holo = 0x7f08002e;

  @DrawableRes
  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  @DrawableRes
  public static final int abc_list_pressed_holo_light = 0x7f080030;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  @DrawableRes
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  @DrawableRes
  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  @DrawableRes
  public static final int abc_list_selector_holo_dark = 0x7f080035;

  @DrawableRes
  public static final int abc_list_selector_holo_light = 0x7f080036;

  @DrawableRes
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  @DrawableRes
  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  @DrawableRes
  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  @DrawableRes
  public static final int abc_ratingbar_material = 0x7f08003a;

  @DrawableRes
  public static final int abc_ratingbar_small_material = 0x7f08003b;

  /**
   * The scrubber control names end in off_mtrl_alpha, to_pressed_mtrl_000 and to_pressed_mtrl_005.
   * They take 0x7f08003c to 0x7f08003e, in the order "off" then "to", with the padded numbers
   * ordered last among them.
   */
  @DrawableRes
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  @DrawableRes
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  @DrawableRes
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  @DrawableRes
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  @DrawableRes
  public static final int abc_seekbar_thumb_material = 0x7f080041;

  @DrawableRes
  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  @DrawableRes
  public static final int abc_seekbar_track_material = 0x7f080043;

  @DrawableRes
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  @DrawableRes
  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  @DrawableRes
  public static final int abc_star_black_48dp = 0x7f080046;

  @DrawableRes
  public static final int abc_star_half_black_48dp = 0x7f080047;

  @DrawableRes
  public static final int abc_switch_thumb_material = 0x7f080048;

  @DrawableRes
  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  @DrawableRes
  public static final int abc_tab_indicator_material = 0x7f08004a;

  @DrawableRes
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  @DrawableRes
  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * The three text select handle names end in left, middle and right, and take 0x7f08004d,
   * 0x7f08004e and 0x7f08004f. That alphabetical order happens to match the left to right wording.
   * No other meaning is attached to the order of the values.
   */
  @DrawableRes
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  @DrawableRes
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  @DrawableRes
  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  @DrawableRes
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  @DrawableRes
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  @DrawableRes
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  @DrawableRes
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  @DrawableRes
  public static final int abc_textfield_search_material = 0x7f080054;

  /**
   * This is the last abc_ entry, 0x7f080055. The next field, avd_hide_password, is 0x7f08005f, ten
   * higher rather than one. Values in this class always increase but are not always consecutive,
   * so adding an offset to one ID cannot reliably produce another across a jump like this.
   */
  @DrawableRes
  public static final int abc_vector_test = 0x7f080055;

  /**
   * The avd_hide_password and avd_show_password pair sit at 0x7f08005f and 0x7f080060, with "hide"
   * before "show" only because of string order.
   */
  @DrawableRes
  public static final int avd_hide_password = 0x7f08005f;

  @DrawableRes
  public static final int avd_show_password = 0x7f080060;

  /**
   * back_bg is 0x7f080061. The following bg_ entries jump to 0x7f08006b, then 0x7f080070 and
   * 0x7f080072, so this stretch has several gaps of more than one.
   */
  @DrawableRes
  public static final int back_bg = 0x7f080061;

  @DrawableRes
  public static final int bg_card_sky_blue = 0x7f08006b;

  @DrawableRes
  public static final int bg_no_select = 0x7f080070;

  @DrawableRes
  public static final int bg_seekbar_border = 0x7f080072;

  /**
   * From bg_select_color at 0x7f080074 the values run without a gap through bg_setting at
   * 0x7f08007b. The bg_select_type_ names come before bg_selected because underscore (0x5F in
   * ASCII) sorts before "e" (0x65).
   */
  @DrawableRes
  public static final int bg_select_color = 0x7f080074;

  @DrawableRes
  public static final int bg_select_size = 0x7f080075;

  @DrawableRes
  public static final int bg_select_type_background = 0x7f080076;

  @DrawableRes
  public static final int bg_select_type_border = 0x7f080077;

  @DrawableRes
  public static final int bg_select_type_filter = 0x7f080078;

  @DrawableRes
  public static final int bg_select_type_puzzle = 0x7f080079;

  @DrawableRes
  public static final int bg_selected = 0x7f08007a;

  @DrawableRes
  public static final int bg_setting = 0x7f08007b;

  /**
   * The four bga_banner_ entries are consecutive, 0x7f080080 to 0x7f080083. The two point_ names
   * come before the two selector_point_ names because "p" sorts before "s".
   */
  @DrawableRes
  public static final int bga_banner_point_disabled = 0x7f080080;

  @DrawableRes
  public static final int bga_banner_point_enabled = 0x7f080081;

  @DrawableRes
  public static final int bga_banner_selector_point_hollow = 0x7f080082;

  @DrawableRes
  public static final int bga_banner_selector_point_solid = 0x7f080083;

  @DrawableRes
  public static final int brvah_sample_footer_loading = 0x7f080086;

  @DrawableRes
  public static final int brvah_sample_footer_loading_progress = 0x7f080087;

  /**
   * btn_bg is 0x7f080089, and the four btn_checkbox_ entries follow at 0x7f08008a through
   * 0x7f08008d. The checkbox names ending in _mtrl and _mtrl_animation interleave by state word
   * (checked, unchecked) rather than grouping by kind.
   */
  @DrawableRes
  public static final int btn_bg = 0x7f080089;

  @DrawableRes
  public static final int btn_checkbox_checked_mtrl = 0x7f08008a;

  @DrawableRes
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008b;

  @DrawableRes
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08008c;

  @DrawableRes
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008d;

  /**
   * The btn_radio_ entries start at 0x7f080096, nine above the last btn_checkbox_ value
   * 0x7f08008d. They run on to btn_rotation at 0x7f08009b without a further gap.
   */
  @DrawableRes
  public static final int btn_radio_off_mtrl = 0x7f080096;

  @DrawableRes
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080097;

  @DrawableRes
  public static final int btn_radio_on_mtrl = 0x7f080098;

  @DrawableRes
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080099;

  @DrawableRes
  public static final int btn_refresh = 0x7f08009a;

  @DrawableRes
  public static final int btn_rotation = 0x7f08009b;

  @DrawableRes
  public static final int christopher_unsplash = 0x7f0800a2;

  /**
   * The colorprt_ names form one unbroken run of 57 entries, from 0x7f0800a3 here to 0x7f0800db at
   * colorprt_yes_icon. Each is one above the entry before it.
   */
  @DrawableRes
  public static final int colorprt_add_image = 0x7f0800a3;

  @DrawableRes
  public static final int colorprt_adjustments = 0x7f0800a4;

  @DrawableRes
  public static final int colorprt_attention = 0x7f0800a5;

  @DrawableRes
  public static final int colorprt_bg_float_window = 0x7f0800a6;

  @DrawableRes
  public static final int colorprt_bg_item_switch_printer = 0x7f0800a7;

  @DrawableRes
  public static final int colorprt_bg_shape_copy_size = 0x7f0800a8;

  @DrawableRes
  public static final int colorprt_blue_right_arrow = 0x7f0800a9;

  @DrawableRes
  public static final int colorprt_clear_cache = 0x7f0800aa;

  @DrawableRes
  public static final int colorprt_cp2000_small = 0x7f0800ab;

  @DrawableRes
  public static final int colorprt_cp4000_small = 0x7f0800ac;

  @DrawableRes
  public static final int colorprt_cp4000l_small = 0x7f0800ad;

  @DrawableRes
  public static final int colorprt_del = 0x7f0800ae;

  @DrawableRes
  public static final int colorprt_dialog_scan_security_btn_selector_1 = 0x7f0800af;

  @DrawableRes
  public static final int colorprt_dialog_scan_security_btn_selector_2 = 0x7f0800b0;

  @DrawableRes
  public static final int colorprt_feedback = 0x7f0800b1;

  /**
   * The three colorprt_ic_arrow entries use single-digit suffixes 1, 2 and 3, so string order and
   * numeric order agree and they take 0x7f0800b2, 0x7f0800b3 and 0x7f0800b4.
   */
  @DrawableRes
  public static final int colorprt_ic_arrow1 = 0x7f0800b2;

  @DrawableRes
  public static final int colorprt_ic_arrow2 = 0x7f0800b3;

  @DrawableRes
  public static final int colorprt_ic_arrow3 = 0x7f0800b4;

  @DrawableRes
  public static final int colorprt_ic_close = 0x7f0800b5;

  @DrawableRes
  public static final int colorprt_ic_help = 0x7f0800b6;

  @DrawableRes
  public static final int colorprt_ic_home = 0x7f0800b7;

  @DrawableRes
  public static final int colorprt_icon_cp2000 = 0x7f0800b8;

  @DrawableRes
  public static final int colorprt_icon_cp4000 = 0x7f0800b9;

  @DrawableRes
  public static final int colorprt_icon_cp4000l = 0x7f0800ba;

  @DrawableRes
  public static final int colorprt_icon_mt53 = 0x7f0800bb;

  @DrawableRes
  public static final int colorprt_image_delete = 0x7f0800bc;

  @DrawableRes
  public static final int colorprt_known = 0x7f0800bd;

  @DrawableRes
  public static final int colorprt_logout = 0x7f0800be;

  @DrawableRes
  public static final int colorprt_mt53_big = 0x7f0800bf;

  @DrawableRes
  public static final int colorprt_mt53_medium = 0x7f0800c0;

  @DrawableRes
  public static final int colorprt_mt53_small = 0x7f0800c1;

  @DrawableRes
  public static final int colorprt_my_account = 0x7f0800c2;

  @DrawableRes
  public static final int colorprt_news = 0x7f0800c3;

  @DrawableRes
  public static final int colorprt_online_service = 0x7f0800c4;

  @DrawableRes
  public static final int colorprt_print_history = 0x7f0800c5;

  @DrawableRes
  public static final int colorprt_scan_code_next = 0x7f0800c6;

  @DrawableRes
  public static final int colorprt_security_scan = 0x7f0800c7;

  /**
   * The colorprt_selector_ names run from 0x7f0800c8 to 0x7f0800cf. Here
   * colorprt_selector_btn_pressed comes directly before colorprt_selector_btn_pressed_corner5,
   * because a name always sorts ahead of any longer name it is a prefix of.
   */
  @DrawableRes
  public static final int colorprt_selector_btn_pressed = 0x7f0800c8;

  @DrawableRes
  public static final int colorprt_selector_btn_pressed_corner5 = 0x7f0800c9;

  @DrawableRes
  public static final int colorprt_selector_dialog_btn_pressed = 0x7f0800ca;

  @DrawableRes
  public static final int colorprt_selector_dialog_one_btn_pressed_corner_left = 0x7f0800cb;

  @DrawableRes
  public static final int colorprt_selector_dialog_one_btn_pressed_corner_right = 0x7f0800cc;

  @DrawableRes
  public static final int colorprt_selector_feedback_type_checked = 0x7f0800cd;

  @DrawableRes
  public static final int colorprt_selector_gray_layout = 0x7f0800ce;

  @DrawableRes
  public static final int colorprt_selector_point = 0x7f0800cf;

  /**
   * The colorprt_shape_ entries run from 0x7f0800d0 to 0x7f0800d6. Names ending in _dot are split
   * by the words placed before them (blue, gray, red), so related dots are not all adjacent.
   */
  @DrawableRes
  public static final int colorprt_shape_blue_dot = 0x7f0800d0;

  @DrawableRes
  public static final int colorprt_shape_dialog_bg = 0x7f0800d1;

  @DrawableRes
  public static final int colorprt_shape_feedback_image_decoration = 0x7f0800d2;

  @DrawableRes
  public static final int colorprt_shape_feedback_input_box = 0x7f0800d3;

  @DrawableRes
  public static final int colorprt_shape_gray_dot = 0x7f0800d4;

  @DrawableRes
  public static final int colorprt_shape_red_dot = 0x7f0800d5;

  @DrawableRes
  public static final int colorprt_shape_triangle = 0x7f0800d6;

  @DrawableRes
  public static final int colorprt_user_guide = 0x7f0800d7;

  @DrawableRes
  public static final int colorprt_version = 0x7f0800d8;

  @DrawableRes
  public static final int colorprt_video_history = 0x7f0800d9;

  @DrawableRes
  public static final int colorprt_video_play_black = 0x7f0800da;

  @DrawableRes
  public static final int colorprt_yes_icon = 0x7f0800db;

  @DrawableRes
  public static final int cp2000 = 0x7f0800e1;

  @DrawableRes
  public static final int cp2_icon_printer = 0x7f0800e8;

  @DrawableRes
  public static final int cp4_btn_credentials = 0x7f0800f0;

  @DrawableRes
  public static final int cp4_btn_crop = 0x7f0800f2;

  @DrawableRes
  public static final int cp4_btn_filter = 0x7f0800f3;

  @DrawableRes
  public static final int cp4_btn_video_adjustments_left = 0x7f0800fd;

  @DrawableRes
  public static final int cp4_btn_video_adjustments_right = 0x7f0800fe;

  @DrawableRes
  public static final int cp4_icon_american_visa = 0x7f080100;

  @DrawableRes
  public static final int cp4_icon_big_one_inch = 0x7f080101;

  @DrawableRes
  public static final int cp4_icon_japan_visa = 0x7f080106;

  @DrawableRes
  public static final int cp4_icon_one_inch = 0x7f080107;

  @DrawableRes
  public static final int cp4_icon_other_country_visa = 0x7f080108;

  @DrawableRes
  public static final int cp4_icon_passport = 0x7f080109;

  @DrawableRes
  public static final int cp4_icon_small_one_inch = 0x7f08010d;

  @DrawableRes
  public static final int cp4_icon_small_two_inches = 0x7f08010e;

  @DrawableRes
  public static final int cp4_icon_two_inches = 0x7f080110;

  /**
   * The three crop_image_menu_ entries are 0x7f080117 to 0x7f080119. The two rotate names follow
   * flip in string order, and rotate_left comes before rotate_right.
   */
  @DrawableRes
  public static final int crop_image_menu_flip = 0x7f080117;

  @DrawableRes
  public static final int crop_image_menu_rotate_left = 0x7f080118;

  @DrawableRes
  public static final int crop_image_menu_rotate_right = 0x7f080119;

  /**
   * darkgreen and darkgreen_pressed sit at 0x7f08011a and 0x7f08011b. A base name followed by its
   * _pressed variant lands on consecutive values whenever no other name sorts between them. The
   * orange, salmon and seagreen pairs further down follow the same pattern.
   */
  @DrawableRes
  public static final int darkgreen = 0x7f08011a;

  @DrawableRes
  public static final int darkgreen_pressed = 0x7f08011b;

  /**
   * The six design_ entries run from 0x7f08011c to 0x7f080121. design_ic_visibility and
   * design_ic_visibility_off take adjacent values because the shorter name is a prefix of the
   * longer one.
   */
  @DrawableRes
  public static final int design_bottom_navigation_item_background = 0x7f08011c;

  @DrawableRes
  public static final int design_fab_background = 0x7f08011d;

  @DrawableRes
  public static final int design_ic_visibility = 0x7f08011e;

  @DrawableRes
  public static final int design_ic_visibility_off = 0x7f08011f;

  @DrawableRes
  public static final int design_password_eye = 0x7f080120;

  @DrawableRes
  public static final int design_snackbar_background = 0x7f080121;

  @DrawableRes
  public static final int ethan_hoover = 0x7f08012f;

  /**
   * The four gif_ entries, suffixed c, m, w and y, take 0x7f080131 to 0x7f080134 in that order.
   */
  @DrawableRes
  public static final int gif_c = 0x7f080131;

  @DrawableRes
  public static final int gif_m = 0x7f080132;

  @DrawableRes
  public static final int gif_w = 0x7f080133;

  @DrawableRes
  public static final int gif_y = 0x7f080134;

  @DrawableRes
  public static final int ic_back_black = 0x7f08013b;

  /**
   * ic_check_n, ic_check_s and ic_check_t are consecutive at 0x7f08013e to 0x7f080140, ordered by
   * their single-letter suffix.
   */
  @DrawableRes
  public static final int ic_check_n = 0x7f08013e;

  @DrawableRes
  public static final int ic_check_s = 0x7f08013f;

  @DrawableRes
  public static final int ic_check_t = 0x7f080140;

  /**
   * ic_clear is 0x7f080142 and the next entry, ic_lan_change, is 0x7f08014c, a jump of ten.
   */
  @DrawableRes
  public static final int ic_clear = 0x7f080142;

  @DrawableRes
  public static final int ic_lan_change = 0x7f08014c;

  /**
   * The four ic_mtrl_ entries take 0x7f08014f to 0x7f080152. Three of them end in _circle but are
   * not next to each other, because "chip_" names sort after "checked_".
   */
  @DrawableRes
  public static final int ic_mtrl_checked_circle = 0x7f08014f;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_black = 0x7f080150;

  @DrawableRes
  public static final int ic_mtrl_chip_checked_circle = 0x7f080151;

  @DrawableRes
  public static final int ic_mtrl_chip_close_circle = 0x7f080152;

  @DrawableRes
  public static final int ic_nav_btn_back = 0x7f080153;

  @DrawableRes
  public static final int ic_nav_btn_next = 0x7f080154;

  @DrawableRes
  public static final int ic_next = 0x7f080155;

  /**
   * The ic_puzzle_ names are an unbroken run of 20 entries, 0x7f080156 to 0x7f080169. Several come
   * in pairs of a plain name and a _select name, such as background at 0x7f080157 and
   * background_select at 0x7f080158.
   */
  @DrawableRes
  public static final int ic_puzzle_add_photo = 0x7f080156;

  @DrawableRes
  public static final int ic_puzzle_background = 0x7f080157;

  @DrawableRes
  public static final int ic_puzzle_background_select = 0x7f080158;

  @DrawableRes
  public static final int ic_puzzle_clockwise = 0x7f080159;

  /**
   * The _select variant is not always the plain value plus one. ic_puzzle_filter is 0x7f08015a,
   * ic_puzzle_filter_more is 0x7f08015b, and ic_puzzle_filter_select is 0x7f08015c, because "more"
   * sorts before "select".
   */
  @DrawableRes
  public static final int ic_puzzle_filter = 0x7f08015a;

  @DrawableRes
  public static final int ic_puzzle_filter_more = 0x7f08015b;

  @DrawableRes
  public static final int ic_puzzle_filter_select = 0x7f08015c;

  @DrawableRes
  public static final int ic_puzzle_frame = 0x7f08015d;

  @DrawableRes
  public static final int ic_puzzle_frame_select = 0x7f08015e;

  @DrawableRes
  public static final int ic_puzzle_margin = 0x7f08015f;

  @DrawableRes
  public static final int ic_puzzle_mirror_horizontal = 0x7f080160;

  @DrawableRes
  public static final int ic_puzzle_mirror_vertically = 0x7f080161;

  @DrawableRes
  public static final int ic_puzzle_padding = 0x7f080162;

  @DrawableRes
  public static final int ic_puzzle_puzzle = 0x7f080163;

  @DrawableRes
  public static final int ic_puzzle_radius = 0x7f080164;

  @DrawableRes
  public static final int ic_puzzle_replace_photo = 0x7f080165;

  @DrawableRes
  public static final int ic_puzzle_select = 0x7f080166;

  @DrawableRes
  public static final int ic_puzzle_shear = 0x7f080167;

  @DrawableRes
  public static final int ic_puzzle_template = 0x7f080168;

  @DrawableRes
  public static final int ic_puzzle_template_select = 0x7f080169;

  @DrawableRes
  public static final int ic_square = 0x7f08016d;

  /**
   * The ic_template_N_M names form one unbroken block of 60 IDs, 0x7f080170 to 0x7f0801ab. N runs
   * 1 to 9, and M runs 1 to 4 for N equal to 1 and 1 to 7 for every other N, so the first row
   * holds four entries and the rest hold seven each.
   */
  @DrawableRes
  public static final int ic_template_1_1 = 0x7f080170;

  @DrawableRes
  public static final int ic_template_1_2 = 0x7f080171;

  @DrawableRes
  public static final int ic_template_1_3 = 0x7f080172;

  @DrawableRes
  public static final int ic_template_1_4 = 0x7f080173;

  /**
   * Row 2 starts at 0x7f080174, right after the four row 1 entries. For N of 2 or more, an entry
   * sits at 0x7f080174 + 7×(N−2) + (M−1). For example, ic_template_5_3 gives 0x174 + 21 + 2 =
   * 0x18b, which matches 0x7f08018b below.
   */
  @DrawableRes
  public static final int ic_template_2_1 = 0x7f080174;

  @DrawableRes
  public static final int ic_template_2_2 = 0x7f080175;

  @DrawableRes
  public static final int ic_template_2_3 = 0x7f080176;

  @DrawableRes
  public static final int ic_template_2_4 = 0x7f080177;

  @DrawableRes
  public static final int ic_template_2_5 = 0x7f080178;

  @DrawableRes
  public static final int ic_template_2_6 = 0x7f080179;

  @DrawableRes
  public static final int ic_template_2_7 = 0x7f08017a;

  @DrawableRes
  public static final int ic_template_3_1 = 0x7f08017b;

  @DrawableRes
  public static final int ic_template_3_2 = 0x7f08017c;

  @DrawableRes
  public static final int ic_template_3_3 = 0x7f08017d;

  @DrawableRes
  public static final int ic_template_3_4 = 0x7f08017e;

  @DrawableRes
  public static final int ic_template_3_5 = 0x7f08017f;

  @DrawableRes
  public static final int ic_template_3_6 = 0x7f080180;

  @DrawableRes
  public static final int ic_template_3_7 = 0x7f080181;

  @DrawableRes
  public static final int ic_template_4_1 = 0x7f080182;

  @DrawableRes
  public static final int ic_template_4_2 = 0x7f080183;

  @DrawableRes
  public static final int ic_template_4_3 = 0x7f080184;

  @DrawableRes
  public static final int ic_template_4_4 = 0x7f080185;

  @DrawableRes
  public static final int ic_template_4_5 = 0x7f080186;

  @DrawableRes
  public static final int ic_template_4_6 = 0x7f080187;

  @DrawableRes
  public static final int ic_template_4_7 = 0x7f080188;

  @DrawableRes
  public static final int ic_template_5_1 = 0x7f080189;

  @DrawableRes
  public static final int ic_template_5_2 = 0x7f08018a;

  @DrawableRes
  public static final int ic_template_5_3 = 0x7f08018b;

  @DrawableRes
  public static final int ic_template_5_4 = 0x7f08018c;

  @DrawableRes
  public static final int ic_template_5_5 = 0x7f08018d;

  @DrawableRes
  public static final int ic_template_5_6 = 0x7f08018e;

  @DrawableRes
  public static final int ic_template_5_7 = 0x7f08018f;

  @DrawableRes
  public static final int ic_template_6_1 = 0x7f080190;

  @DrawableRes
  public static final int ic_template_6_2 = 0x7f080191;

  @DrawableRes
  public static final int ic_template_6_3 = 0x7f080192;

  @DrawableRes
  public static final int ic_template_6_4 = 0x7f080193;

  @DrawableRes
  public static final int ic_template_6_5 = 0x7f080194;

  @DrawableRes
  public static final int ic_template_6_6 = 0x7f080195;

  @DrawableRes
  public static final int ic_template_6_7 = 0x7f080196;

  @DrawableRes
  public static final int ic_template_7_1 = 0x7f080197;

  @DrawableRes
  public static final int ic_template_7_2 = 0x7f080198;

  @DrawableRes
  public static final int ic_template_7_3 = 0x7f080199;

  @DrawableRes
  public static final int ic_template_7_4 = 0x7f08019a;

  @DrawableRes
  public static final int ic_template_7_5 = 0x7f08019b;

  @DrawableRes
  public static final int ic_template_7_6 = 0x7f08019c;

  @DrawableRes
  public static final int ic_template_7_7 = 0x7f08019d;

  @DrawableRes
  public static final int ic_template_8_1 = 0x7f08019e;

  @DrawableRes
  public static final int ic_template_8_2 = 0x7f08019f;

  @DrawableRes
  public static final int ic_template_8_3 = 0x7f0801a0;

  @DrawableRes
  public static final int ic_template_8_4 = 0x7f0801a1;

  @DrawableRes
  public static final int ic_template_8_5 = 0x7f0801a2;

  @DrawableRes
  public static final int ic_template_8_6 = 0x7f0801a3;

  @DrawableRes
  public static final int ic_template_8_7 = 0x7f0801a4;

  @DrawableRes
  public static final int ic_template_9_1 = 0x7f0801a5;

  @DrawableRes
  public static final int ic_template_9_2 = 0x7f0801a6;

  @DrawableRes
  public static final int ic_template_9_3 = 0x7f0801a7;

  @DrawableRes
  public static final int ic_template_9_4 = 0x7f0801a8;

  @DrawableRes
  public static final int ic_template_9_5 = 0x7f0801a9;

  @DrawableRes
  public static final int ic_template_9_6 = 0x7f0801aa;

  /**
   * This is the last ic_template_ entry. Applying the same sum to N=9, M=7 gives 0x174 + 49 + 6 =
   * 0x1ab, which is this value, 0x7f0801ab.
   */
  @DrawableRes
  public static final int ic_template_9_7 = 0x7f0801ab;

  /**
   * The ic_template_select_N_M block repeats the same grid right after the plain one, so each
   * select entry is its plain twin plus 60 (0x3c). Here 0x7f080170 + 0x3c = 0x7f0801ac. As another
   * example, ic_template_5_3 at 0x7f08018b has its select twin at 0x7f0801c7.
   */
  @DrawableRes
  public static final int ic_template_select_1_1 = 0x7f0801ac;

  @DrawableRes
  public static final int ic_template_select_1_2 = 0x7f0801ad;

  @DrawableRes
  public static final int ic_template_select_1_3 = 0x7f0801ae;

  @DrawableRes
  public static final int ic_template_select_1_4 = 0x7f0801af;

  @DrawableRes
  public static final int ic_template_select_2_1 = 0x7f0801b0;

  @DrawableRes
  public static final int ic_template_select_2_2 = 0x7f0801b1;

  @DrawableRes
  public static final int ic_template_select_2_3 = 0x7f0801b2;

  @DrawableRes
  public static final int ic_template_select_2_4 = 0x7f0801b3;

  @DrawableRes
  public static final int ic_template_select_2_5 = 0x7f0801b4;

  @DrawableRes
  public static final int ic_template_select_2_6 = 0x7f0801b5;

  @DrawableRes
  public static final int ic_template_select_2_7 = 0x7f0801b6;

  @DrawableRes
  public static final int ic_template_select_3_1 = 0x7f0801b7;

  @DrawableRes
  public static final int ic_template_select_3_2 = 0x7f0801b8;

  @DrawableRes
  public static final int ic_template_select_3_3 = 0x7f0801b9;

  @DrawableRes
  public static final int ic_template_select_3_4 = 0x7f0801ba;

  @DrawableRes
  public static final int ic_template_select_3_5 = 0x7f0801bb;

  @DrawableRes
  public static final int ic_template_select_3_6 = 0x7f0801bc;

  @DrawableRes
  public static final int ic_template_select_3_7 = 0x7f0801bd;

  @DrawableRes
  public static final int ic_template_select_4_1 = 0x7f0801be;

  @DrawableRes
  public static final int ic_template_select_4_2 = 0x7f0801bf;

  @DrawableRes
  public static final int ic_template_select_4_3 = 0x7f0801c0;

  @DrawableRes
  public static final int ic_template_select_4_4 = 0x7f0801c1;

  @DrawableRes
  public static final int ic_template_select_4_5 = 0x7f0801c2;

  @DrawableRes
  public static final int ic_template_select_4_6 = 0x7f0801c3;

  @DrawableRes
  public static final int ic_template_select_4_7 = 0x7f0801c4;

  @DrawableRes
  public static final int ic_template_select_5_1 = 0x7f0801c5;

  @DrawableRes
  public static final int ic_template_select_5_2 = 0x7f0801c6;

  @DrawableRes
  public static final int ic_template_select_5_3 = 0x7f0801c7;

  @DrawableRes
  public static final int ic_template_select_5_4 = 0x7f0801c8;

  @DrawableRes
  public static final int ic_template_select_5_5 = 0x7f0801c9;

  @DrawableRes
  public static final int ic_template_select_5_6 = 0x7f0801ca;

  @DrawableRes
  public static final int ic_template_select_5_7 = 0x7f0801cb;

  @DrawableRes
  public static final int ic_template_select_6_1 = 0x7f0801cc;

  @DrawableRes
  public static final int ic_template_select_6_2 = 0x7f0801cd;

  @DrawableRes
  public static final int ic_template_select_6_3 = 0x7f0801ce;

  @DrawableRes
  public static final int ic_template_select_6_4 = 0x7f0801cf;

  @DrawableRes
  public static final int ic_template_select_6_5 = 0x7f0801d0;

  @DrawableRes
  public static final int ic_template_select_6_6 = 0x7f0801d1;

  @DrawableRes
  public static final int ic_template_select_6_7 = 0x7f0801d2;

  @DrawableRes
  public static final int ic_template_select_7_1 = 0x7f0801d3;

  @DrawableRes
  public static final int ic_template_select_7_2 = 0x7f0801d4;

  @DrawableRes
  public static final int ic_template_select_7_3 = 0x7f0801d5;

  @DrawableRes
  public static final int ic_template_select_7_4 = 0x7f0801d6;

  @DrawableRes
  public static final int ic_template_select_7_5 = 0x7f0801d7;

  @DrawableRes
  public static final int ic_template_select_7_6 = 0x7f0801d8;

  @DrawableRes
  public static final int ic_template_select_7_7 = 0x7f0801d9;

  @DrawableRes
  public static final int ic_template_select_8_1 = 0x7f0801da;

  @DrawableRes
  public static final int ic_template_select_8_2 = 0x7f0801db;

  @DrawableRes
  public static final int ic_template_select_8_3 = 0x7f0801dc;

  @DrawableRes
  public static final int ic_template_select_8_4 = 0x7f0801dd;

  @DrawableRes
  public static final int ic_template_select_8_5 = 0x7f0801de;

  @DrawableRes
  public static final int ic_template_select_8_6 = 0x7f0801df;

  @DrawableRes
  public static final int ic_template_select_8_7 = 0x7f0801e0;

  @DrawableRes
  public static final int ic_template_select_9_1 = 0x7f0801e1;

  @DrawableRes
  public static final int ic_template_select_9_2 = 0x7f0801e2;

  @DrawableRes
  public static final int ic_template_select_9_3 = 0x7f0801e3;

  @DrawableRes
  public static final int ic_template_select_9_4 = 0x7f0801e4;

  @DrawableRes
  public static final int ic_template_select_9_5 = 0x7f0801e5;

  @DrawableRes
  public static final int ic_template_select_9_6 = 0x7f0801e6;

  /**
   * This closes the select block at 0x7f0801e7, which is ic_template_9_7 at 0x7f0801ab plus 0x3c.
   * The plain block and the select block together cover 120 consecutive values.
   */
  @DrawableRes
  public static final int ic_template_select_9_7 = 0x7f0801e7;

  /**
   * The eight ic_type_background entries use suffixes 1 to 8 and take 0x7f0801e8 to 0x7f0801ef.
   * The suffixes are single digits, so string order matches numeric order. The two ic_type_pic
   * entries follow at 0x7f0801f0 and 0x7f0801f1.
   */
  @DrawableRes
  public static final int ic_type_background1 = 0x7f0801e8;

  @DrawableRes
  public static final int ic_type_background2 = 0x7f0801e9;

  @DrawableRes
  public static final int ic_type_background3 = 0x7f0801ea;

  @DrawableRes
  public static final int ic_type_background4 = 0x7f0801eb;

  @DrawableRes
  public static final int ic_type_background5 = 0x7f0801ec;

  @DrawableRes
  public static final int ic_type_background6 = 0x7f0801ed;

  @DrawableRes
  public static final int ic_type_background7 = 0x7f0801ee;

  @DrawableRes
  public static final int ic_type_background8 = 0x7f0801ef;

  @DrawableRes
  public static final int ic_type_pic1 = 0x7f0801f0;

  @DrawableRes
  public static final int ic_type_pic2 = 0x7f0801f1;

  @DrawableRes
  public static final int ic_ver = 0x7f0801f2;

  /**
   * The five icon_battery_power_ entries, 0x7f0801f9 to 0x7f0801fd, are ordered alphabetically as
   * empty, full, half, high, low. Their values do not rise with any level the words describe.
   */
  @DrawableRes
  public static final int icon_battery_power_empty = 0x7f0801f9;

  @DrawableRes
  public static final int icon_battery_power_full = 0x7f0801fa;

  @DrawableRes
  public static final int icon_battery_power_half = 0x7f0801fb;

  @DrawableRes
  public static final int icon_battery_power_high = 0x7f0801fc;

  @DrawableRes
  public static final int icon_battery_power_low = 0x7f0801fd;

  @DrawableRes
  public static final int icon_printer_mt53 = 0x7f080210;

  @DrawableRes
  public static final int item_bg_selector = 0x7f08021e;

  @DrawableRes
  public static final int item_select_bg = 0x7f08021f;

  /**
   * The jz_ names form an unbroken run of 45 entries, 0x7f080220 to 0x7f08024c. Inside the run,
   * the _normal and _pressed pairs sit on adjacent values, for example jz_back_normal at
   * 0x7f080221 and jz_back_pressed at 0x7f080222.
   */
  @DrawableRes
  public static final int jz_add_volume = 0x7f080220;

  @DrawableRes
  public static final int jz_back_normal = 0x7f080221;

  @DrawableRes
  public static final int jz_back_pressed = 0x7f080222;

  @DrawableRes
  public static final int jz_back_tiny_normal = 0x7f080223;

  @DrawableRes
  public static final int jz_back_tiny_pressed = 0x7f080224;

  @DrawableRes
  public static final int jz_backward_icon = 0x7f080225;

  /**
   * The battery level suffixes sort as strings, not numbers. So 10 is 0x7f080226, 100 is
   * 0x7f080227, and 30, 50, 70 and 90 follow at 0x7f080228 to 0x7f08022b. Code that maps a
   * percentage to one of these has to name the field, because the numeric order of the values does
   * not follow the percentages.
   */
  @DrawableRes
  public static final int jz_battery_level_10 = 0x7f080226;

  @DrawableRes
  public static final int jz_battery_level_100 = 0x7f080227;

  @DrawableRes
  public static final int jz_battery_level_30 = 0x7f080228;

  @DrawableRes
  public static final int jz_battery_level_50 = 0x7f080229;

  @DrawableRes
  public static final int jz_battery_level_70 = 0x7f08022a;

  @DrawableRes
  public static final int jz_battery_level_90 = 0x7f08022b;

  /**
   * The four jz_bottom_ entries run 0x7f08022c to 0x7f08022f. jz_bottom_seek_progress and
   * jz_bottom_seek_thumb are two separate drawables, not two states of one.
   */
  @DrawableRes
  public static final int jz_bottom_bg = 0x7f08022c;

  @DrawableRes
  public static final int jz_bottom_progress = 0x7f08022d;

  @DrawableRes
  public static final int jz_bottom_seek_progress = 0x7f08022e;

  @DrawableRes
  public static final int jz_bottom_seek_thumb = 0x7f08022f;

  @DrawableRes
  public static final int jz_brightness_video = 0x7f080230;

  @DrawableRes
  public static final int jz_clarity_popwindow_bg = 0x7f080231;

  /**
   * The six jz_click_ selector entries run 0x7f080232 to 0x7f080237. Each is a single ID of its
   * own, separate from the _normal and _pressed IDs further down.
   */
  @DrawableRes
  public static final int jz_click_back_selector = 0x7f080232;

  @DrawableRes
  public static final int jz_click_back_tiny_selector = 0x7f080233;

  @DrawableRes
  public static final int jz_click_pause_selector = 0x7f080234;

  @DrawableRes
  public static final int jz_click_play_selector = 0x7f080235;

  @DrawableRes
  public static final int jz_click_replay_selector = 0x7f080236;

  @DrawableRes
  public static final int jz_click_share_selector = 0x7f080237;

  @DrawableRes
  public static final int jz_close_volume = 0x7f080238;

  @DrawableRes
  public static final int jz_dialog_progress = 0x7f080239;

  @DrawableRes
  public static final int jz_dialog_progress_bg = 0x7f08023a;

  @DrawableRes
  public static final int jz_enlarge = 0x7f08023b;

  @DrawableRes
  public static final int jz_forward_icon = 0x7f08023c;

  @DrawableRes
  public static final int jz_loading = 0x7f08023d;

  @DrawableRes
  public static final int jz_loading_bg = 0x7f08023e;

  /**
   * From here to jz_share_pressed, five _normal and _pressed pairs fill 0x7f08023f to 0x7f080248
   * in order: pause, play, restart, seek_thumb and share. In each pair _normal is the odd value
   * and _pressed is one above it.
   */
  @DrawableRes
  public static final int jz_pause_normal = 0x7f08023f;

  @DrawableRes
  public static final int jz_pause_pressed = 0x7f080240;

  @DrawableRes
  public static final int jz_play_normal = 0x7f080241;

  @DrawableRes
  public static final int jz_play_pressed = 0x7f080242;

  @DrawableRes
  public static final int jz_restart_normal = 0x7f080243;

  @DrawableRes
  public static final int jz_restart_pressed = 0x7f080244;

  @DrawableRes
  public static final int jz_seek_thumb_normal = 0x7f080245;

  @DrawableRes
  public static final int jz_seek_thumb_pressed = 0x7f080246;

  @DrawableRes
  public static final int jz_share_normal = 0x7f080247;

  @DrawableRes
  public static final int jz_share_pressed = 0x7f080248;

  @DrawableRes
  public static final int jz_shrink = 0x7f080249;

  @DrawableRes
  public static final int jz_title_bg = 0x7f08024a;

  @DrawableRes
  public static final int jz_volume_icon = 0x7f08024b;

  @DrawableRes
  public static final int jz_volume_progress_bg = 0x7f08024c;

  @DrawableRes
  public static final int k_selector_dialog_left_pressed = 0x7f08024d;

  @DrawableRes
  public static final int k_selector_dialog_one_btn_pressed = 0x7f08024e;

  @DrawableRes
  public static final int k_selector_dialog_right_pressed = 0x7f08024f;

  @DrawableRes
  public static final int k_shape_dialog_bg = 0x7f080250;

  @DrawableRes
  public static final int k_shape_dialog_title_bg = 0x7f080251;

  @DrawableRes
  public static final int lf_ugc_publish_pos = 0x7f080252;

  /**
   * lfile_back_bg at 0x7f080253 and back_bg at 0x7f080061 are unrelated IDs even though one name
   * ends with the other. Each name keeps its own value.
   */
  @DrawableRes
  public static final int lfile_back_bg = 0x7f080253;

  @DrawableRes
  public static final int lfile_btn_bg = 0x7f080254;

  @DrawableRes
  public static final int main_puzzle = 0x7f080259;

  /**
   * The seven material_ic_ entries are consecutive, 0x7f08025a to 0x7f080260, with the two
   * keyboard_arrow names before the two menu_arrow names.
   */
  @DrawableRes
  public static final int material_ic_calendar_black_24dp = 0x7f08025a;

  @DrawableRes
  public static final int material_ic_clear_black_24dp = 0x7f08025b;

  @DrawableRes
  public static final int material_ic_edit_black_24dp = 0x7f08025c;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025d;

  @DrawableRes
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08025e;

  @DrawableRes
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08025f;

  @DrawableRes
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080260;

  /**
   * The twelve md_ entries run 0x7f080261 to 0x7f08026c. Each name that has a _dark variant is
   * followed directly by it, for example md_btn_selected then md_btn_selected_dark.
   */
  @DrawableRes
  public static final int md_btn_selected = 0x7f080261;

  @DrawableRes
  public static final int md_btn_selected_dark = 0x7f080262;

  @DrawableRes
  public static final int md_btn_selector = 0x7f080263;

  @DrawableRes
  public static final int md_btn_selector_dark = 0x7f080264;

  @DrawableRes
  public static final int md_btn_shape = 0x7f080265;

  @DrawableRes
  public static final int md_item_selected = 0x7f080266;

  @DrawableRes
  public static final int md_item_selected_dark = 0x7f080267;

  @DrawableRes
  public static final int md_item_selector = 0x7f080268;

  @DrawableRes
  public static final int md_item_selector_dark = 0x7f080269;

  @DrawableRes
  public static final int md_item_shape = 0x7f08026a;

  @DrawableRes
  public static final int md_nav_back = 0x7f08026b;

  @DrawableRes
  public static final int md_transparent = 0x7f08026c;

  @DrawableRes
  public static final int modulemt53_bg_dialog_print = 0x7f080280;

  @DrawableRes
  public static final int mt53_bg_main = 0x7f080281;

  @DrawableRes
  public static final int mt53_big = 0x7f080282;

  @DrawableRes
  public static final int mt53_btn_lomo = 0x7f080283;

  @DrawableRes
  public static final int mt53_btn_photo = 0x7f080284;

  @DrawableRes
  public static final int mt53_btn_video = 0x7f080285;

  @DrawableRes
  public static final int mt53_icon_home = 0x7f080286;

  @DrawableRes
  public static final int mt53_icon_print_video = 0x7f080287;

  @DrawableRes
  public static final int mt53_icon_scan = 0x7f080288;

  @DrawableRes
  public static final int mt53_icon_software_version = 0x7f080289;

  @DrawableRes
  public static final int mt53_link = 0x7f08028a;

  @DrawableRes
  public static final int mt53_medium = 0x7f08028b;

  @DrawableRes
  public static final int mt53_pic_one_inch = 0x7f08028c;

  @DrawableRes
  public static final int mt53_search = 0x7f08028d;

  @DrawableRes
  public static final int mt53_small = 0x7f08028e;

  /**
   * The nine mtrl_ entries run 0x7f08028f to 0x7f080297. mtrl_popupmenu_background and
   * mtrl_popupmenu_background_dark take adjacent values 0x7f080295 and 0x7f080296.
   */
  @DrawableRes
  public static final int mtrl_dialog_background = 0x7f08028f;

  @DrawableRes
  public static final int mtrl_dropdown_arrow = 0x7f080290;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_down = 0x7f080291;

  @DrawableRes
  public static final int mtrl_ic_arrow_drop_up = 0x7f080292;

  @DrawableRes
  public static final int mtrl_ic_cancel = 0x7f080293;

  @DrawableRes
  public static final int mtrl_ic_error = 0x7f080294;

  @DrawableRes
  public static final int mtrl_popupmenu_background = 0x7f080295;

  @DrawableRes
  public static final int mtrl_popupmenu_background_dark = 0x7f080296;

  @DrawableRes
  public static final int mtrl_tabs_default_indicator = 0x7f080297;

  /**
   * The four nav_btn_ entries are 0x7f080298 to 0x7f08029b. navigation_empty_icon then jumps to
   * 0x7f08029d.
   */
  @DrawableRes
  public static final int nav_btn_close = 0x7f080298;

  @DrawableRes
  public static final int nav_btn_menu = 0x7f080299;

  @DrawableRes
  public static final int nav_btn_ok = 0x7f08029a;

  @DrawableRes
  public static final int nav_btn_print = 0x7f08029b;

  @DrawableRes
  public static final int navigation_empty_icon = 0x7f08029d;

  /**
   * The eleven notification_ entries run 0x7f08029e to 0x7f0802a8.
   * notify_panel_notification_icon_bg follows at 0x7f0802a9 because "notify" sorts after
   * "notification".
   */
  @DrawableRes
  public static final int notification_action_background = 0x7f08029e;

  @DrawableRes
  public static final int notification_bg = 0x7f08029f;

  @DrawableRes
  public static final int notification_bg_low = 0x7f0802a0;

  @DrawableRes
  public static final int notification_bg_low_normal = 0x7f0802a1;

  @DrawableRes
  public static final int notification_bg_low_pressed = 0x7f0802a2;

  @DrawableRes
  public static final int notification_bg_normal = 0x7f0802a3;

  @DrawableRes
  public static final int notification_bg_normal_pressed = 0x7f0802a4;

  @DrawableRes
  public static final int notification_icon_background = 0x7f0802a5;

  @DrawableRes
  public static final int notification_template_icon_bg = 0x7f0802a6;

  @DrawableRes
  public static final int notification_template_icon_low_bg = 0x7f0802a7;

  @DrawableRes
  public static final int notification_tile_bg = 0x7f0802a8;

  @DrawableRes
  public static final int notify_panel_notification_icon_bg = 0x7f0802a9;

  /**
   * orange and orange_pressed sit at 0x7f0802aa and 0x7f0802ab, following the same
   * base-then-_pressed adjacency as the darkgreen pair.
   */
  @DrawableRes
  public static final int orange = 0x7f0802aa;

  @DrawableRes
  public static final int orange_pressed = 0x7f0802ab;

  /**
   * The pic_ names have gaps: pic_american_visa is 0x7f0802ae and pic_big_one_inch is 0x7f0802b0.
   * Only the six pic_crop_box_ entries that follow are consecutive.
   */
  @DrawableRes
  public static final int pic_american_visa = 0x7f0802ae;

  @DrawableRes
  public static final int pic_big_one_inch = 0x7f0802b0;

  /**
   * The six pic_crop_box_ entries run 0x7f0802b2 to 0x7f0802b7. After them, pic_japan_visa jumps
   * to 0x7f0802bf.
   */
  @DrawableRes
  public static final int pic_crop_box_big_one_inch = 0x7f0802b2;

  @DrawableRes
  public static final int pic_crop_box_japan_american_visa = 0x7f0802b3;

  @DrawableRes
  public static final int pic_crop_box_one_inch = 0x7f0802b4;

  @DrawableRes
  public static final int pic_crop_box_small_one_inch = 0x7f0802b5;

  @DrawableRes
  public static final int pic_crop_box_small_two_inches = 0x7f0802b6;

  @DrawableRes
  public static final int pic_crop_box_two_inches = 0x7f0802b7;

  @DrawableRes
  public static final int pic_japan_visa = 0x7f0802bf;

  @DrawableRes
  public static final int pic_one_inch = 0x7f0802c1;

  @DrawableRes
  public static final int pic_small_one_inch = 0x7f0802c5;

  @DrawableRes
  public static final int pic_small_two_inches = 0x7f0802c6;

  @DrawableRes
  public static final int pic_two_inches = 0x7f0802c9;

  /**
   * The picture_ names form an unbroken run of 81 entries, 0x7f0802cb to 0x7f08031b. This is the
   * longest run here.
   */
  @DrawableRes
  public static final int picture_album_bg = 0x7f0802cb;

  @DrawableRes
  public static final int picture_anim_progress = 0x7f0802cc;

  @DrawableRes
  public static final int picture_audio_placeholder = 0x7f0802cd;

  @DrawableRes
  public static final int picture_btn_bottom_selector = 0x7f0802ce;

  @DrawableRes
  public static final int picture_btn_left_bottom_selector = 0x7f0802cf;

  /**
   * picture_btn_left_false and picture_btn_left_true are 0x7f0802d0 and 0x7f0802d1, with false
   * before true only by string order. The matching right pair sits at 0x7f0802d4 and 0x7f0802d5.
   */
  @DrawableRes
  public static final int picture_btn_left_false = 0x7f0802d0;

  @DrawableRes
  public static final int picture_btn_left_true = 0x7f0802d1;

  @DrawableRes
  public static final int picture_btn_music_shape = 0x7f0802d2;

  @DrawableRes
  public static final int picture_btn_right_bottom_selector = 0x7f0802d3;

  @DrawableRes
  public static final int picture_btn_right_false = 0x7f0802d4;

  @DrawableRes
  public static final int picture_btn_right_true = 0x7f0802d5;

  @DrawableRes
  public static final int picture_check_green = 0x7f0802d6;

  @DrawableRes
  public static final int picture_checkbox_num_selector = 0x7f0802d7;

  @DrawableRes
  public static final int picture_checkbox_selector = 0x7f0802d8;

  @DrawableRes
  public static final int picture_dialog_custom_bg = 0x7f0802d9;

  @DrawableRes
  public static final int picture_dialog_shadow = 0x7f0802da;

  @DrawableRes
  public static final int picture_gif_tag = 0x7f0802db;

  @DrawableRes
  public static final int picture_ic_camera = 0x7f0802dc;

  /**
   * The three picture_ic_flash_ entries are auto, off and on at 0x7f0802dd, 0x7f0802de and
   * 0x7f0802df. Their order is alphabetical and does not reflect any cycling order.
   */
  @DrawableRes
  public static final int picture_ic_flash_auto = 0x7f0802dd;

  @DrawableRes
  public static final int picture_ic_flash_off = 0x7f0802de;

  @DrawableRes
  public static final int picture_ic_flash_on = 0x7f0802df;

  @DrawableRes
  public static final int picture_icon_arrow_down = 0x7f0802e0;

  @DrawableRes
  public static final int picture_icon_arrow_up = 0x7f0802e1;

  @DrawableRes
  public static final int picture_icon_audio = 0x7f0802e2;

  @DrawableRes
  public static final int picture_icon_audio_bg = 0x7f0802e3;

  @DrawableRes
  public static final int picture_icon_back = 0x7f0802e4;

  @DrawableRes
  public static final int picture_icon_back_arrow = 0x7f0802e5;

  @DrawableRes
  public static final int picture_icon_black_delete = 0x7f0802e6;

  @DrawableRes
  public static final int picture_icon_blue_org_normal = 0x7f0802e7;

  @DrawableRes
  public static final int picture_icon_camera = 0x7f0802e8;

  @DrawableRes
  public static final int picture_icon_check = 0x7f0802e9;

  @DrawableRes
  public static final int picture_icon_checked = 0x7f0802ea;

  @DrawableRes
  public static final int picture_icon_close = 0x7f0802eb;

  @DrawableRes
  public static final int picture_icon_data_error = 0x7f0802ec;

  @DrawableRes
  public static final int picture_icon_def = 0x7f0802ed;

  @DrawableRes
  public static final int picture_icon_def_qq = 0x7f0802ee;

  @DrawableRes
  public static final int picture_icon_delete = 0x7f0802ef;

  @DrawableRes
  public static final int picture_icon_delete_photo = 0x7f0802f0;

  @DrawableRes
  public static final int picture_icon_editor = 0x7f0802f1;

  @DrawableRes
  public static final int picture_icon_grey_org_normal = 0x7f0802f2;

  @DrawableRes
  public static final int picture_icon_more = 0x7f0802f3;

  @DrawableRes
  public static final int picture_icon_no_data = 0x7f0802f4;

  @DrawableRes
  public static final int picture_icon_orange_arrow_down = 0x7f0802f5;

  @DrawableRes
  public static final int picture_icon_orange_arrow_up = 0x7f0802f6;

  @DrawableRes
  public static final int picture_icon_org_normal = 0x7f0802f7;

  @DrawableRes
  public static final int picture_icon_org_selected = 0x7f0802f8;

  @DrawableRes
  public static final int picture_icon_placeholder = 0x7f0802f9;

  @DrawableRes
  public static final int picture_icon_progress = 0x7f0802fa;

  @DrawableRes
  public static final int picture_icon_sel = 0x7f0802fb;

  @DrawableRes
  public static final int picture_icon_sel_qq = 0x7f0802fc;

  @DrawableRes
  public static final int picture_icon_shadow_bg = 0x7f0802fd;

  @DrawableRes
  public static final int picture_icon_video = 0x7f0802fe;

  @DrawableRes
  public static final int picture_icon_video_play = 0x7f0802ff;

  @DrawableRes
  public static final int picture_icon_warning = 0x7f080300;

  @DrawableRes
  public static final int picture_icon_wechat_check = 0x7f080301;

  @DrawableRes
  public static final int picture_icon_wechat_down = 0x7f080302;

  @DrawableRes
  public static final int picture_icon_wechat_up = 0x7f080303;

  @DrawableRes
  public static final int picture_image_placeholder = 0x7f080304;

  @DrawableRes
  public static final int picture_item_select_bg = 0x7f080305;

  @DrawableRes
  public static final int picture_layer_progress = 0x7f080306;

  /**
   * picture_num_oval, picture_num_oval_blue and picture_num_oval_blue_def take 0x7f080307 to
   * 0x7f080309, each name being a prefix of the next.
   */
  @DrawableRes
  public static final int picture_num_oval = 0x7f080307;

  @DrawableRes
  public static final int picture_num_oval_blue = 0x7f080308;

  @DrawableRes
  public static final int picture_num_oval_blue_def = 0x7f080309;

  @DrawableRes
  public static final int picture_orange_oval = 0x7f08030a;

  @DrawableRes
  public static final int picture_original_blue_checkbox = 0x7f08030b;

  @DrawableRes
  public static final int picture_original_checkbox = 0x7f08030c;

  @DrawableRes
  public static final int picture_original_wechat_checkbox = 0x7f08030d;

  @DrawableRes
  public static final int picture_original_wechat_normal = 0x7f08030e;

  @DrawableRes
  public static final int picture_original_wechat_selected = 0x7f08030f;

  @DrawableRes
  public static final int picture_preview_gallery_border_bg = 0x7f080310;

  @DrawableRes
  public static final int picture_sb_thumb = 0x7f080311;

  @DrawableRes
  public static final int picture_seek_bar_thumb_normal = 0x7f080312;

  @DrawableRes
  public static final int picture_seek_bar_thumb_pressed = 0x7f080313;

  @DrawableRes
  public static final int picture_send_button_bg = 0x7f080314;

  @DrawableRes
  public static final int picture_send_button_default_bg = 0x7f080315;

  @DrawableRes
  public static final int picture_view_normal = 0x7f080316;

  @DrawableRes
  public static final int picture_view_press = 0x7f080317;

  @DrawableRes
  public static final int picture_wechat_num_oval_normal = 0x7f080318;

  @DrawableRes
  public static final int picture_wechat_num_oval_selected = 0x7f080319;

  @DrawableRes
  public static final int picture_wechat_num_selector = 0x7f08031a;

  @DrawableRes
  public static final int picture_wechat_select_cb = 0x7f08031b;

  /**
   * progress_bg is 0x7f08031f, a jump of four from the end of the picture_ run at 0x7f08031b.
   */
  @DrawableRes
  public static final int progress_bg = 0x7f08031f;

  /**
   * puzzle_no_select_bg and puzzle_select_bg take 0x7f080324 and 0x7f080325. They are separate
   * from bg_no_select at 0x7f080070 and from ic_puzzle_select at 0x7f080166, despite the similar
   * words.
   */
  @DrawableRes
  public static final int puzzle_no_select_bg = 0x7f080324;

  @DrawableRes
  public static final int puzzle_select_bg = 0x7f080325;

  @DrawableRes
  public static final int qmui_dialog_bg = 0x7f080326;

  @DrawableRes
  public static final int qmui_divider = 0x7f080327;

  @DrawableRes
  public static final int qmui_divider_bottom_bitmap = 0x7f080328;

  @DrawableRes
  public static final int qmui_divider_top_bitmap = 0x7f080329;

  @DrawableRes
  public static final int qmui_edittext_bg_border_bottom = 0x7f08032a;

  @DrawableRes
  public static final int qmui_icon_checkbox_checked = 0x7f08032b;

  @DrawableRes
  public static final int qmui_icon_checkbox_normal = 0x7f08032c;

  @DrawableRes
  public static final int qmui_icon_checkmark = 0x7f08032d;

  @DrawableRes
  public static final int qmui_icon_chevron = 0x7f08032e;

  @DrawableRes
  public static final int qmui_icon_notify_done = 0x7f08032f;

  @DrawableRes
  public static final int qmui_icon_notify_error = 0x7f080330;

  @DrawableRes
  public static final int qmui_icon_notify_info = 0x7f080331;

  @DrawableRes
  public static final int qmui_icon_switch_checked = 0x7f080333;

  @DrawableRes
  public static final int qmui_icon_switch_normal = 0x7f080334;

  @DrawableRes
  public static final int qmui_icon_tip_new = 0x7f080335;

  @DrawableRes
  public static final int qmui_icon_topbar_back = 0x7f080336;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom = 0x7f080337;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f080338;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f080339;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f08033a;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f08033b;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f08033c;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top = 0x7f08033d;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f08033e;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f08033f;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f080340;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f080341;

  @DrawableRes
  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f080342;

  @DrawableRes
  public static final int qmui_list_item_bg_with_double_border = 0x7f080343;

  @DrawableRes
  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f080344;

  @DrawableRes
  public static final int qmui_popup_arrow_down = 0x7f080345;

  @DrawableRes
  public static final int qmui_popup_arrow_up = 0x7f080346;

  @DrawableRes
  public static final int qmui_popup_bg = 0x7f080347;

  @DrawableRes
  public static final int qmui_s_checkbox = 0x7f080348;

  @DrawableRes
  public static final int qmui_s_dialog_check_mark = 0x7f080349;

  @DrawableRes
  public static final int qmui_s_icon_switch = 0x7f08034a;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f08034b;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f08034c;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f08034d;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_double = 0x7f08034e;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_none = 0x7f08034f;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_top = 0x7f080350;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f080351;

  @DrawableRes
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f080352;

  @DrawableRes
  public static final int qmui_s_switch_thumb = 0x7f080353;

  @DrawableRes
  public static final int qmui_s_switch_track = 0x7f080354;

  @DrawableRes
  public static final int qmui_sign_count_view_bg = 0x7f080355;

  @DrawableRes
  public static final int qmui_switch_thumb = 0x7f080356;

  @DrawableRes
  public static final int qmui_switch_thumb_checked = 0x7f080357;

  @DrawableRes
  public static final int qmui_switch_track = 0x7f080358;

  @DrawableRes
  public static final int qmui_switch_track_checked = 0x7f080359;

  @DrawableRes
  public static final int qmui_tip_dialog_bg = 0x7f08035a;

  @DrawableRes
  public static final int qmui_tips_point = 0x7f08035b;

  /**
   * The res_ names span 0x7f08035f to 0x7f080376 with 23 entries over 24 values. The single gap
   * falls between res_splash_content and res_splash_content_3.
   */
  @DrawableRes
  public static final int res_bg_card_zp200 = 0x7f08035f;

  @DrawableRes
  public static final int res_direct_n = 0x7f080360;

  @DrawableRes
  public static final int res_direct_s = 0x7f080361;

  @DrawableRes
  public static final int res_filter_default = 0x7f080362;

  @DrawableRes
  public static final int res_guide_i_known = 0x7f080363;

  @DrawableRes
  public static final int res_login_logo_2 = 0x7f080364;

  @DrawableRes
  public static final int res_mt53_small = 0x7f080365;

  @DrawableRes
  public static final int res_privacy_btn_agree = 0x7f080366;

  @DrawableRes
  public static final int res_privacy_btn_disagree = 0x7f080367;

  @DrawableRes
  public static final int res_privacy_policy = 0x7f080368;

  @DrawableRes
  public static final int res_route_n = 0x7f080369;

  @DrawableRes
  public static final int res_route_s = 0x7f08036a;

  /**
   * res_shape_progress_dialog at 0x7f08036b and shape_progress_dialog at 0x7f080388 are two
   * distinct IDs. Code that uses one cannot swap in the other by dropping the prefix.
   */
  @DrawableRes
  public static final int res_shape_progress_dialog = 0x7f08036b;

  @DrawableRes
  public static final int res_splash_bg_3 = 0x7f08036c;

  @DrawableRes
  public static final int res_splash_bg_zh_3 = 0x7f08036d;

  @DrawableRes
  public static final int res_splash_content = 0x7f08036e;

  /**
   * res_splash_content_3 is 0x7f080370, two above res_splash_content at 0x7f08036e.
   */
  @DrawableRes
  public static final int res_splash_content_3 = 0x7f080370;

  @DrawableRes
  public static final int res_splash_content_zh_3 = 0x7f080371;

  @DrawableRes
  public static final int res_switch_mt53 = 0x7f080372;

  @DrawableRes
  public static final int res_user_agreement = 0x7f080373;

  @DrawableRes
  public static final int res_zp200_big = 0x7f080374;

  @DrawableRes
  public static final int res_zp200_middle = 0x7f080375;

  @DrawableRes
  public static final int res_zp200_small = 0x7f080376;

  @DrawableRes
  public static final int retry_bg = 0x7f080377;

  @DrawableRes
  public static final int right_arrow = 0x7f080379;

  /**
   * The salmon and seagreen base-and-_pressed pairs fill 0x7f08037a to 0x7f08037d consecutively.
   */
  @DrawableRes
  public static final int salmon = 0x7f08037a;

  @DrawableRes
  public static final int salmon_pressed = 0x7f08037b;

  @DrawableRes
  public static final int seagreen = 0x7f08037c;

  @DrawableRes
  public static final int seagreen_pressed = 0x7f08037d;

  /**
   * seekbar_thumb is 0x7f08037e. The next field, shape_progress_dialog, jumps ten to 0x7f080388.
   */
  @DrawableRes
  public static final int seekbar_thumb = 0x7f08037e;

  @DrawableRes
  public static final int shape_progress_dialog = 0x7f080388;

  @DrawableRes
  public static final int test_custom_background = 0x7f080391;

  /**
   * tooltip_frame_dark and tooltip_frame_light are adjacent at 0x7f080395 and 0x7f080396.
   */
  @DrawableRes
  public static final int tooltip_frame_dark = 0x7f080395;

  @DrawableRes
  public static final int tooltip_frame_light = 0x7f080396;

  /**
   * type_border_seekbar_circle is 0x7f080398. The 22 entries after it run without a gap up to
   * 0x7f0803ae.
   */
  @DrawableRes
  public static final int type_border_seekbar_circle = 0x7f080398;

  @DrawableRes
  public static final int ucrop_crop = 0x7f080399;

  @DrawableRes
  public static final int ucrop_gif_bg = 0x7f08039a;

  @DrawableRes
  public static final int ucrop_ic_angle = 0x7f08039b;

  @DrawableRes
  public static final int ucrop_ic_crop = 0x7f08039c;

  @DrawableRes
  public static final int ucrop_ic_crop_unselected = 0x7f08039d;

  @DrawableRes
  public static final int ucrop_ic_cross = 0x7f08039e;

  @DrawableRes
  public static final int ucrop_ic_default_video = 0x7f08039f;

  @DrawableRes
  public static final int ucrop_ic_done = 0x7f0803a0;

  @DrawableRes
  public static final int ucrop_ic_next = 0x7f0803a1;

  @DrawableRes
  public static final int ucrop_ic_reset = 0x7f0803a2;

  @DrawableRes
  public static final int ucrop_ic_rotate = 0x7f0803a3;

  @DrawableRes
  public static final int ucrop_ic_rotate_unselected = 0x7f0803a4;

  @DrawableRes
  public static final int ucrop_ic_scale = 0x7f0803a5;

  @DrawableRes
  public static final int ucrop_ic_scale_unselected = 0x7f0803a6;

  @DrawableRes
  public static final int ucrop_oval_true = 0x7f0803a7;

  @DrawableRes
  public static final int ucrop_rotate = 0x7f0803a8;

  @DrawableRes
  public static final int ucrop_scale = 0x7f0803a9;

  @DrawableRes
  public static final int ucrop_shadow_upside = 0x7f0803aa;

  @DrawableRes
  public static final int ucrop_vector_ic_crop = 0x7f0803ab;

  @DrawableRes
  public static final int ucrop_vector_loader = 0x7f0803ac;

  @DrawableRes
  public static final int ucrop_vector_loader_animated = 0x7f0803ad;

  @DrawableRes
  public static final int ucrop_wrapper_controls_shape = 0x7f0803ae;

  /**
   * upload_overlay_black and upload_overlay_trans are 0x7f0803b0 and 0x7f0803b1.
   */
  @DrawableRes
  public static final int upload_overlay_black = 0x7f0803b0;

  @DrawableRes
  public static final int upload_overlay_trans = 0x7f0803b1;

  /**
   * utils_toast_bg at 0x7f0803dd follows the upload_overlay_ pair after the largest jump here,
   * from 0x7f0803b1.
   */
  @DrawableRes
  public static final int utils_toast_bg = 0x7f0803dd;

  /**
   * view_delete holds the highest value here, 0x7f0803e1, which is 2131231713 in decimal
   * (2131230720 plus 993).
   */
  @DrawableRes
  public static final int view_delete = 0x7f0803e1;

  /**
   * The empty private constructor stops any instance from being created. Members are reached only
   * through the class name.
   */
  private R$drawable() {
  }
}
