/*
 * Maps each named text resource of this module to the int identifier that Android resource lookups
 * take, such as Context.getString or Resources.getString. Callers read a constant by name and pass
 * the number on; the platform turns it into text for the current locale, and an identifier unknown
 * to the packaged resources makes Resources.getString throw Resources.NotFoundException. The table
 * holds 581 int constants in ascending name order, and their values rise strictly from top to
 * bottom. No state changes at run time: every member is a static final int fixed at declaration,
 * and the class cannot be instantiated.
 */
package com.evbelor.modulecp2;

/**
 * Only static access is possible, because the class is final and its one constructor is private.
 * Each field is a constant variable in the Java sense, so any class that reads one copies the
 * number into its own code. If a value here changes, every class that uses it has to be rebuilt,
 * or it will keep passing the old number and show the wrong text or none at all.
 */
public final class R$string {
    /**
     * The 27 abc_ entries fill one unbroken run, 2131820546 through 2131820572. That is 2131820572
     * - 2131820546 + 1 = 27, one value per line. Runs like this hold only inside a block. Code
     * should never find an entry by adding an offset to a neighbour's value. It should always name
     * the constant it needs.
     */
    public static final int abc_action_bar_home_description = 2131820546;
    public static final int abc_action_bar_up_description = 2131820547;
    public static final int abc_action_menu_overflow_description = 2131820548;
    public static final int abc_action_mode_done = 2131820549;
    public static final int abc_activity_chooser_view_see_all = 2131820550;
    public static final int abc_activitychooserview_choose_application = 2131820551;
    public static final int abc_capital_off = 2131820552;
    public static final int abc_capital_on = 2131820553;
    public static final int abc_menu_alt_shortcut_label = 2131820554;
    public static final int abc_menu_ctrl_shortcut_label = 2131820555;
    public static final int abc_menu_delete_shortcut_label = 2131820556;
    public static final int abc_menu_enter_shortcut_label = 2131820557;
    public static final int abc_menu_function_shortcut_label = 2131820558;
    public static final int abc_menu_meta_shortcut_label = 2131820559;
    public static final int abc_menu_shift_shortcut_label = 2131820560;
    public static final int abc_menu_space_shortcut_label = 2131820561;
    public static final int abc_menu_sym_shortcut_label = 2131820562;
    public static final int abc_prepend_shortcut_label = 2131820563;
    public static final int abc_search_hint = 2131820564;
    public static final int abc_searchview_description_clear = 2131820565;
    public static final int abc_searchview_description_query = 2131820566;
    public static final int abc_searchview_description_search = 2131820567;
    public static final int abc_searchview_description_submit = 2131820568;
    public static final int abc_searchview_description_voice = 2131820569;
    public static final int abc_shareactionprovider_share_with = 2131820570;
    public static final int abc_shareactionprovider_share_with_application = 2131820571;
    public static final int abc_toolbar_collapse_description = 2131820572;
    /**
     * agentweb_camera is 2131820575, three above abc_toolbar_collapse_description at 2131820572,
     * not one. The table has gaps like this throughout, so the distance between two identifiers
     * says nothing about how their names or texts relate. The 19 agentweb_ entries then run
     * without a break, 2131820575 through 2131820593.
     */
    public static final int agentweb_camera = 2131820575;
    public static final int agentweb_cancel = 2131820576;
    public static final int agentweb_click_open = 2131820577;
    public static final int agentweb_coming_soon_download = 2131820578;
    public static final int agentweb_current_downloaded_length = 2131820579;
    public static final int agentweb_current_downloading_progress = 2131820580;
    public static final int agentweb_default_page_error = 2131820581;
    public static final int agentweb_download = 2131820582;
    public static final int agentweb_download_fail = 2131820583;
    public static final int agentweb_download_task_has_been_exist = 2131820584;
    public static final int agentweb_file_chooser = 2131820585;
    public static final int agentweb_file_download = 2131820586;
    public static final int agentweb_honeycomblow = 2131820587;
    public static final int agentweb_leave = 2131820588;
    public static final int agentweb_leave_app_and_go_other_page = 2131820589;
    public static final int agentweb_loading = 2131820590;
    public static final int agentweb_max_file_length_limit = 2131820591;
    public static final int agentweb_tips = 2131820592;
    public static final int agentweb_trickter = 2131820593;
    /**
     * The two airprint_ entries sit at 2131820594 and 2131820595, right after the agentweb_ run.
     * They are still separate identifiers, and choosing one over the other changes which text is
     * loaded.
     */
    public static final int airprint_display = 2131820594;
    public static final int airprint_flash = 2131820595;
    /**
     * app_name comes before appbar_scrolling_view_behavior because names sort character by
     * character, and '_' sorts below 'b'. The values follow that order: 2131820614 for app_name,
     * then 2131820640, a jump of 26. The order tracks the names, not how the strings are used.
     */
    public static final int app_name = 2131820614;
    public static final int appbar_scrolling_view_behavior = 2131820640;
    /**
     * auth_ribbon_end, battery_temperature_high and bottom_sheet_behavior are 2131820644,
     * 2131820648 and 2131820661. These unequal steps of 4 and 13 are another case of why no
     * identifier should be computed from another.
     */
    public static final int auth_ribbon_end = 2131820644;
    public static final int battery_temperature_high = 2131820648;
    public static final int bottom_sheet_behavior = 2131820661;
    /**
     * The four brvah_ entries are consecutive, 2131820662 to 2131820665. Code that picks one of
     * them from a state, for example loading, load_end or load_failed, must map each state to its
     * own named constant rather than adding the state's index to brvah_app_name.
     */
    public static final int brvah_app_name = 2131820662;
    public static final int brvah_load_end = 2131820663;
    public static final int brvah_load_failed = 2131820664;
    public static final int brvah_loading = 2131820665;
    public static final int carbon_not_match = 2131820667;
    /**
     * The three character_counter_ entries are adjacent, 2131820670 to 2131820672.
     * character_counter_pattern has its own identifier, separate from the two content description
     * entries, and each must be requested by name.
     */
    public static final int character_counter_content_description = 2131820670;
    public static final int character_counter_overflowed_content_description = 2131820671;
    public static final int character_counter_pattern = 2131820672;
    /**
     * chip_text, clear_text_end_icon_content_description and click_to_restart are 2131820676,
     * 2131820682 and 2131820684, scattered between unrelated gaps. Nothing in this table links
     * them to one another.
     */
    public static final int chip_text = 2131820676;
    public static final int clear_text_end_icon_content_description = 2131820682;
    public static final int click_to_restart = 2131820684;
    /**
     * color_attention, at 2131820689, sorts before every colorprt_ name because '_' sorts below
     * 'p' when "color_" is compared with "colorp". It is one below colorprt_ar_scan at 2131820690,
     * but it does not belong to that block.
     */
    public static final int color_attention = 2131820689;
    /**
     * The colorprt_ block is the longest run in the table: 171 consecutive values, 2131820690
     * through 2131820860, so 2131820860 - 2131820690 + 1 = 171. Adding an entry in the middle by
     * name would push every later value in the block up by one. This is why callers must reference
     * the fields and never store the raw numbers.
     */
    public static final int colorprt_ar_scan = 2131820690;
    public static final int colorprt_auth_fail = 2131820691;
    public static final int colorprt_auth_success = 2131820692;
    public static final int colorprt_autumn = 2131820693;
    public static final int colorprt_basic = 2131820694;
    public static final int colorprt_battery_low_pls_update_after_charge = 2131820695;
    public static final int colorprt_beautiful_photo_frame = 2131820696;
    public static final int colorprt_binded = 2131820697;
    public static final int colorprt_blackwhite = 2131820698;
    public static final int colorprt_blue = 2131820699;
    public static final int colorprt_bluetooth_connect_fail = 2131820700;
    public static final int colorprt_bluetooth_net = 2131820701;
    public static final int colorprt_btn_connect = 2131820702;
    public static final int colorprt_cancel = 2131820703;
    public static final int colorprt_clear_cache = 2131820704;
    public static final int colorprt_clear_setting = 2131820705;
    public static final int colorprt_clear_success = 2131820706;
    public static final int colorprt_click_bind = 2131820707;
    public static final int colorprt_click_connect_printer = 2131820708;
    public static final int colorprt_clipping_video = 2131820709;
    public static final int colorprt_commit = 2131820710;
    public static final int colorprt_commit_fail = 2131820711;
    public static final int colorprt_commit_ing = 2131820712;
    public static final int colorprt_confidant = 2131820713;
    public static final int colorprt_config_success = 2131820714;
    public static final int colorprt_confirm = 2131820715;
    public static final int colorprt_confirm_upgrade_now = 2131820716;
    public static final int colorprt_connect = 2131820717;
    public static final int colorprt_connect_and_update = 2131820718;
    /**
     * Digits inside a name, as in colorprt_connect_fail_ble_106, colorprt_disconnect_104 and
     * colorprt_disconnect_wifi_103, belong to the name only. Their identifiers are 2131820719,
     * 2131820732 and 2131820733, so these digits cannot be used to look up an entry.
     */
    public static final int colorprt_connect_fail_ble_106 = 2131820719;
    public static final int colorprt_connect_first = 2131820720;
    public static final int colorprt_connect_hotspot_fail = 2131820721;
    public static final int colorprt_connect_success = 2131820722;
    public static final int colorprt_connect_wifi_timeout = 2131820723;
    public static final int colorprt_connecting = 2131820724;
    public static final int colorprt_continue_wait = 2131820725;
    public static final int colorprt_contract_method = 2131820726;
    public static final int colorprt_contract_method_hint = 2131820727;
    public static final int colorprt_copy_content = 2131820728;
    public static final int colorprt_copy_success = 2131820729;
    public static final int colorprt_crop = 2131820730;
    public static final int colorprt_delete = 2131820731;
    public static final int colorprt_disconnect_104 = 2131820732;
    public static final int colorprt_disconnect_wifi_103 = 2131820733;
    /**
     * This long name still maps to one plain identifier, 2131820734. Its length has no effect on
     * lookup cost or on the value.
     */
    public static final int colorprt_donot_plugin_or_touch_power_and_not_quit_maybe_need_5minis = 2131820734;
    public static final int colorprt_donot_remind = 2131820735;
    public static final int colorprt_driver_downloading = 2131820736;
    public static final int colorprt_driver_upgrading = 2131820737;
    public static final int colorprt_dusk = 2131820738;
    public static final int colorprt_edit = 2131820739;
    public static final int colorprt_feedback = 2131820740;
    public static final int colorprt_feedback_contact_not_null = 2131820741;
    public static final int colorprt_feedback_content_not_null = 2131820742;
    public static final int colorprt_feedback_error = 2131820743;
    public static final int colorprt_feedback_problem = 2131820744;
    public static final int colorprt_feedback_success = 2131820745;
    public static final int colorprt_feedback_success_sub_title = 2131820746;
    public static final int colorprt_feedback_type = 2131820747;
    public static final int colorprt_filter = 2131820748;
    public static final int colorprt_firmware_update = 2131820749;
    public static final int colorprt_force_update = 2131820750;
    public static final int colorprt_fresh = 2131820751;
    public static final int colorprt_frimware_uptodate = 2131820752;
    public static final int colorprt_function_error = 2131820753;
    public static final int colorprt_guide = 2131820754;
    public static final int colorprt_guide_main_1 = 2131820755;
    public static final int colorprt_guide_main_2 = 2131820756;
    public static final int colorprt_i_known = 2131820757;
    public static final int colorprt_ignore_forever = 2131820758;
    public static final int colorprt_isometric_frame = 2131820759;
    public static final int colorprt_jump_error = 2131820760;
    public static final int colorprt_loading = 2131820761;
    public static final int colorprt_logout = 2131820762;
    /**
     * colorprt_mt53_printing_error is a single entry at 2131820763. Its digits, like the others in
     * names, are not part of any numeric scheme.
     */
    public static final int colorprt_mt53_printing_error = 2131820763;
    public static final int colorprt_my_account = 2131820764;
    public static final int colorprt_need_access_location = 2131820765;
    public static final int colorprt_need_location_permission = 2131820766;
    public static final int colorprt_need_location_permission_pls_open_in_settings = 2131820767;
    public static final int colorprt_next_upgrade = 2131820768;
    public static final int colorprt_not_get_lastversion = 2131820769;
    public static final int colorprt_not_print_temp_high = 2131820770;
    public static final int colorprt_online_guide = 2131820771;
    public static final int colorprt_online_service = 2131820772;
    public static final int colorprt_open_camera_error = 2131820773;
    public static final int colorprt_optional_update = 2131820774;
    public static final int colorprt_other_functions = 2131820775;
    public static final int colorprt_paper_size = 2131820776;
    public static final int colorprt_phone = 2131820777;
    public static final int colorprt_pic_in_piclist = 2131820778;
    public static final int colorprt_pic_in_video = 2131820779;
    public static final int colorprt_pic_saved = 2131820780;
    public static final int colorprt_platform = 2131820781;
    public static final int colorprt_pls_connect_internet = 2131820782;
    /**
     * colorprt_pls_connect_wlan_first is 2131820783 and colorprt_pls_connet_wlan_first, on the
     * next line, is 2131820784. The two names look alike, but they are distinct constants. Code
     * must use the exact field it means, since each one loads its own text.
     */
    public static final int colorprt_pls_connect_wlan_first = 2131820783;
    public static final int colorprt_pls_connet_wlan_first = 2131820784;
    public static final int colorprt_print_cancel = 2131820785;
    public static final int colorprt_print_counts = 2131820786;
    public static final int colorprt_print_history = 2131820787;
    public static final int colorprt_print_preview = 2131820788;
    public static final int colorprt_print_test = 2131820789;
    public static final int colorprt_print_video_history = 2131820790;
    public static final int colorprt_printer_busy_pls_wait_print_finish = 2131820791;
    public static final int colorprt_printer_driver = 2131820792;
    public static final int colorprt_printer_model = 2131820793;
    public static final int colorprt_printer_version = 2131820794;
    /**
     * colorprt_printing_temp_high, at 2131820795, is separate from colorprt_not_print_temp_high at
     * 2131820770 and from the top-level battery_temperature_high and headpiece_temperature_high.
     * Code reporting a temperature condition has to choose among four distinct identifiers.
     */
    public static final int colorprt_printing_temp_high = 2131820795;
    public static final int colorprt_problem_image = 2131820796;
    public static final int colorprt_problem_or_advice_hint = 2131820797;
    public static final int colorprt_processed_fail = 2131820798;
    public static final int colorprt_processing = 2131820799;
    public static final int colorprt_production_advice = 2131820800;
    public static final int colorprt_quit_upgrade = 2131820801;
    public static final int colorprt_refuse_camera_need_open = 2131820802;
    public static final int colorprt_refuse_storage_local = 2131820803;
    public static final int colorprt_refuse_storage_local_need_open = 2131820804;
    public static final int colorprt_reminder = 2131820805;
    public static final int colorprt_reset = 2131820806;
    public static final int colorprt_reset_fail = 2131820807;
    public static final int colorprt_reset_success = 2131820808;
    public static final int colorprt_retry = 2131820809;
    public static final int colorprt_retry_print = 2131820810;
    public static final int colorprt_ribbon_info_success = 2131820811;
    public static final int colorprt_ribbon_verification = 2131820812;
    public static final int colorprt_scan_auth_error_pls_change_network = 2131820813;
    public static final int colorprt_scan_code_get_better_print_results = 2131820814;
    public static final int colorprt_scan_err = 2131820815;
    public static final int colorprt_scan_security_code = 2131820816;
    public static final int colorprt_screen_shot = 2131820817;
    public static final int colorprt_searching_target_printer = 2131820818;
    public static final int colorprt_security_code_scanning = 2131820819;
    public static final int colorprt_select_pic = 2131820820;
    public static final int colorprt_select_type = 2131820821;
    public static final int colorprt_sending_can_not_quit = 2131820822;
    public static final int colorprt_set_ribbon_fail = 2131820823;
    public static final int colorprt_setnetwork_fail = 2131820824;
    public static final int colorprt_setnetwork_success = 2131820825;
    public static final int colorprt_setting = 2131820826;
    public static final int colorprt_start_clip = 2131820827;
    public static final int colorprt_strong = 2131820828;
    public static final int colorprt_sure = 2131820829;
    public static final int colorprt_switch_printer = 2131820830;
    public static final int colorprt_system_version = 2131820831;
    public static final int colorprt_tip = 2131820832;
    public static final int colorprt_tips_arscan = 2131820833;
    public static final int colorprt_tips_config_connect = 2131820834;
    public static final int colorprt_tips_notice = 2131820835;
    public static final int colorprt_tips_update_not_quit = 2131820836;
    public static final int colorprt_tips_video_cut = 2131820837;
    public static final int colorprt_tips_video_cut_next = 2131820838;
    public static final int colorprt_to_learn = 2131820839;
    public static final int colorprt_understand = 2131820840;
    public static final int colorprt_unequal_white_edge = 2131820841;
    public static final int colorprt_update_fail = 2131820842;
    public static final int colorprt_update_fail_config_not_exist = 2131820843;
    public static final int colorprt_update_fail_config_url_error = 2131820844;
    public static final int colorprt_update_fail_net_error = 2131820845;
    public static final int colorprt_update_msg = 2131820846;
    public static final int colorprt_update_now = 2131820847;
    public static final int colorprt_upgrade_success = 2131820848;
    /**
     * colorprt_upgrade_time_more_than_5mins and colorprt_upgrading_pls_wait_and_maybe_5mins are
     * 2131820849 and 2131820850. The "5" in each name is part of the name, not a value the table
     * stores or checks.
     */
    public static final int colorprt_upgrade_time_more_than_5mins = 2131820849;
    public static final int colorprt_upgrading_pls_wait_and_maybe_5mins = 2131820850;
    public static final int colorprt_user_guide = 2131820851;
    public static final int colorprt_version = 2131820852;
    public static final int colorprt_version_name = 2131820853;
    public static final int colorprt_video_clip_err_retry = 2131820854;
    public static final int colorprt_video_file_is_not_exist = 2131820855;
    public static final int colorprt_video_history = 2131820856;
    public static final int colorprt_warmbrown = 2131820857;
    public static final int colorprt_web_error = 2131820858;
    public static final int colorprt_whether_commit_feedback = 2131820859;
    /**
     * colorprt_you_can_exit_upgrade_progress_display ends the colorprt_ run at 2131820860. The
     * next entry, crop_image_activity_no_permissions, jumps to 2131820902, 42 higher.
     */
    public static final int colorprt_you_can_exit_upgrade_progress_display = 2131820860;
    /**
     * The eight crop_image_ entries are consecutive, 2131820902 to 2131820909. They are separate
     * from colorprt_crop at 2131820730, modulecp2_crop at 2131821009, ucrop_crop at 2131822115 and
     * ucrop_menu_crop at 2131822119. A caller needs the one whose text it wants to show.
     */
    public static final int crop_image_activity_no_permissions = 2131820902;
    public static final int crop_image_activity_title = 2131820903;
    public static final int crop_image_menu_crop = 2131820904;
    public static final int crop_image_menu_flip = 2131820905;
    public static final int crop_image_menu_flip_horizontally = 2131820906;
    public static final int crop_image_menu_flip_vertically = 2131820907;
    public static final int crop_image_menu_rotate_left = 2131820908;
    public static final int crop_image_menu_rotate_right = 2131820909;
    /**
     * data_error, at 2131820910, is its own entry and unrelated in value to
     * modulecp2_data_error_reboot_and_retry at 2131821010. Swapping one field for the other
     * compiles without complaint but changes the text shown.
     */
    public static final int data_error = 2131820910;
    public static final int debug_databinding_warning = 2131820912;
    public static final int error_icon_content_description = 2131820929;
    public static final int exposed_dropdown_menu_content_description = 2131820931;
    public static final int fab_transformation_scrim_behavior = 2131820932;
    public static final int fab_transformation_sheet_behavior = 2131820933;
    /**
     * headpiece_temperature_high, at 2131820945, is separate from
     * modulecp2_headpiece_temperature_high_try_later at 2131821017. The int type cannot tell them
     * apart, so only the field name decides which text appears.
     */
    public static final int headpiece_temperature_high = 2131820945;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820948;
    public static final int icon_content_description = 2131820951;
    public static final int item_view_role_description = 2131820962;
    /**
     * k_i_know, at 2131820965, is one of several similarly named entries, alongside
     * colorprt_i_known at 2131820757, res_i_known at 2131821979 and res_i_known_now at 2131821980.
     * Each loads its own text.
     */
    public static final int k_i_know = 2131820965;
    /**
     * load_error and loading are 2131820979 and 2131820980. They are separate from brvah_loading,
     * colorprt_loading and res_loading, so replacing one with another changes what is shown.
     */
    public static final int load_error = 2131820979;
    public static final int loading = 2131820980;
    public static final int material_slider_range_end = 2131820987;
    public static final int material_slider_range_start = 2131820988;
    /**
     * The modulecp2_ prefix matches the last segment of this class's package. These 77 entries run
     * without a break from 2131820992 through 2131821068, which is 2131821068 - 2131820992 + 1 =
     * 77.
     */
    public static final int modulecp2_adjust_position_match_head = 2131820992;
    public static final int modulecp2_app_name = 2131820993;
    /**
     * modulecp2_battery_temperature_high_try_later, at 2131820994, has its own identifier, apart
     * from battery_temperature_high at 2131820648. Both are plain ints, so only the chosen field
     * name separates them.
     */
    public static final int modulecp2_battery_temperature_high_try_later = 2131820994;
    public static final int modulecp2_big_inch = 2131820995;
    public static final int modulecp2_bluetooth = 2131820996;
    /**
     * modulecp2_carbon_not_match_try_later, at 2131820997, is separate from carbon_not_match at
     * 2131820667 and from res_consumables_not_match at 2131821966.
     */
    public static final int modulecp2_carbon_not_match_try_later = 2131820997;
    public static final int modulecp2_change_language = 2131820998;
    public static final int modulecp2_clear_setting = 2131820999;
    public static final int modulecp2_clear_success = 2131821000;
    public static final int modulecp2_click_update = 2131821001;
    public static final int modulecp2_common_size = 2131821002;
    public static final int modulecp2_connect_fail = 2131821003;
    public static final int modulecp2_connect_manager = 2131821004;
    public static final int modulecp2_connected = 2131821005;
    public static final int modulecp2_connecting = 2131821006;
    public static final int modulecp2_connection_history = 2131821007;
    public static final int modulecp2_cp4_clear_cash = 2131821008;
    public static final int modulecp2_crop = 2131821009;
    public static final int modulecp2_data_error_reboot_and_retry = 2131821010;
    public static final int modulecp2_default_bind = 2131821011;
    public static final int modulecp2_default_connect_the_last_printer = 2131821012;
    public static final int modulecp2_dismiss = 2131821013;
    public static final int modulecp2_fail_get_correct_size = 2131821014;
    public static final int modulecp2_filter = 2131821015;
    public static final int modulecp2_find_printer = 2131821016;
    public static final int modulecp2_headpiece_temperature_high_try_later = 2131821017;
    public static final int modulecp2_idcards = 2131821018;
    public static final int modulecp2_inch = 2131821019;
    public static final int modulecp2_japan_visa = 2131821020;
    public static final int modulecp2_lomo = 2131821021;
    public static final int modulecp2_mac_address = 2131821022;
    public static final int modulecp2_need_bluetooth = 2131821023;
    public static final int modulecp2_not_find_bluetooth = 2131821024;
    public static final int modulecp2_not_found_printer = 2131821025;
    public static final int modulecp2_other_visa = 2131821026;
    /**
     * The modulecp2_ paper entries, modulecp2_paper_error, modulecp2_paper_missing and
     * modulecp2_paper_not_ready, are 2131821027 to 2131821029. They are distinct from the
     * top-level paper_error, paper_missing and paper_not_ready2 at 2131821808, 2131821809 and
     * 2131821813. Code that shows a paper condition must keep to one set on purpose.
     */
    public static final int modulecp2_paper_error = 2131821027;
    public static final int modulecp2_paper_missing = 2131821028;
    public static final int modulecp2_paper_not_ready = 2131821029;
    public static final int modulecp2_passport = 2131821030;
    public static final int modulecp2_passport_size = 2131821031;
    public static final int modulecp2_pictures = 2131821032;
    public static final int modulecp2_power = 2131821033;
    /**
     * modulecp2_power_low is 2131821034, while the top-level power_low is 2131821901. They are two
     * identifiers with the same suffix, and each returns the text stored under its own name.
     */
    public static final int modulecp2_power_low = 2131821034;
    public static final int modulecp2_press_again_and_exit = 2131821035;
    /**
     * modulecp2_print_c, modulecp2_print_m, modulecp2_print_p and modulecp2_print_yellow are
     * 2131821036, 2131821039, 2131821040 and 2131821044. They are not consecutive, so they cannot
     * be reached by indexing from the first one. res_print_c, res_print_m, res_print_p and
     * res_print_y form a separate set at 2131822006 and 2131822010 to 2131822012.
     */
    public static final int modulecp2_print_c = 2131821036;
    public static final int modulecp2_print_fail = 2131821037;
    public static final int modulecp2_print_fail_check_and_retry = 2131821038;
    public static final int modulecp2_print_m = 2131821039;
    public static final int modulecp2_print_p = 2131821040;
    public static final int modulecp2_print_preview = 2131821041;
    public static final int modulecp2_print_success = 2131821042;
    public static final int modulecp2_print_video_his = 2131821043;
    public static final int modulecp2_print_yellow = 2131821044;
    public static final int modulecp2_printer_err_please_reboot = 2131821045;
    public static final int modulecp2_printer_list = 2131821046;
    /**
     * modulecp2_printer_model_cp2000 and modulecp2_tips_cp2000_print_preview, at 2131821047 and
     * 2131821061, carry a model name only in their field names. Nothing in the values encodes it.
     */
    public static final int modulecp2_printer_model_cp2000 = 2131821047;
    public static final int modulecp2_printer_standby_start_now = 2131821048;
    public static final int modulecp2_printing = 2131821049;
    /**
     * modulecp2_ribbon_error and modulecp2_ribbon_missing, at 2131821050 and 2131821051, are
     * separate from the top-level ribbon_error and ribbon_missing at 2131822055 and 2131822056.
     */
    public static final int modulecp2_ribbon_error = 2131821050;
    public static final int modulecp2_ribbon_missing = 2131821051;
    public static final int modulecp2_select_type = 2131821052;
    public static final int modulecp2_send_data_timeout = 2131821053;
    public static final int modulecp2_sending_and_not_quit_app = 2131821054;
    public static final int modulecp2_setting = 2131821055;
    public static final int modulecp2_small_inch = 2131821056;
    public static final int modulecp2_small_two_inch = 2131821057;
    public static final int modulecp2_software_version = 2131821058;
    public static final int modulecp2_start_print = 2131821059;
    public static final int modulecp2_sure = 2131821060;
    public static final int modulecp2_tips_cp2000_print_preview = 2131821061;
    public static final int modulecp2_to_connect = 2131821062;
    public static final int modulecp2_two_inch = 2131821063;
    public static final int modulecp2_update_battery_power_low = 2131821064;
    public static final int modulecp2_update_firm = 2131821065;
    public static final int modulecp2_updating_firm = 2131821066;
    public static final int modulecp2_usa_visa = 2131821067;
    /**
     * modulecp2_videos ends the modulecp2_ run at 2131821068. The next value,
     * mtrl_badge_numberless_content_description, is 2131821741, which is 673 higher.
     */
    public static final int modulecp2_videos = 2131821068;
    /**
     * The mtrl_ entries form a run of 35 values, 2131821741 through 2131821775. In the same way as
     * the abc_ block, the run helps with reading only; code must still refer to each field by
     * name.
     */
    public static final int mtrl_badge_numberless_content_description = 2131821741;
    public static final int mtrl_chip_close_icon_content_description = 2131821742;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821743;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821744;
    /**
     * The mtrl_picker_ entries from here to mtrl_picker_toggle_to_year_selection each have their
     * own identifier. Code that builds a date-picker label picks the named field; it never derives
     * one from another.
     */
    public static final int mtrl_picker_a11y_next_month = 2131821745;
    public static final int mtrl_picker_a11y_prev_month = 2131821746;
    public static final int mtrl_picker_announce_current_selection = 2131821747;
    public static final int mtrl_picker_cancel = 2131821748;
    public static final int mtrl_picker_confirm = 2131821749;
    public static final int mtrl_picker_date_header_selected = 2131821750;
    public static final int mtrl_picker_date_header_title = 2131821751;
    public static final int mtrl_picker_date_header_unselected = 2131821752;
    public static final int mtrl_picker_day_of_week_column_header = 2131821753;
    public static final int mtrl_picker_invalid_format = 2131821754;
    public static final int mtrl_picker_invalid_format_example = 2131821755;
    public static final int mtrl_picker_invalid_format_use = 2131821756;
    public static final int mtrl_picker_invalid_range = 2131821757;
    public static final int mtrl_picker_navigate_to_year_description = 2131821758;
    public static final int mtrl_picker_out_of_range = 2131821759;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821760;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821761;
    public static final int mtrl_picker_range_header_selected = 2131821762;
    public static final int mtrl_picker_range_header_title = 2131821763;
    public static final int mtrl_picker_range_header_unselected = 2131821764;
    public static final int mtrl_picker_save = 2131821765;
    public static final int mtrl_picker_text_input_date_hint = 2131821766;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821767;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821768;
    public static final int mtrl_picker_text_input_day_abbr = 2131821769;
    public static final int mtrl_picker_text_input_month_abbr = 2131821770;
    public static final int mtrl_picker_text_input_year_abbr = 2131821771;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821772;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821773;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821774;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821775;
    /**
     * no_url, at 2131821787, stands alone, twelve above the last mtrl_ value at 2131821775.
     */
    public static final int no_url = 2131821787;
    /**
     * The paper_ entries are paper_error, paper_missing and paper_nomatch_error at 2131821808 to
     * 2131821810, then paper_not_ready2, paper_paperin_jam and paper_sensor_cover at 2131821813 to
     * 2131821815. The break of three after 2131821810 splits what looks like one group, so code
     * that steps through these by value would pick up wrong identifiers.
     */
    public static final int paper_error = 2131821808;
    public static final int paper_missing = 2131821809;
    public static final int paper_nomatch_error = 2131821810;
    public static final int paper_not_ready2 = 2131821813;
    public static final int paper_paperin_jam = 2131821814;
    public static final int paper_sensor_cover = 2131821815;
    /**
     * password_toggle_content_description and the four path_password_ entries run from 2131821821
     * to 2131821825. Each is still a separate text resource, looked up through its own constant.
     */
    public static final int password_toggle_content_description = 2131821821;
    public static final int path_password_eye = 2131821822;
    public static final int path_password_eye_mask_strike_through = 2131821823;
    public static final int path_password_eye_mask_visible = 2131821824;
    public static final int path_password_strike_through = 2131821825;
    public static final int pick_image_intent_chooser_title = 2131821832;
    /**
     * The picture_ block covers 64 consecutive values, 2131821834 through 2131821897, so
     * 2131821897 - 2131821834 + 1 = 64. As with the other blocks, only the field names are a
     * stable way to reach one entry.
     */
    public static final int picture_all_audio = 2131821834;
    public static final int picture_audio = 2131821835;
    public static final int picture_audio_empty = 2131821836;
    public static final int picture_audio_error = 2131821837;
    public static final int picture_camera = 2131821838;
    public static final int picture_camera_roll = 2131821839;
    public static final int picture_camera_roll_num = 2131821840;
    public static final int picture_cancel = 2131821841;
    /**
     * picture_choose_limit_seconds, picture_choose_max_seconds and picture_choose_min_seconds are
     * 2131821842, 2131821843 and 2131821844. Code that chooses a message by a limit's kind maps
     * each kind to its own field; the values happen to be adjacent, but nothing guarantees that.
     */
    public static final int picture_choose_limit_seconds = 2131821842;
    public static final int picture_choose_max_seconds = 2131821843;
    public static final int picture_choose_min_seconds = 2131821844;
    public static final int picture_completed = 2131821845;
    public static final int picture_confirm = 2131821846;
    public static final int picture_data_exception = 2131821847;
    public static final int picture_data_null = 2131821848;
    public static final int picture_default_original_image = 2131821849;
    public static final int picture_done = 2131821850;
    public static final int picture_done_front_num = 2131821851;
    public static final int picture_editor = 2131821852;
    public static final int picture_empty = 2131821853;
    public static final int picture_empty_audio_title = 2131821854;
    public static final int picture_empty_title = 2131821855;
    public static final int picture_error = 2131821856;
    public static final int picture_gif_tag = 2131821857;
    public static final int picture_go_setting = 2131821858;
    public static final int picture_jurisdiction = 2131821859;
    public static final int picture_know = 2131821860;
    public static final int picture_long_chart = 2131821861;
    /**
     * picture_message_audio_max_num, picture_message_max_num and picture_message_video_max_num are
     * 2131821862 to 2131821864, next to picture_min_img_num and picture_min_video_num at
     * 2131821865 and 2131821866. Each needs to be named directly.
     */
    public static final int picture_message_audio_max_num = 2131821862;
    public static final int picture_message_max_num = 2131821863;
    public static final int picture_message_video_max_num = 2131821864;
    public static final int picture_min_img_num = 2131821865;
    public static final int picture_min_video_num = 2131821866;
    public static final int picture_not_crop_data = 2131821867;
    public static final int picture_original_image = 2131821868;
    public static final int picture_pause_audio = 2131821869;
    public static final int picture_photo_camera = 2131821870;
    public static final int picture_photo_pictures = 2131821871;
    public static final int picture_photo_recording = 2131821872;
    public static final int picture_photograph = 2131821873;
    public static final int picture_play_audio = 2131821874;
    public static final int picture_please = 2131821875;
    public static final int picture_please_select = 2131821876;
    public static final int picture_preview = 2131821877;
    public static final int picture_preview_image_num = 2131821878;
    public static final int picture_preview_num = 2131821879;
    public static final int picture_prompt = 2131821880;
    public static final int picture_prompt_content = 2131821881;
    public static final int picture_quit_audio = 2131821882;
    public static final int picture_record_video = 2131821883;
    public static final int picture_recording_time_is_short = 2131821884;
    public static final int picture_rule = 2131821885;
    public static final int picture_save_error = 2131821886;
    public static final int picture_save_success = 2131821887;
    public static final int picture_select = 2131821888;
    public static final int picture_send = 2131821889;
    public static final int picture_send_num = 2131821890;
    public static final int picture_stop_audio = 2131821891;
    public static final int picture_take_picture = 2131821892;
    public static final int picture_tape = 2131821893;
    public static final int picture_video_error = 2131821894;
    public static final int picture_video_toast = 2131821895;
    public static final int picture_warning = 2131821896;
    public static final int picture_webp_tag = 2131821897;
    /**
     * power_low, printer_err and printer_fail are 2131821901, 2131821916 and 2131821918, each
     * unrelated in value to the modulecp2_ or res_ entries with similar names.
     */
    public static final int power_low = 2131821901;
    public static final int printer_err = 2131821916;
    public static final int printer_fail = 2131821918;
    /**
     * qmui_tool_fixellipsize and replay are 2131821931 and 2131821945, two lone entries between
     * the printer_ entries and the res_ block.
     */
    public static final int qmui_tool_fixellipsize = 2131821931;
    public static final int replay = 2131821945;
    /**
     * The res_ block holds 106 consecutive values, 2131821946 through 2131822051, since 2131822051
     * - 2131821946 + 1 = 106. Many of its names resemble entries in the colorprt_ and modulecp2_
     * blocks, such as res_cancel, colorprt_cancel and agentweb_cancel, but every one has its own
     * identifier.
     */
    public static final int res_agree = 2131821946;
    public static final int res_agreement_2 = 2131821947;
    public static final int res_album_print = 2131821948;
    public static final int res_album_print_slogan = 2131821949;
    public static final int res_and = 2131821950;
    public static final int res_ar_video_print = 2131821951;
    public static final int res_auth_verification = 2131821952;
    public static final int res_bluetooth_connect_fail = 2131821953;
    public static final int res_cancel = 2131821954;
    public static final int res_click_to_printer = 2131821955;
    public static final int res_config_info_write_success = 2131821956;
    public static final int res_config_net_fail = 2131821957;
    public static final int res_config_net_success = 2131821958;
    public static final int res_connect = 2131821959;
    /**
     * res_connect_fail, res_connect_fail_retry, res_connect_first and res_connect_success are
     * 2131821960 to 2131821963. They are separate from colorprt_connect_success and
     * modulecp2_connect_fail, so a connection result must be matched to the exact field wanted.
     */
    public static final int res_connect_fail = 2131821960;
    public static final int res_connect_fail_retry = 2131821961;
    public static final int res_connect_first = 2131821962;
    public static final int res_connect_success = 2131821963;
    public static final int res_connect_wifi_timeout = 2131821964;
    public static final int res_connecting_please_wait = 2131821965;
    public static final int res_consumables_not_match = 2131821966;
    public static final int res_customer_code = 2131821967;
    public static final int res_device_lost = 2131821968;
    public static final int res_device_status = 2131821969;
    public static final int res_disconnect = 2131821970;
    public static final int res_edit_success = 2131821971;
    public static final int res_error = 2131821972;
    public static final int res_experience_now = 2131821973;
    public static final int res_filter = 2131821974;
    public static final int res_find_new_version_update_now = 2131821975;
    public static final int res_find_printer_connect_now = 2131821976;
    public static final int res_free = 2131821977;
    public static final int res_get_version_fail = 2131821978;
    public static final int res_i_known = 2131821979;
    public static final int res_i_known_now = 2131821980;
    public static final int res_id_print = 2131821981;
    public static final int res_id_print_slogan = 2131821982;
    public static final int res_ignore = 2131821983;
    public static final int res_input_wifi_password = 2131821984;
    public static final int res_known_error = 2131821985;
    public static final int res_lan_connection = 2131821986;
    public static final int res_loading = 2131821987;
    /**
     * Digits in names such as res_max_9_input, res_pls_select_cp4000l and
     * res_video_time_less_more_than_5_s are part of the names only. Their identifiers, for example
     * 2131821988 for res_max_9_input, hold no such number.
     */
    public static final int res_max_9_input = 2131821988;
    public static final int res_mode = 2131821989;
    public static final int res_model = 2131821990;
    public static final int res_need_location_cannot_discovery = 2131821991;
    public static final int res_need_location_pls_open_in_setting = 2131821992;
    public static final int res_need_wifi_permission = 2131821993;
    public static final int res_no_screen_home = 2131821994;
    public static final int res_not_use = 2131821995;
    public static final int res_passwd_type = 2131821996;
    public static final int res_password = 2131821997;
    public static final int res_phone_in_wlan_and_config_net = 2131821998;
    public static final int res_pls_input_wifi_name = 2131821999;
    public static final int res_pls_select_cp4000l = 2131822000;
    /**
     * res_policy_content1 and res_policy_content2 are 2131822001 and 2131822002. The trailing
     * digits in the names do not let code build the second field from the first; each has to be
     * written out.
     */
    public static final int res_policy_content1 = 2131822001;
    public static final int res_policy_content2 = 2131822002;
    public static final int res_power = 2131822003;
    public static final int res_pre_auth_fail = 2131822004;
    public static final int res_pre_auth_success = 2131822005;
    public static final int res_print_c = 2131822006;
    public static final int res_print_cancel = 2131822007;
    public static final int res_print_disconnect = 2131822008;
    public static final int res_print_finish = 2131822009;
    public static final int res_print_m = 2131822010;
    public static final int res_print_p = 2131822011;
    public static final int res_print_y = 2131822012;
    /**
     * res_printer_auth_fail, res_printer_auth_success and res_printer_authed are 2131822013 to
     * 2131822015. They differ from res_pre_auth_fail, res_pre_auth_success and
     * res_service_auth_fail, which have their own values elsewhere in the block.
     */
    public static final int res_printer_auth_fail = 2131822013;
    public static final int res_printer_auth_success = 2131822014;
    public static final int res_printer_authed = 2131822015;
    public static final int res_printer_error_pls_retry = 2131822016;
    public static final int res_privacy_agreement = 2131822017;
    public static final int res_privacy_policy_2 = 2131822018;
    public static final int res_provacy_title = 2131822019;
    public static final int res_query_pre_auth = 2131822020;
    public static final int res_query_service_version = 2131822021;
    public static final int res_refuse_some_permission_need_open = 2131822022;
    public static final int res_scan_finish = 2131822023;
    public static final int res_scaning = 2131822024;
    public static final int res_send_code = 2131822025;
    public static final int res_send_fail = 2131822026;
    public static final int res_send_finish = 2131822027;
    public static final int res_send_update_command = 2131822028;
    public static final int res_service_agreement = 2131822029;
    public static final int res_service_auth_fail = 2131822030;
    public static final int res_set_auth_num = 2131822031;
    public static final int res_set_mode = 2131822032;
    public static final int res_setting = 2131822033;
    public static final int res_standby = 2131822034;
    public static final int res_start_print = 2131822035;
    public static final int res_start_send_pic = 2131822036;
    public static final int res_story_photo = 2131822037;
    public static final int res_sure = 2131822038;
    public static final int res_sure_logout = 2131822039;
    public static final int res_task_status = 2131822040;
    public static final int res_tips = 2131822041;
    public static final int res_to_find = 2131822042;
    public static final int res_to_google_paly_update = 2131822043;
    public static final int res_unkonwn_error = 2131822044;
    public static final int res_update = 2131822045;
    public static final int res_upgrade = 2131822046;
    public static final int res_upgrade_firmware = 2131822047;
    public static final int res_version = 2131822048;
    public static final int res_video_time_less_more_than_5_s = 2131822049;
    public static final int res_wifi_connection = 2131822050;
    /**
     * res_write_auth_result closes the res_ run at 2131822051. ribbon_error follows at 2131822055,
     * four higher.
     */
    public static final int res_write_auth_result = 2131822051;
    public static final int ribbon_error = 2131822055;
    public static final int ribbon_missing = 2131822056;
    /**
     * ribbon_type_c, ribbon_type_l and ribbon_type_p are 2131822057 to 2131822059, ordered by the
     * final letter of their names. Code that maps a type code to one of these must use an explicit
     * mapping, since the letters and the values are unrelated.
     */
    public static final int ribbon_type_c = 2131822057;
    public static final int ribbon_type_l = 2131822058;
    public static final int ribbon_type_p = 2131822059;
    public static final int save_code_success = 2131822060;
    public static final int scan_code = 2131822062;
    public static final int search_menu_title = 2131822064;
    /**
     * status_bar_notification_info_overflow is 2131822088, 24 above search_menu_title at
     * 2131822064. tips_not_wifi and its two variants follow as 2131822103 to 2131822105.
     */
    public static final int status_bar_notification_info_overflow = 2131822088;
    public static final int tips_not_wifi = 2131822103;
    public static final int tips_not_wifi_cancel = 2131822104;
    public static final int tips_not_wifi_confirm = 2131822105;
    public static final int title_value_compare = 2131822109;
    public static final int title_value_puzzle = 2131822110;
    /**
     * The seven ucrop_ entries run without a break, 2131822115 through 2131822121. ucrop_gif_tag
     * is a separate identifier from picture_gif_tag at 2131821857, even though both names end the
     * same way.
     */
    public static final int ucrop_crop = 2131822115;
    public static final int ucrop_gif_tag = 2131822116;
    public static final int ucrop_label_edit_photo = 2131822117;
    public static final int ucrop_label_original = 2131822118;
    public static final int ucrop_menu_crop = 2131822119;
    public static final int ucrop_rotate = 2131822120;
    public static final int ucrop_scale = 2131822121;
    /**
     * video_loading_faild is the last and highest value, 2131822220, which is 99 above
     * ucrop_scale. Every value in the table lies between 2131820546 and 2131822220. All are
     * positive and below Integer.MAX_VALUE, 2147483647, by 2147483647 - 2131822220 = 15661427 at
     * the top, so none overflows or turns negative when stored in an int.
     */
    public static final int video_loading_faild = 2131822220;

    /**
     * The empty private constructor blocks instantiation from outside the class. Code reads the
     * constants only through the class name, as R$string.app_name.
     */
    private R$string() {
    }
}
