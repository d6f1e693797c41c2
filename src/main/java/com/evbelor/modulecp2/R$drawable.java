/*
 * Maps drawable names to fixed 32-bit int handles, held as public static final fields of one
 * holder class that cannot be instantiated. Most fields get their value in the declaration, so
 * they are compile-time constants that the Java compiler copies into any class that reads them. A
 * smaller set is declared blank and filled by the static initializer at the end, so reads of those
 * go through this class at run time and first trigger its one-time initialization. Taken in
 * declaration order, all the values are distinct and rise strictly from 0x7f080007 to 0x7f0803e1,
 * including the ones set in the static block. Nothing here changes after initialization.
 */
package com.evbelor.modulecp2;

/**
 * Holds only constants. Being final, the class cannot be extended. Together with the private
 * constructor at the bottom, callers can only read the static fields and can never hold an
 * instance. The values are opaque handles: code should pass and compare them, and look one up by
 * its field name. Two fields that sit next to each other can differ by more than one, so computing
 * a handle from a neighbour's value is unreliable.
 */
public final class R$drawable {
    /**
     * The abc_ fields are contiguous. There are 79 of them, from 0x7f080007 here to 0x7f080055 at
     * abc_vector_test, and each is one more than the field before it. All the values in this class
     * have a clear top bit, so each is a positive int. This one prints in decimal as 2131230727,
     * which is 0x7f080000 (2131230720) plus 7, and that decimal form is what a log of the value
     * shows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_voice_search_api_material = 0x7f080028;
    public static final int abc_item_background_holo_dark = 0x7f080029;
    public static final int abc_item_background_holo_light = 0x7f08002a;
    public static final int abc_list_divider_material = 0x7f08002b;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;
    public static final int abc_list_focused_holo = 0x7f08002d;
    public static final int abc_list_longpressed_holo = 0x7f08002e;
    public static final int abc_list_pressed_holo_dark = 0x7f08002f;
    public static final int abc_list_pressed_holo_light = 0x7f080030;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080034;
    public static final int abc_list_selector_holo_dark = 0x7f080035;
    public static final int abc_list_selector_holo_light = 0x7f080036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;
    public static final int abc_popup_background_mtrl_mult = 0x7f080038;
    public static final int abc_ratingbar_indicator_material = 0x7f080039;
    public static final int abc_ratingbar_material = 0x7f08003a;
    public static final int abc_ratingbar_small_material = 0x7f08003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;
    public static final int abc_seekbar_thumb_material = 0x7f080041;
    public static final int abc_seekbar_tick_mark_material = 0x7f080042;
    public static final int abc_seekbar_track_material = 0x7f080043;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;
    public static final int abc_spinner_textfield_background_material = 0x7f080045;
    public static final int abc_star_black_48dp = 0x7f080046;
    public static final int abc_star_half_black_48dp = 0x7f080047;
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The values jump here: abc_vector_test is 0x7f080055 and this field is 0x7f08005f. No field
     * in this class holds the nine values in between. That is one concrete case of why stepping
     * from one field's value to reach another would land on a handle that nothing here names.
     */
    public static final int avd_hide_password = 0x7f08005f;
    public static final int avd_show_password = 0x7f080060;
    /**
     * The bg_ fields keep rising in declaration order but are not contiguous: 0x7f08006b, then
     * 0x7f080070, 0x7f080072 and 0x7f080074. Only from bg_select_color through bg_setting
     * (0x7f080074 to 0x7f08007b) does each value follow the previous one by exactly one.
     */
    public static final int bg_card_sky_blue = 0x7f08006b;
    public static final int bg_no_select = 0x7f080070;
    public static final int bg_seekbar_border = 0x7f080072;
    public static final int bg_select_color = 0x7f080074;
    public static final int bg_select_size = 0x7f080075;
    public static final int bg_select_type_background = 0x7f080076;
    public static final int bg_select_type_border = 0x7f080077;
    public static final int bg_select_type_filter = 0x7f080078;
    public static final int bg_select_type_puzzle = 0x7f080079;
    public static final int bg_selected = 0x7f08007a;
    public static final int bg_setting = 0x7f08007b;
    /**
     * These four bga_ fields are contiguous, 0x7f080080 through 0x7f080083, and they follow the
     * names' alphabetical order rather than any pairing of enabled and disabled states.
     */
    public static final int bga_banner_point_disabled = 0x7f080080;
    public static final int bga_banner_point_enabled = 0x7f080081;
    public static final int bga_banner_selector_point_hollow = 0x7f080082;
    public static final int bga_banner_selector_point_solid = 0x7f080083;
    /**
     * Two brvah_ fields, 0x7f080086 and 0x7f080087. There is a gap of two from
     * bga_banner_selector_point_solid before them.
     */
    public static final int brvah_sample_footer_loading = 0x7f080086;
    public static final int brvah_sample_footer_loading_progress = 0x7f080087;
    /**
     * The btn_checkbox_ run fills 0x7f08008a to 0x7f08008d. The btn_radio_ run that follows starts
     * at 0x7f080096, so 0x7f08008e through 0x7f080095 have no field here.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08008a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08008c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008d;
    public static final int btn_radio_off_mtrl = 0x7f080096;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080097;
    public static final int btn_radio_on_mtrl = 0x7f080098;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080099;
    public static final int btn_refresh = 0x7f08009a;
    public static final int btn_rotation = 0x7f08009b;
    /**
     * Stands alone between the btn_ run (ending 0x7f08009b) and the colorprt_ run (starting
     * 0x7f0800a3). Use the name as it stands.
     */
    public static final int christopher_unsplash = 0x7f0800a2;
    /**
     * The colorprt_ run is contiguous: 57 fields from 0x7f0800a3 here to 0x7f0800db at
     * colorprt_yes_icon, each one above the field before it. A field added or removed inside this
     * run would shift every later value, but code that refers only to field names is unaffected by
     * such a shift.
     */
    public static final int colorprt_add_image = 0x7f0800a3;
    public static final int colorprt_adjustments = 0x7f0800a4;
    public static final int colorprt_attention = 0x7f0800a5;
    public static final int colorprt_bg_float_window = 0x7f0800a6;
    public static final int colorprt_bg_item_switch_printer = 0x7f0800a7;
    public static final int colorprt_bg_shape_copy_size = 0x7f0800a8;
    public static final int colorprt_blue_right_arrow = 0x7f0800a9;
    public static final int colorprt_clear_cache = 0x7f0800aa;
    public static final int colorprt_cp2000_small = 0x7f0800ab;
    public static final int colorprt_cp4000_small = 0x7f0800ac;
    public static final int colorprt_cp4000l_small = 0x7f0800ad;
    public static final int colorprt_del = 0x7f0800ae;
    public static final int colorprt_dialog_scan_security_btn_selector_1 = 0x7f0800af;
    public static final int colorprt_dialog_scan_security_btn_selector_2 = 0x7f0800b0;
    public static final int colorprt_feedback = 0x7f0800b1;
    public static final int colorprt_ic_arrow1 = 0x7f0800b2;
    public static final int colorprt_ic_arrow2 = 0x7f0800b3;
    public static final int colorprt_ic_arrow3 = 0x7f0800b4;
    public static final int colorprt_ic_close = 0x7f0800b5;
    public static final int colorprt_ic_help = 0x7f0800b6;
    public static final int colorprt_ic_home = 0x7f0800b7;
    public static final int colorprt_icon_cp2000 = 0x7f0800b8;
    public static final int colorprt_icon_cp4000 = 0x7f0800b9;
    public static final int colorprt_icon_cp4000l = 0x7f0800ba;
    public static final int colorprt_icon_mt53 = 0x7f0800bb;
    public static final int colorprt_image_delete = 0x7f0800bc;
    public static final int colorprt_known = 0x7f0800bd;
    public static final int colorprt_logout = 0x7f0800be;
    public static final int colorprt_mt53_big = 0x7f0800bf;
    public static final int colorprt_mt53_medium = 0x7f0800c0;
    public static final int colorprt_mt53_small = 0x7f0800c1;
    public static final int colorprt_my_account = 0x7f0800c2;
    public static final int colorprt_news = 0x7f0800c3;
    public static final int colorprt_online_service = 0x7f0800c4;
    public static final int colorprt_print_history = 0x7f0800c5;
    public static final int colorprt_scan_code_next = 0x7f0800c6;
    public static final int colorprt_security_scan = 0x7f0800c7;
    public static final int colorprt_selector_btn_pressed = 0x7f0800c8;
    public static final int colorprt_selector_btn_pressed_corner5 = 0x7f0800c9;
    public static final int colorprt_selector_dialog_btn_pressed = 0x7f0800ca;
    public static final int colorprt_selector_dialog_one_btn_pressed_corner_left = 0x7f0800cb;
    public static final int colorprt_selector_dialog_one_btn_pressed_corner_right = 0x7f0800cc;
    public static final int colorprt_selector_feedback_type_checked = 0x7f0800cd;
    public static final int colorprt_selector_gray_layout = 0x7f0800ce;
    public static final int colorprt_selector_point = 0x7f0800cf;
    public static final int colorprt_shape_blue_dot = 0x7f0800d0;
    public static final int colorprt_shape_dialog_bg = 0x7f0800d1;
    public static final int colorprt_shape_feedback_image_decoration = 0x7f0800d2;
    public static final int colorprt_shape_feedback_input_box = 0x7f0800d3;
    public static final int colorprt_shape_gray_dot = 0x7f0800d4;
    public static final int colorprt_shape_red_dot = 0x7f0800d5;
    public static final int colorprt_shape_triangle = 0x7f0800d6;
    public static final int colorprt_user_guide = 0x7f0800d7;
    public static final int colorprt_version = 0x7f0800d8;
    public static final int colorprt_video_history = 0x7f0800d9;
    public static final int colorprt_video_play_black = 0x7f0800da;
    public static final int colorprt_yes_icon = 0x7f0800db;
    /**
     * The last cp2 constant before the blank ones. cp2000 is 0x7f0800e1, and the blank cp2_btn_
     * fields below receive 0x7f0800e3 to 0x7f0800e5 in the static block. That keeps the overall
     * ascending order intact.
     */
    public static final int cp2000 = 0x7f0800e1;
    /**
     * A blank final: it is declared without a value, and the static block must assign it exactly
     * once. Leaving out the assignment, or assigning it twice, is a compile error. Because it is
     * not a constant expression, it cannot be used as a switch case label or as an annotation
     * value. Every read loads the field from this class instead of using a value copied in at
     * compile time.
     */
    public static final int cp2_btn_lomo;
    public static final int cp2_btn_photo;
    public static final int cp2_btn_video;
    public static final int cp2_icon_home = 0x7f0800e6;
    public static final int cp2_icon_print_video = 0x7f0800e7;
    public static final int cp2_icon_printer = 0x7f0800e8;
    /**
     * Blank, and placed between two constants. The static block gives it 0x7f0800e9, which sits
     * exactly between cp2_icon_printer (0x7f0800e8) and cp2_icon_software_version (0x7f0800ea).
     * Its position in declaration order matches its value, just as for the constant fields.
     */
    public static final int cp2_icon_scan;
    public static final int cp2_icon_software_version = 0x7f0800ea;
    public static final int cp2_link = 0x7f0800eb;
    /**
     * Blank; it is set to 0x7f0800f0 in the static block. cp4_btn_crop, the constant that follows,
     * is 0x7f0800f2, which is two higher rather than one.
     */
    public static final int cp4_btn_credentials;
    public static final int cp4_btn_crop = 0x7f0800f2;
    public static final int cp4_btn_filter = 0x7f0800f3;
    /**
     * These two constants are 0x7f0800fd and 0x7f0800fe, a jump of ten from cp4_btn_filter at
     * 0x7f0800f3.
     */
    public static final int cp4_btn_video_adjustments_left = 0x7f0800fd;
    public static final int cp4_btn_video_adjustments_right = 0x7f0800fe;
    /**
     * The nine cp4_icon_ fields are all blank, and the static block fills them with non-contiguous
     * values from 0x7f080100 to 0x7f080110. For example, cp4_icon_big_one_inch is 0x7f080101 but
     * cp4_icon_japan_visa is 0x7f080106. A switch over them cannot use case labels; comparisons
     * with == or if/else chains work.
     */
    public static final int cp4_icon_american_visa;
    public static final int cp4_icon_big_one_inch;
    public static final int cp4_icon_japan_visa;
    public static final int cp4_icon_one_inch;
    public static final int cp4_icon_other_country_visa;
    public static final int cp4_icon_passport;
    public static final int cp4_icon_small_one_inch;
    public static final int cp4_icon_small_two_inches;
    public static final int cp4_icon_two_inches;
    /**
     * Three contiguous crop_image_menu_ constants, 0x7f080117 to 0x7f080119, ordered by name.
     */
    public static final int crop_image_menu_flip = 0x7f080117;
    public static final int crop_image_menu_rotate_left = 0x7f080118;
    public static final int crop_image_menu_rotate_right = 0x7f080119;
    /**
     * The design_ constants run contiguously from 0x7f08011c to 0x7f080121.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08011c;
    public static final int design_fab_background = 0x7f08011d;
    public static final int design_ic_visibility = 0x7f08011e;
    public static final int design_ic_visibility_off = 0x7f08011f;
    public static final int design_password_eye = 0x7f080120;
    public static final int design_snackbar_background = 0x7f080121;
    /**
     * 0x7f08012f. The blank gif_ fields that follow take 0x7f080131 to 0x7f080134, so 0x7f080130
     * has no field here.
     */
    public static final int ethan_hoover = 0x7f08012f;
    /**
     * Four blank fields whose one-letter suffixes stand as named. Their values, 0x7f080131 to
     * 0x7f080134, are assigned in the static block in this same order.
     */
    public static final int gif_c;
    public static final int gif_m;
    public static final int gif_w;
    public static final int gif_y;
    /**
     * The ic_ constants rise but skip often. For example, ic_back_black is 0x7f08013b, ic_check_n
     * is 0x7f08013e, and ic_clear is 0x7f080142.
     */
    public static final int ic_back_black = 0x7f08013b;
    public static final int ic_check_n = 0x7f08013e;
    public static final int ic_check_s = 0x7f08013f;
    public static final int ic_check_t = 0x7f080140;
    public static final int ic_clear = 0x7f080142;
    public static final int ic_lan_change = 0x7f08014c;
    public static final int ic_mtrl_checked_circle = 0x7f08014f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080150;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080151;
    public static final int ic_mtrl_chip_close_circle = 0x7f080152;
    /**
     * Both nav-button icons are blank. The static block gives them 0x7f080153 and 0x7f080154,
     * directly after ic_mtrl_chip_close_circle (0x7f080152) and directly before ic_next
     * (0x7f080155).
     */
    public static final int ic_nav_btn_back;
    public static final int ic_nav_btn_next;
    public static final int ic_next = 0x7f080155;
    /**
     * The ic_puzzle_ run is contiguous: 20 fields from 0x7f080156 to 0x7f080169 at
     * ic_puzzle_template_select. Their order is alphabetical, so a plain icon and its _select
     * partner are not always next to each other. For example, ic_puzzle_filter is 0x7f08015a and
     * ic_puzzle_filter_select is 0x7f08015c, with ic_puzzle_filter_more between them.
     */
    public static final int ic_puzzle_add_photo = 0x7f080156;
    public static final int ic_puzzle_background = 0x7f080157;
    public static final int ic_puzzle_background_select = 0x7f080158;
    public static final int ic_puzzle_clockwise = 0x7f080159;
    public static final int ic_puzzle_filter = 0x7f08015a;
    public static final int ic_puzzle_filter_more = 0x7f08015b;
    public static final int ic_puzzle_filter_select = 0x7f08015c;
    public static final int ic_puzzle_frame = 0x7f08015d;
    public static final int ic_puzzle_frame_select = 0x7f08015e;
    public static final int ic_puzzle_margin = 0x7f08015f;
    public static final int ic_puzzle_mirror_horizontal = 0x7f080160;
    public static final int ic_puzzle_mirror_vertically = 0x7f080161;
    public static final int ic_puzzle_padding = 0x7f080162;
    public static final int ic_puzzle_puzzle = 0x7f080163;
    public static final int ic_puzzle_radius = 0x7f080164;
    public static final int ic_puzzle_replace_photo = 0x7f080165;
    public static final int ic_puzzle_select = 0x7f080166;
    public static final int ic_puzzle_shear = 0x7f080167;
    public static final int ic_puzzle_template = 0x7f080168;
    public static final int ic_puzzle_template_select = 0x7f080169;
    public static final int ic_square = 0x7f08016d;
    /**
     * Row 1 of the ic_template_ grid has four entries, 0x7f080170 to 0x7f080173. Rows 2 to 9 have
     * seven each. The handle of ic_template_r_c for r of 2 or more equals 0x7f080174 + (r-2)*7 +
     * (c-1). For example, 3_1 gives 0x7f080174 + 7 = 0x7f08017b, and 9_7 gives 0x7f080174 + 55 =
     * 0x7f0801ab, which matches the last declaration.
     */
    public static final int ic_template_1_1 = 0x7f080170;
    public static final int ic_template_1_2 = 0x7f080171;
    public static final int ic_template_1_3 = 0x7f080172;
    public static final int ic_template_1_4 = 0x7f080173;
    /**
     * Row 2 starts the seven-wide rows. Each row therefore starts 7 above the previous one: 2_1 is
     * 0x7f080174, 3_1 is 0x7f08017b and 4_1 is 0x7f080182. Row 1's shorter length is why a single
     * formula from 1_1 does not reach these.
     */
    public static final int ic_template_2_1 = 0x7f080174;
    public static final int ic_template_2_2 = 0x7f080175;
    public static final int ic_template_2_3 = 0x7f080176;
    public static final int ic_template_2_4 = 0x7f080177;
    public static final int ic_template_2_5 = 0x7f080178;
    public static final int ic_template_2_6 = 0x7f080179;
    public static final int ic_template_2_7 = 0x7f08017a;
    public static final int ic_template_3_1 = 0x7f08017b;
    public static final int ic_template_3_2 = 0x7f08017c;
    public static final int ic_template_3_3 = 0x7f08017d;
    public static final int ic_template_3_4 = 0x7f08017e;
    public static final int ic_template_3_5 = 0x7f08017f;
    public static final int ic_template_3_6 = 0x7f080180;
    public static final int ic_template_3_7 = 0x7f080181;
    /**
     * Row 4 starts here at 0x7f080182, which is 0x7f080174 + 2*7, matching the row formula given
     * at row 1.
     */
    public static final int ic_template_4_1 = 0x7f080182;
    public static final int ic_template_4_2 = 0x7f080183;
    public static final int ic_template_4_3 = 0x7f080184;
    public static final int ic_template_4_4 = 0x7f080185;
    public static final int ic_template_4_5 = 0x7f080186;
    public static final int ic_template_4_6 = 0x7f080187;
    public static final int ic_template_4_7 = 0x7f080188;
    public static final int ic_template_5_1 = 0x7f080189;
    public static final int ic_template_5_2 = 0x7f08018a;
    public static final int ic_template_5_3 = 0x7f08018b;
    public static final int ic_template_5_4 = 0x7f08018c;
    public static final int ic_template_5_5 = 0x7f08018d;
    public static final int ic_template_5_6 = 0x7f08018e;
    public static final int ic_template_5_7 = 0x7f08018f;
    /**
     * Row 6 starts here at 0x7f080190, which is 0x7f080174 + 4*7, which is 0x7f080174 + 0x1c.
     */
    public static final int ic_template_6_1 = 0x7f080190;
    public static final int ic_template_6_2 = 0x7f080191;
    public static final int ic_template_6_3 = 0x7f080192;
    public static final int ic_template_6_4 = 0x7f080193;
    public static final int ic_template_6_5 = 0x7f080194;
    public static final int ic_template_6_6 = 0x7f080195;
    public static final int ic_template_6_7 = 0x7f080196;
    public static final int ic_template_7_1 = 0x7f080197;
    public static final int ic_template_7_2 = 0x7f080198;
    public static final int ic_template_7_3 = 0x7f080199;
    public static final int ic_template_7_4 = 0x7f08019a;
    public static final int ic_template_7_5 = 0x7f08019b;
    public static final int ic_template_7_6 = 0x7f08019c;
    public static final int ic_template_7_7 = 0x7f08019d;
    /**
     * Row 8 starts at 0x7f08019e, which is 0x7f080174 + 6*7.
     */
    public static final int ic_template_8_1 = 0x7f08019e;
    public static final int ic_template_8_2 = 0x7f08019f;
    public static final int ic_template_8_3 = 0x7f0801a0;
    public static final int ic_template_8_4 = 0x7f0801a1;
    public static final int ic_template_8_5 = 0x7f0801a2;
    public static final int ic_template_8_6 = 0x7f0801a3;
    public static final int ic_template_8_7 = 0x7f0801a4;
    public static final int ic_template_9_1 = 0x7f0801a5;
    public static final int ic_template_9_2 = 0x7f0801a6;
    public static final int ic_template_9_3 = 0x7f0801a7;
    public static final int ic_template_9_4 = 0x7f0801a8;
    public static final int ic_template_9_5 = 0x7f0801a9;
    public static final int ic_template_9_6 = 0x7f0801aa;
    public static final int ic_template_9_7 = 0x7f0801ab;
    /**
     * The ic_template_select_ grid has the same shape as ic_template_: four entries in row 1, then
     * seven per row through row 9. It starts right after ic_template_9_7, so each select field is
     * exactly 60 (0x3c) above the same-named plain field. For example, 1_1 is 0x7f080170 + 0x3c =
     * 0x7f0801ac, and 9_7 is 0x7f0801ab + 0x3c = 0x7f0801e7. This holds only for the values as
     * declared here.
     */
    public static final int ic_template_select_1_1 = 0x7f0801ac;
    public static final int ic_template_select_1_2 = 0x7f0801ad;
    public static final int ic_template_select_1_3 = 0x7f0801ae;
    public static final int ic_template_select_1_4 = 0x7f0801af;
    /**
     * Row 2 of the select grid starts at 0x7f0801b0. So the select version of the row formula is
     * 0x7f0801b0 + (r-2)*7 + (c-1) for rows 2 to 9.
     */
    public static final int ic_template_select_2_1 = 0x7f0801b0;
    public static final int ic_template_select_2_2 = 0x7f0801b1;
    public static final int ic_template_select_2_3 = 0x7f0801b2;
    public static final int ic_template_select_2_4 = 0x7f0801b3;
    public static final int ic_template_select_2_5 = 0x7f0801b4;
    public static final int ic_template_select_2_6 = 0x7f0801b5;
    public static final int ic_template_select_2_7 = 0x7f0801b6;
    public static final int ic_template_select_3_1 = 0x7f0801b7;
    public static final int ic_template_select_3_2 = 0x7f0801b8;
    public static final int ic_template_select_3_3 = 0x7f0801b9;
    public static final int ic_template_select_3_4 = 0x7f0801ba;
    public static final int ic_template_select_3_5 = 0x7f0801bb;
    public static final int ic_template_select_3_6 = 0x7f0801bc;
    public static final int ic_template_select_3_7 = 0x7f0801bd;
    public static final int ic_template_select_4_1 = 0x7f0801be;
    public static final int ic_template_select_4_2 = 0x7f0801bf;
    public static final int ic_template_select_4_3 = 0x7f0801c0;
    public static final int ic_template_select_4_4 = 0x7f0801c1;
    public static final int ic_template_select_4_5 = 0x7f0801c2;
    public static final int ic_template_select_4_6 = 0x7f0801c3;
    public static final int ic_template_select_4_7 = 0x7f0801c4;
    public static final int ic_template_select_5_1 = 0x7f0801c5;
    public static final int ic_template_select_5_2 = 0x7f0801c6;
    public static final int ic_template_select_5_3 = 0x7f0801c7;
    public static final int ic_template_select_5_4 = 0x7f0801c8;
    public static final int ic_template_select_5_5 = 0x7f0801c9;
    public static final int ic_template_select_5_6 = 0x7f0801ca;
    public static final int ic_template_select_5_7 = 0x7f0801cb;
    /**
     * Row 6 of the select grid is at 0x7f0801cc, which is 0x7f0801b0 + 4*7. It is also 60 above
     * ic_template_6_1 (0x7f080190).
     */
    public static final int ic_template_select_6_1 = 0x7f0801cc;
    public static final int ic_template_select_6_2 = 0x7f0801cd;
    public static final int ic_template_select_6_3 = 0x7f0801ce;
    public static final int ic_template_select_6_4 = 0x7f0801cf;
    public static final int ic_template_select_6_5 = 0x7f0801d0;
    public static final int ic_template_select_6_6 = 0x7f0801d1;
    public static final int ic_template_select_6_7 = 0x7f0801d2;
    public static final int ic_template_select_7_1 = 0x7f0801d3;
    public static final int ic_template_select_7_2 = 0x7f0801d4;
    public static final int ic_template_select_7_3 = 0x7f0801d5;
    public static final int ic_template_select_7_4 = 0x7f0801d6;
    public static final int ic_template_select_7_5 = 0x7f0801d7;
    public static final int ic_template_select_7_6 = 0x7f0801d8;
    public static final int ic_template_select_7_7 = 0x7f0801d9;
    public static final int ic_template_select_8_1 = 0x7f0801da;
    public static final int ic_template_select_8_2 = 0x7f0801db;
    public static final int ic_template_select_8_3 = 0x7f0801dc;
    public static final int ic_template_select_8_4 = 0x7f0801dd;
    public static final int ic_template_select_8_5 = 0x7f0801de;
    public static final int ic_template_select_8_6 = 0x7f0801df;
    public static final int ic_template_select_8_7 = 0x7f0801e0;
    /**
     * The final row of the select grid, ending at 0x7f0801e7 with ic_template_select_9_7. The next
     * field, ic_type_background1, follows at 0x7f0801e8.
     */
    public static final int ic_template_select_9_1 = 0x7f0801e1;
    public static final int ic_template_select_9_2 = 0x7f0801e2;
    public static final int ic_template_select_9_3 = 0x7f0801e3;
    public static final int ic_template_select_9_4 = 0x7f0801e4;
    public static final int ic_template_select_9_5 = 0x7f0801e5;
    public static final int ic_template_select_9_6 = 0x7f0801e6;
    public static final int ic_template_select_9_7 = 0x7f0801e7;
    /**
     * The eight ic_type_background fields run 0x7f0801e8 to 0x7f0801ef. The numeric suffix matches
     * the order, so number n maps to 0x7f0801e7 + n. For example, 5 gives 0x7f0801ec.
     * ic_type_pic1, ic_type_pic2 and ic_ver then continue the run to 0x7f0801f2.
     */
    public static final int ic_type_background1 = 0x7f0801e8;
    public static final int ic_type_background2 = 0x7f0801e9;
    public static final int ic_type_background3 = 0x7f0801ea;
    public static final int ic_type_background4 = 0x7f0801eb;
    public static final int ic_type_background5 = 0x7f0801ec;
    public static final int ic_type_background6 = 0x7f0801ed;
    public static final int ic_type_background7 = 0x7f0801ee;
    public static final int ic_type_background8 = 0x7f0801ef;
    public static final int ic_type_pic1 = 0x7f0801f0;
    public static final int ic_type_pic2 = 0x7f0801f1;
    public static final int ic_ver = 0x7f0801f2;
    /**
     * The five battery-icon fields are blank and are declared in alphabetical order: empty, full,
     * half, high, low. Their values, 0x7f0801f9 to 0x7f0801fd, rise in that same order. A handle's
     * position therefore reflects the spelling of its name, not any ranking the words might
     * suggest.
     */
    public static final int icon_battery_power_empty;
    public static final int icon_battery_power_full;
    public static final int icon_battery_power_half;
    public static final int icon_battery_power_high;
    public static final int icon_battery_power_low;
    /**
     * 0x7f08021f, a jump of 34 from icon_battery_power_low (0x7f0801fd). jz_add_volume follows
     * right after at 0x7f080220.
     */
    public static final int item_select_bg = 0x7f08021f;
    /**
     * The jz_ run is contiguous: 45 fields from 0x7f080220 to 0x7f08024c at jz_volume_icon's
     * neighbour jz_volume_progress_bg. Each step adds one.
     */
    public static final int jz_add_volume = 0x7f080220;
    public static final int jz_back_normal = 0x7f080221;
    public static final int jz_back_pressed = 0x7f080222;
    public static final int jz_back_tiny_normal = 0x7f080223;
    public static final int jz_back_tiny_pressed = 0x7f080224;
    public static final int jz_backward_icon = 0x7f080225;
    /**
     * The battery-level suffixes are sorted as text, not as numbers. 10 is 0x7f080226, then 100 is
     * 0x7f080227, then 30 is 0x7f080228. Mapping a percentage to one of these needs an explicit
     * lookup by field name, because the values do not rise with the number in the name.
     */
    public static final int jz_battery_level_10 = 0x7f080226;
    public static final int jz_battery_level_100 = 0x7f080227;
    public static final int jz_battery_level_30 = 0x7f080228;
    public static final int jz_battery_level_50 = 0x7f080229;
    public static final int jz_battery_level_70 = 0x7f08022a;
    public static final int jz_battery_level_90 = 0x7f08022b;
    public static final int jz_bottom_bg = 0x7f08022c;
    public static final int jz_bottom_progress = 0x7f08022d;
    public static final int jz_bottom_seek_progress = 0x7f08022e;
    public static final int jz_bottom_seek_thumb = 0x7f08022f;
    public static final int jz_brightness_video = 0x7f080230;
    public static final int jz_clarity_popwindow_bg = 0x7f080231;
    public static final int jz_click_back_selector = 0x7f080232;
    public static final int jz_click_back_tiny_selector = 0x7f080233;
    public static final int jz_click_pause_selector = 0x7f080234;
    public static final int jz_click_play_selector = 0x7f080235;
    public static final int jz_click_replay_selector = 0x7f080236;
    public static final int jz_click_share_selector = 0x7f080237;
    public static final int jz_close_volume = 0x7f080238;
    public static final int jz_dialog_progress = 0x7f080239;
    public static final int jz_dialog_progress_bg = 0x7f08023a;
    public static final int jz_enlarge = 0x7f08023b;
    public static final int jz_forward_icon = 0x7f08023c;
    public static final int jz_loading = 0x7f08023d;
    public static final int jz_loading_bg = 0x7f08023e;
    public static final int jz_pause_normal = 0x7f08023f;
    public static final int jz_pause_pressed = 0x7f080240;
    public static final int jz_play_normal = 0x7f080241;
    public static final int jz_play_pressed = 0x7f080242;
    public static final int jz_restart_normal = 0x7f080243;
    public static final int jz_restart_pressed = 0x7f080244;
    public static final int jz_seek_thumb_normal = 0x7f080245;
    public static final int jz_seek_thumb_pressed = 0x7f080246;
    public static final int jz_share_normal = 0x7f080247;
    public static final int jz_share_pressed = 0x7f080248;
    public static final int jz_shrink = 0x7f080249;
    public static final int jz_title_bg = 0x7f08024a;
    public static final int jz_volume_icon = 0x7f08024b;
    public static final int jz_volume_progress_bg = 0x7f08024c;
    /**
     * The five k_ fields continue straight on from the jz_ run, 0x7f08024d to 0x7f080251.
     * lf_ugc_publish_pos follows at 0x7f080252.
     */
    public static final int k_selector_dialog_left_pressed = 0x7f08024d;
    public static final int k_selector_dialog_one_btn_pressed = 0x7f08024e;
    public static final int k_selector_dialog_right_pressed = 0x7f08024f;
    public static final int k_shape_dialog_bg = 0x7f080250;
    public static final int k_shape_dialog_title_bg = 0x7f080251;
    public static final int lf_ugc_publish_pos = 0x7f080252;
    /**
     * 0x7f080259. That leaves six values after lf_ugc_publish_pos (0x7f080252) with no field here.
     */
    public static final int main_puzzle = 0x7f080259;
    /**
     * The material_ic_ constants are contiguous, 0x7f08025a to 0x7f080260. The md_ run continues
     * directly after them.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08025a;
    public static final int material_ic_clear_black_24dp = 0x7f08025b;
    public static final int material_ic_edit_black_24dp = 0x7f08025c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025d;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08025e;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08025f;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080260;
    /**
     * The md_ run is contiguous, 0x7f080261 to 0x7f08026c, and modulecp2_bg_main follows at
     * 0x7f08026d. Names ending _dark come right after their light partners only because of
     * alphabetical order.
     */
    public static final int md_btn_selected = 0x7f080261;
    public static final int md_btn_selected_dark = 0x7f080262;
    public static final int md_btn_selector = 0x7f080263;
    public static final int md_btn_selector_dark = 0x7f080264;
    public static final int md_btn_shape = 0x7f080265;
    public static final int md_item_selected = 0x7f080266;
    public static final int md_item_selected_dark = 0x7f080267;
    public static final int md_item_selector = 0x7f080268;
    public static final int md_item_selector_dark = 0x7f080269;
    public static final int md_item_shape = 0x7f08026a;
    public static final int md_nav_back = 0x7f08026b;
    public static final int md_transparent = 0x7f08026c;
    public static final int modulecp2_bg_main = 0x7f08026d;
    /**
     * The mtrl_ constants run 0x7f08028f to 0x7f080297. That is a jump of 34 from
     * modulecp2_bg_main at 0x7f08026d.
     */
    public static final int mtrl_dialog_background = 0x7f08028f;
    public static final int mtrl_dropdown_arrow = 0x7f080290;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080291;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080292;
    public static final int mtrl_ic_cancel = 0x7f080293;
    public static final int mtrl_ic_error = 0x7f080294;
    public static final int mtrl_popupmenu_background = 0x7f080295;
    public static final int mtrl_popupmenu_background_dark = 0x7f080296;
    public static final int mtrl_tabs_default_indicator = 0x7f080297;
    /**
     * The nav_btn_ fields mix constants and blanks. close (0x7f080298) and ok (0x7f08029a) are
     * constants, while menu (0x7f080299) and print (0x7f08029b) are set in the static block. A
     * switch over a clicked handle can therefore use case labels only for close and ok; menu and
     * print need if/else comparisons.
     */
    public static final int nav_btn_close = 0x7f080298;
    public static final int nav_btn_menu;
    public static final int nav_btn_ok = 0x7f08029a;
    public static final int nav_btn_print;
    public static final int navigation_empty_icon = 0x7f08029d;
    /**
     * The notification_ and notify_ constants are contiguous, 0x7f08029e through 0x7f0802a9.
     */
    public static final int notification_action_background = 0x7f08029e;
    public static final int notification_bg = 0x7f08029f;
    public static final int notification_bg_low = 0x7f0802a0;
    public static final int notification_bg_low_normal = 0x7f0802a1;
    public static final int notification_bg_low_pressed = 0x7f0802a2;
    public static final int notification_bg_normal = 0x7f0802a3;
    public static final int notification_bg_normal_pressed = 0x7f0802a4;
    public static final int notification_icon_background = 0x7f0802a5;
    public static final int notification_template_icon_bg = 0x7f0802a6;
    public static final int notification_template_icon_low_bg = 0x7f0802a7;
    public static final int notification_tile_bg = 0x7f0802a8;
    public static final int notify_panel_notification_icon_bg = 0x7f0802a9;
    /**
     * The thirteen pic_ fields are all blank and are filled in the static block with
     * non-contiguous values from 0x7f0802ae to 0x7f0802c9. For example, pic_american_visa is
     * 0x7f0802ae and pic_big_one_inch is 0x7f0802b0. Like the other blank fields, none of them can
     * be a case label.
     */
    public static final int pic_american_visa;
    public static final int pic_big_one_inch;
    public static final int pic_crop_box_big_one_inch;
    public static final int pic_crop_box_japan_american_visa;
    public static final int pic_crop_box_one_inch;
    public static final int pic_crop_box_small_one_inch;
    public static final int pic_crop_box_small_two_inches;
    public static final int pic_crop_box_two_inches;
    public static final int pic_japan_visa;
    public static final int pic_one_inch;
    public static final int pic_small_one_inch;
    public static final int pic_small_two_inches;
    public static final int pic_two_inches;
    /**
     * The picture_ run is contiguous: 81 constants from 0x7f0802cb to 0x7f08031b at
     * picture_wechat_select_cb. It is the longest unbroken run of one-step values in this class.
     */
    public static final int picture_album_bg = 0x7f0802cb;
    public static final int picture_anim_progress = 0x7f0802cc;
    public static final int picture_audio_placeholder = 0x7f0802cd;
    public static final int picture_btn_bottom_selector = 0x7f0802ce;
    public static final int picture_btn_left_bottom_selector = 0x7f0802cf;
    public static final int picture_btn_left_false = 0x7f0802d0;
    public static final int picture_btn_left_true = 0x7f0802d1;
    public static final int picture_btn_music_shape = 0x7f0802d2;
    public static final int picture_btn_right_bottom_selector = 0x7f0802d3;
    public static final int picture_btn_right_false = 0x7f0802d4;
    public static final int picture_btn_right_true = 0x7f0802d5;
    public static final int picture_check_green = 0x7f0802d6;
    public static final int picture_checkbox_num_selector = 0x7f0802d7;
    public static final int picture_checkbox_selector = 0x7f0802d8;
    public static final int picture_dialog_custom_bg = 0x7f0802d9;
    public static final int picture_dialog_shadow = 0x7f0802da;
    public static final int picture_gif_tag = 0x7f0802db;
    public static final int picture_ic_camera = 0x7f0802dc;
    public static final int picture_ic_flash_auto = 0x7f0802dd;
    public static final int picture_ic_flash_off = 0x7f0802de;
    public static final int picture_ic_flash_on = 0x7f0802df;
    public static final int picture_icon_arrow_down = 0x7f0802e0;
    public static final int picture_icon_arrow_up = 0x7f0802e1;
    public static final int picture_icon_audio = 0x7f0802e2;
    public static final int picture_icon_audio_bg = 0x7f0802e3;
    public static final int picture_icon_back = 0x7f0802e4;
    public static final int picture_icon_back_arrow = 0x7f0802e5;
    public static final int picture_icon_black_delete = 0x7f0802e6;
    public static final int picture_icon_blue_org_normal = 0x7f0802e7;
    public static final int picture_icon_camera = 0x7f0802e8;
    public static final int picture_icon_check = 0x7f0802e9;
    public static final int picture_icon_checked = 0x7f0802ea;
    public static final int picture_icon_close = 0x7f0802eb;
    public static final int picture_icon_data_error = 0x7f0802ec;
    public static final int picture_icon_def = 0x7f0802ed;
    public static final int picture_icon_def_qq = 0x7f0802ee;
    public static final int picture_icon_delete = 0x7f0802ef;
    public static final int picture_icon_delete_photo = 0x7f0802f0;
    public static final int picture_icon_editor = 0x7f0802f1;
    public static final int picture_icon_grey_org_normal = 0x7f0802f2;
    public static final int picture_icon_more = 0x7f0802f3;
    public static final int picture_icon_no_data = 0x7f0802f4;
    public static final int picture_icon_orange_arrow_down = 0x7f0802f5;
    public static final int picture_icon_orange_arrow_up = 0x7f0802f6;
    public static final int picture_icon_org_normal = 0x7f0802f7;
    public static final int picture_icon_org_selected = 0x7f0802f8;
    public static final int picture_icon_placeholder = 0x7f0802f9;
    public static final int picture_icon_progress = 0x7f0802fa;
    public static final int picture_icon_sel = 0x7f0802fb;
    public static final int picture_icon_sel_qq = 0x7f0802fc;
    public static final int picture_icon_shadow_bg = 0x7f0802fd;
    public static final int picture_icon_video = 0x7f0802fe;
    public static final int picture_icon_video_play = 0x7f0802ff;
    public static final int picture_icon_warning = 0x7f080300;
    public static final int picture_icon_wechat_check = 0x7f080301;
    public static final int picture_icon_wechat_down = 0x7f080302;
    public static final int picture_icon_wechat_up = 0x7f080303;
    public static final int picture_image_placeholder = 0x7f080304;
    public static final int picture_item_select_bg = 0x7f080305;
    public static final int picture_layer_progress = 0x7f080306;
    public static final int picture_num_oval = 0x7f080307;
    public static final int picture_num_oval_blue = 0x7f080308;
    public static final int picture_num_oval_blue_def = 0x7f080309;
    public static final int picture_orange_oval = 0x7f08030a;
    public static final int picture_original_blue_checkbox = 0x7f08030b;
    public static final int picture_original_checkbox = 0x7f08030c;
    public static final int picture_original_wechat_checkbox = 0x7f08030d;
    public static final int picture_original_wechat_normal = 0x7f08030e;
    public static final int picture_original_wechat_selected = 0x7f08030f;
    public static final int picture_preview_gallery_border_bg = 0x7f080310;
    public static final int picture_sb_thumb = 0x7f080311;
    public static final int picture_seek_bar_thumb_normal = 0x7f080312;
    public static final int picture_seek_bar_thumb_pressed = 0x7f080313;
    public static final int picture_send_button_bg = 0x7f080314;
    public static final int picture_send_button_default_bg = 0x7f080315;
    public static final int picture_view_normal = 0x7f080316;
    public static final int picture_view_press = 0x7f080317;
    public static final int picture_wechat_num_oval_normal = 0x7f080318;
    public static final int picture_wechat_num_oval_selected = 0x7f080319;
    public static final int picture_wechat_num_selector = 0x7f08031a;
    public static final int picture_wechat_select_cb = 0x7f08031b;
    /**
     * 0x7f08031f, four above the end of the picture_ run. The two puzzle_ fields after it are
     * 0x7f080324 and 0x7f080325.
     */
    public static final int progress_bg = 0x7f08031f;
    public static final int puzzle_no_select_bg = 0x7f080324;
    public static final int puzzle_select_bg = 0x7f080325;
    /**
     * The qmui_ fields start at 0x7f080326 and rise by one through qmui_icon_notify_info
     * (0x7f080331). The next field, qmui_icon_switch_checked, is 0x7f080333, so no field here
     * holds 0x7f080332. From there the run is unbroken up to qmui_tips_point at 0x7f08035b.
     */
    public static final int qmui_dialog_bg = 0x7f080326;
    public static final int qmui_divider = 0x7f080327;
    public static final int qmui_divider_bottom_bitmap = 0x7f080328;
    public static final int qmui_divider_top_bitmap = 0x7f080329;
    public static final int qmui_edittext_bg_border_bottom = 0x7f08032a;
    public static final int qmui_icon_checkbox_checked = 0x7f08032b;
    public static final int qmui_icon_checkbox_normal = 0x7f08032c;
    public static final int qmui_icon_checkmark = 0x7f08032d;
    public static final int qmui_icon_chevron = 0x7f08032e;
    public static final int qmui_icon_notify_done = 0x7f08032f;
    public static final int qmui_icon_notify_error = 0x7f080330;
    public static final int qmui_icon_notify_info = 0x7f080331;
    public static final int qmui_icon_switch_checked = 0x7f080333;
    public static final int qmui_icon_switch_normal = 0x7f080334;
    public static final int qmui_icon_tip_new = 0x7f080335;
    public static final int qmui_icon_topbar_back = 0x7f080336;
    public static final int qmui_list_item_bg_with_border_bottom = 0x7f080337;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f080338;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f080339;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f08033a;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f08033b;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f08033c;
    public static final int qmui_list_item_bg_with_border_top = 0x7f08033d;
    public static final int qmui_list_item_bg_with_border_top_inset = 0x7f08033e;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f08033f;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f080340;
    public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f080341;
    public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f080342;
    public static final int qmui_list_item_bg_with_double_border = 0x7f080343;
    public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f080344;
    public static final int qmui_popup_arrow_down = 0x7f080345;
    public static final int qmui_popup_arrow_up = 0x7f080346;
    public static final int qmui_popup_bg = 0x7f080347;
    /**
     * The qmui_s_ fields continue the same unbroken sequence. qmui_s_checkbox is 0x7f080348,
     * directly after qmui_popup_bg (0x7f080347), because qmui_s_ sorts after qmui_p.
     */
    public static final int qmui_s_checkbox = 0x7f080348;
    public static final int qmui_s_dialog_check_mark = 0x7f080349;
    public static final int qmui_s_icon_switch = 0x7f08034a;
    public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f08034b;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f08034c;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f08034d;
    public static final int qmui_s_list_item_bg_with_border_double = 0x7f08034e;
    public static final int qmui_s_list_item_bg_with_border_none = 0x7f08034f;
    public static final int qmui_s_list_item_bg_with_border_top = 0x7f080350;
    public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f080351;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f080352;
    public static final int qmui_s_switch_thumb = 0x7f080353;
    public static final int qmui_s_switch_track = 0x7f080354;
    public static final int qmui_sign_count_view_bg = 0x7f080355;
    public static final int qmui_switch_thumb = 0x7f080356;
    public static final int qmui_switch_thumb_checked = 0x7f080357;
    public static final int qmui_switch_track = 0x7f080358;
    public static final int qmui_switch_track_checked = 0x7f080359;
    public static final int qmui_tip_dialog_bg = 0x7f08035a;
    public static final int qmui_tips_point = 0x7f08035b;
    /**
     * The res_ run starts at 0x7f08035f and rises by one up to res_splash_content (0x7f08036e).
     * res_splash_content_3 is 0x7f080370, so 0x7f08036f has no field here, and the run then
     * continues to res_zp200_small at 0x7f080376.
     */
    public static final int res_bg_card_zp200 = 0x7f08035f;
    public static final int res_direct_n = 0x7f080360;
    public static final int res_direct_s = 0x7f080361;
    public static final int res_filter_default = 0x7f080362;
    public static final int res_guide_i_known = 0x7f080363;
    public static final int res_login_logo_2 = 0x7f080364;
    public static final int res_mt53_small = 0x7f080365;
    public static final int res_privacy_btn_agree = 0x7f080366;
    public static final int res_privacy_btn_disagree = 0x7f080367;
    public static final int res_privacy_policy = 0x7f080368;
    public static final int res_route_n = 0x7f080369;
    public static final int res_route_s = 0x7f08036a;
    public static final int res_shape_progress_dialog = 0x7f08036b;
    public static final int res_splash_bg_3 = 0x7f08036c;
    public static final int res_splash_bg_zh_3 = 0x7f08036d;
    public static final int res_splash_content = 0x7f08036e;
    public static final int res_splash_content_3 = 0x7f080370;
    public static final int res_splash_content_zh_3 = 0x7f080371;
    public static final int res_switch_mt53 = 0x7f080372;
    public static final int res_user_agreement = 0x7f080373;
    public static final int res_zp200_big = 0x7f080374;
    public static final int res_zp200_middle = 0x7f080375;
    public static final int res_zp200_small = 0x7f080376;
    /**
     * From here the values spread out: retry_bg is 0x7f080377, right_arrow is 0x7f080379,
     * seekbar_thumb is 0x7f08037e, and shape_progress_dialog is 0x7f080388.
     */
    public static final int retry_bg = 0x7f080377;
    public static final int right_arrow = 0x7f080379;
    public static final int seekbar_thumb = 0x7f08037e;
    public static final int shape_progress_dialog = 0x7f080388;
    public static final int test_custom_background = 0x7f080391;
    public static final int tooltip_frame_dark = 0x7f080395;
    public static final int tooltip_frame_light = 0x7f080396;
    public static final int type_border_seekbar_circle = 0x7f080398;
    /**
     * The ucrop_ run is contiguous: 22 constants from 0x7f080399 to 0x7f0803ae, directly after
     * type_border_seekbar_circle (0x7f080398).
     */
    public static final int ucrop_crop = 0x7f080399;
    public static final int ucrop_gif_bg = 0x7f08039a;
    public static final int ucrop_ic_angle = 0x7f08039b;
    public static final int ucrop_ic_crop = 0x7f08039c;
    public static final int ucrop_ic_crop_unselected = 0x7f08039d;
    public static final int ucrop_ic_cross = 0x7f08039e;
    public static final int ucrop_ic_default_video = 0x7f08039f;
    public static final int ucrop_ic_done = 0x7f0803a0;
    public static final int ucrop_ic_next = 0x7f0803a1;
    public static final int ucrop_ic_reset = 0x7f0803a2;
    public static final int ucrop_ic_rotate = 0x7f0803a3;
    public static final int ucrop_ic_rotate_unselected = 0x7f0803a4;
    public static final int ucrop_ic_scale = 0x7f0803a5;
    public static final int ucrop_ic_scale_unselected = 0x7f0803a6;
    public static final int ucrop_oval_true = 0x7f0803a7;
    public static final int ucrop_rotate = 0x7f0803a8;
    public static final int ucrop_scale = 0x7f0803a9;
    public static final int ucrop_shadow_upside = 0x7f0803aa;
    public static final int ucrop_vector_ic_crop = 0x7f0803ab;
    public static final int ucrop_vector_loader = 0x7f0803ac;
    public static final int ucrop_vector_loader_animated = 0x7f0803ad;
    public static final int ucrop_wrapper_controls_shape = 0x7f0803ae;
    public static final int upload_overlay_black = 0x7f0803b0;
    public static final int upload_overlay_trans = 0x7f0803b1;
    /**
     * utils_toast_bg is 0x7f0803dd, a jump of 44 from upload_overlay_trans at 0x7f0803b1.
     */
    public static final int utils_toast_bg = 0x7f0803dd;
    /**
     * The highest value in the class, 0x7f0803e1, which prints in decimal as 2131231713
     * (2131230720 + 993). Any range check over these handles has to include this upper bound and
     * the lower bound 0x7f080007.
     */
    public static final int view_delete = 0x7f0803e1;

    static {
        // Runs once, the first time the class is initialized, for example on the first read of any
        // blank field. It assigns every blank field exactly once. Reading a constant field from
        // another class does not start this block, because the compiler has already copied that
        // value in. The assignments follow declaration order, which also matches the ascending
        // order of their values.
        cp2_btn_lomo = 0x7f0800e3;
        cp2_btn_photo = 0x7f0800e4;
        cp2_btn_video = 0x7f0800e5;
        cp2_icon_scan = 0x7f0800e9;
        // Takes 0x7f0800f0, one of the two values between cp2_link (0x7f0800eb) and cp4_btn_crop
        // (0x7f0800f2). Editing a value here changes what readers see at run time without
        // recompiling them, unlike the constant fields above.
        cp4_btn_credentials = 0x7f0800f0;
        // The cp4_icon_ values in this block skip in uneven steps: 0x7f080100, 0x7f080101, then
        // 0x7f080106. They fill the space between cp4_btn_video_adjustments_right (0x7f0800fe) and
        // crop_image_menu_flip (0x7f080117).
        cp4_icon_american_visa = 0x7f080100;
        cp4_icon_big_one_inch = 0x7f080101;
        cp4_icon_japan_visa = 0x7f080106;
        cp4_icon_one_inch = 0x7f080107;
        cp4_icon_other_country_visa = 0x7f080108;
        cp4_icon_passport = 0x7f080109;
        cp4_icon_small_one_inch = 0x7f08010d;
        cp4_icon_small_two_inches = 0x7f08010e;
        cp4_icon_two_inches = 0x7f080110;
        // Fills 0x7f080131 to 0x7f080134, between ethan_hoover (0x7f08012f) and ic_back_black
        // (0x7f08013b).
        gif_c = 0x7f080131;
        gif_m = 0x7f080132;
        gif_w = 0x7f080133;
        gif_y = 0x7f080134;
        // Slots these two handles into the hole between ic_mtrl_chip_close_circle (0x7f080152) and
        // ic_next (0x7f080155).
        ic_nav_btn_back = 0x7f080153;
        ic_nav_btn_next = 0x7f080154;
        // Five consecutive values, 0x7f0801f9 to 0x7f0801fd, between ic_ver (0x7f0801f2) and
        // item_select_bg (0x7f08021f).
        icon_battery_power_empty = 0x7f0801f9;
        icon_battery_power_full = 0x7f0801fa;
        icon_battery_power_half = 0x7f0801fb;
        icon_battery_power_high = 0x7f0801fc;
        icon_battery_power_low = 0x7f0801fd;
        // 0x7f080299 and 0x7f08029b interleave with the constants nav_btn_close (0x7f080298) and
        // nav_btn_ok (0x7f08029a). Together the four nav_btn_ fields cover 0x7f080298 to
        // 0x7f08029b without a gap.
        nav_btn_menu = 0x7f080299;
        nav_btn_print = 0x7f08029b;
        // The pic_ assignments rise in uneven steps, from 0x7f0802ae up to pic_two_inches at
        // 0x7f0802c9. That stays below picture_album_bg (0x7f0802cb), the first constant after
        // them.
        pic_american_visa = 0x7f0802ae;
        pic_big_one_inch = 0x7f0802b0;
        pic_crop_box_big_one_inch = 0x7f0802b2;
        pic_crop_box_japan_american_visa = 0x7f0802b3;
        pic_crop_box_one_inch = 0x7f0802b4;
        pic_crop_box_small_one_inch = 0x7f0802b5;
        pic_crop_box_small_two_inches = 0x7f0802b6;
        pic_crop_box_two_inches = 0x7f0802b7;
        pic_japan_visa = 0x7f0802bf;
        pic_one_inch = 0x7f0802c1;
        pic_small_one_inch = 0x7f0802c5;
        pic_small_two_inches = 0x7f0802c6;
        pic_two_inches = 0x7f0802c9;
    }

    /**
     * Private, so no code outside this class can create an instance. It also blocks subclassing,
     * since a subclass constructor would need to call it. The fields are meant to be read through
     * the class name alone.
     */
    private R$drawable() {}
}
