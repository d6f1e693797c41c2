/*
 * Provides named integer handles for drawable resources, one public static final int per drawable,
 * so Java code can refer to a drawable without a string lookup. Each field is an opaque resource
 * ID to pass to Android APIs that resolve IDs, such as Resources.getDrawable or
 * ContextCompat.getDrawable; the field is not an image itself. The class has no state and no
 * methods, and every value shares the high 16 bits 0x7f08. Values rise in the alphabetical order
 * of the names, with unused values between some neighbours.
 */
package com.evbelor.hprint.lib_resource;

/**
 * Final with a private constructor, so it only groups constants and its name, which contains a '$'
 * that Java allows in identifiers, is written R$drawable. Each field is a constant expression, so
 * javac copies its number into every class that reads it. A value edited here reaches those
 * readers only after they are recompiled. The fields can also serve as case labels in a switch.
 */
public final class R$drawable {
    /**
     * Worked value: 0x7f080007 is 2131230727 in decimal, since 0x7f080000 is 2131230720. The
     * decimal form is what logs show. Equality with the constant is the only meaningful test on an
     * ID; ordering or arithmetic on IDs says nothing about the drawable.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    /**
     * Suffixes _000 and _015 sit on consecutive values, 0x7f08000c and 0x7f08000d, only because
     * the names sort next to each other. The digits in a name have no relation to the value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    /**
     * Likewise _00001 and _00012 are 0x7f080014 and 0x7f080015. They are adjacent because no other
     * name here sorts between them, not because of the numbers in their names.
     */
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
    /**
     * The value jumps from 0x7f080045 to 0x7f080048 here, so IDs are not contiguous. Never derive
     * one drawable's ID by adding an offset to another's: 0x7f080045 + 1 names no field in this
     * class.
     */
    public static final int abc_switch_thumb_material = 0x7f080048;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
    public static final int abc_tab_indicator_material = 0x7f08004a;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
    public static final int abc_text_cursor_material = 0x7f08004c;
    /**
     * Another skip, from 0x7f08004c to 0x7f080050, leaves three values in between that belong to
     * no field here. The skip sits where text_cursor gives way to textfield, and '_' sorts before
     * 'f'.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_material = 0x7f080054;
    public static final int abc_vector_test = 0x7f080055;
    /**
     * The avd_ names follow the abc_ run because 'v' sorts after 'b'. The value jumps from
     * 0x7f080055 to 0x7f08005f.
     */
    public static final int avd_hide_password = 0x7f08005f;
    public static final int avd_show_password = 0x7f080060;
    /**
     * The btn_ checkbox and radio entries form two runs of four, 0x7f08008a to 0x7f08008d and
     * 0x7f080096 to 0x7f080099, with a gap between the runs.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f08008a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08008b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08008c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08008d;
    public static final int btn_radio_off_mtrl = 0x7f080096;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080097;
    public static final int btn_radio_on_mtrl = 0x7f080098;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080099;
    /**
     * The design_ run starts at 0x7f08011c, well above the last btn_ value of 0x7f080099, and runs
     * without gaps to 0x7f080121.
     */
    public static final int design_bottom_navigation_item_background = 0x7f08011c;
    public static final int design_fab_background = 0x7f08011d;
    public static final int design_ic_visibility = 0x7f08011e;
    public static final int design_ic_visibility_off = 0x7f08011f;
    public static final int design_password_eye = 0x7f080120;
    public static final int design_snackbar_background = 0x7f080121;
    /**
     * Four consecutive values, 0x7f08014f to 0x7f080152, with "checked_circle" before "chip_"
     * because 'e' sorts before 'i'.
     */
    public static final int ic_mtrl_checked_circle = 0x7f08014f;
    public static final int ic_mtrl_chip_checked_black = 0x7f080150;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080151;
    public static final int ic_mtrl_chip_close_circle = 0x7f080152;
    /**
     * The material_ entries run without gaps from 0x7f08025a to 0x7f080260, seven values in all.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08025a;
    public static final int material_ic_clear_black_24dp = 0x7f08025b;
    public static final int material_ic_edit_black_24dp = 0x7f08025c;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08025d;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08025e;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08025f;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080260;
    /**
     * The mtrl_ names sort after material_ because 't' follows 'a', and they run without gaps from
     * 0x7f08028f to 0x7f080297.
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
     * From here through notify_panel_notification_icon_bg the thirteen values 0x7f08029d to
     * 0x7f0802a9 are consecutive. notify_ sorts after notification_ because 'i' precedes 'y'.
     */
    public static final int navigation_empty_icon = 0x7f08029d;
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
     * The res_ entries begin at 0x7f08035f and rise by one per name, except for a single skip
     * further down.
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
    /**
     * The value skips 0x7f08036f, going from 0x7f08036e for res_splash_content to 0x7f080370 here.
     * No field maps to the skipped number.
     */
    public static final int res_splash_content_3 = 0x7f080370;
    public static final int res_splash_content_zh_3 = 0x7f080371;
    public static final int res_switch_mt53 = 0x7f080372;
    public static final int res_user_agreement = 0x7f080373;
    public static final int res_zp200_big = 0x7f080374;
    public static final int res_zp200_middle = 0x7f080375;
    public static final int res_zp200_small = 0x7f080376;
    /**
     * The value jumps to 0x7f080391 after the last res_ entry at 0x7f080376. The next entries jump
     * again, to 0x7f080395.
     */
    public static final int test_custom_background = 0x7f080391;
    public static final int tooltip_frame_dark = 0x7f080395;
    /**
     * Holds the largest value in the class, 0x7f080396, as its name sorts last.
     */
    public static final int tooltip_frame_light = 0x7f080396;

    /**
     * Private and empty, so no instance can be made. None is needed, since every member is static.
     */
    private R$drawable() {
    }
}
