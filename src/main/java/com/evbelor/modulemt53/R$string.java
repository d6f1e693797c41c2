/*
 * Holds the int identifiers of the app's string resources, one public static final int field per
 * string. Nothing here is computed: each field is a literal constant, the class is final, and its
 * private constructor stops instances, so code reaches the fields only statically. A caller passes
 * one of these ids to an Android lookup such as Context.getString or TextView.setText, and the
 * platform returns the text for the current configuration. The text and its translations live in
 * the app's resource files, not in this class, so one id can yield different words under different
 * locales. Java treats each field as a constant variable, so classes that read one take in its
 * value when they are built, and a changed value reaches them only after they are rebuilt.
 */
package com.evbelor.modulemt53;

/**
 * In this listing each field's value is larger than the one before it, and the names follow
 * character-code order, with upper case before lower case. Because the fields are plain int,
 * nothing in the type stops a caller from passing a string id where another kind of resource id is
 * expected; such a slip shows only at run time. If an id matches no packaged resource,
 * Resources.getString throws Resources.NotFoundException rather than returning null or an empty
 * string.
 */
public final class R$string {
  /**
   * The abc_ entries form an unbroken run from 2131820546 to 2131820572, each one greater than its
   * neighbour above. As constant variables, these ids can serve as case labels in a switch. Since
   * no two fields here share a value, any set of them can appear as cases without a
   * duplicate-label error.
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
   * The values jump here from 2131820572 to 2131820575. Adding 1 to
   * abc_toolbar_collapse_description gives 2131820573, which no field in this class names.
   * Arithmetic on an id therefore does not reliably reach the next string; callers must name each
   * field directly.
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
   * The two airprint_ ids are adjacent, 2131820594 and 2131820595. They are separate resources
   * even though their names share a prefix.
   */
  public static final int airprint_display = 2131820594;
  public static final int airprint_flash = 2131820595;
  /**
   * app_name is 2131820614, while modulemt53_app_name is 2131821427, with separate _beta and
   * _debug variants after it. They are four distinct ids, so which title a screen shows depends
   * only on which field the caller passes.
   */
  public static final int app_name = 2131820614;
  public static final int appbar_scrolling_view_behavior = 2131820640;
  public static final int auth_ribbon_end = 2131820644;
  /**
   * battery_temperature_high is 2131820648. modulemt53_battery_temperature_high is 2131821436, and
   * its _try_later form is 2131821437. A shared suffix does not make two ids interchangeable: each
   * resolves to its own resource.
   */
  public static final int battery_temperature_high = 2131820648;
  public static final int bottom_sheet_behavior = 2131820661;
  /**
   * The four brvah_ ids run from 2131820662 to 2131820665 in steps of one.
   */
  public static final int brvah_app_name = 2131820662;
  public static final int brvah_load_end = 2131820663;
  public static final int brvah_load_failed = 2131820664;
  public static final int brvah_loading = 2131820665;
  /**
   * carbon_not_match is 2131820667. It is a different id from modulemt53_carbon_not_match
   * (2131821450) and res_consumables_not_match (2131821966).
   */
  public static final int carbon_not_match = 2131820667;
  /**
   * The three character_counter_ ids run consecutively from 2131820670 to 2131820672. Whether a
   * resource's text takes format arguments depends on that text, which this class does not hold. A
   * caller that supplies arguments uses Context.getString(int, Object...) with the same id.
   */
  public static final int character_counter_content_description = 2131820670;
  public static final int character_counter_overflowed_content_description = 2131820671;
  public static final int character_counter_pattern = 2131820672;
  public static final int chip_text = 2131820676;
  public static final int clear_text_end_icon_content_description = 2131820682;
  public static final int click_to_restart = 2131820684;
  /**
   * color_attention is 2131820689, directly below the first colorprt_ id. Under character-code
   * order, an underscore sorts before the letter r, so color_ names come first.
   */
  public static final int color_attention = 2131820689;
  /**
   * The colorprt_ entries form one unbroken run, from 2131820690 here to 2131820860 at
   * colorprt_you_can_exit_upgrade_progress_display. That makes 171 consecutive values. Many share
   * a suffix with a modulemt53_ or res_ field, such as colorprt_autumn (2131820693) and
   * modulemt53_autumn (2131821433), yet every pair holds distinct values.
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
  /**
   * colorprt_cancel is 2131820703. It is distinct from agentweb_cancel (2131820576),
   * picture_cancel (2131821841) and res_cancel (2131821954), so replacing one with another in a
   * call changes which resource is shown.
   */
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
  /**
   * colorprt_confirm (2131820715) sits alongside colorprt_sure (2131820829), modulemt53_sure
   * (2131821698) and res_sure (2131822038). Each is a separate id, and none aliases another.
   */
  public static final int colorprt_confirm = 2131820715;
  public static final int colorprt_confirm_upgrade_now = 2131820716;
  public static final int colorprt_connect = 2131820717;
  public static final int colorprt_connect_and_update = 2131820718;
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
  /**
   * colorprt_i_known is 2131820757, while res_i_known is 2131821979, res_i_known_now is 2131821980
   * and k_i_know is 2131820965. That gives four unrelated values, each looked up on its own.
   */
  public static final int colorprt_i_known = 2131820757;
  public static final int colorprt_ignore_forever = 2131820758;
  public static final int colorprt_isometric_frame = 2131820759;
  public static final int colorprt_jump_error = 2131820760;
  public static final int colorprt_loading = 2131820761;
  public static final int colorprt_logout = 2131820762;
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
   * The next two names differ by one letter and hold adjacent values, 2131820783 and 2131820784. A
   * reference to either resolves only to its own resource. Renaming one field breaks every class
   * that reads it by that name, but leaves the other untouched.
   */
  public static final int colorprt_pls_connect_wlan_first = 2131820783;
  public static final int colorprt_pls_connet_wlan_first = 2131820784;
  /**
   * colorprt_print_cancel (2131820785) and res_print_cancel (2131822007) are separate ids with the
   * same suffix.
   */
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
  /**
   * colorprt_tip is 2131820832, agentweb_tips is 2131820592 and res_tips is 2131822041. The
   * singular and plural forms do not share a value.
   */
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
  /**
   * colorprt_upgrade_success is 2131820848. It is distinct from modulemt53_update_success
   * (2131821722) even though both names describe a completed step.
   */
  public static final int colorprt_upgrade_success = 2131820848;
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
  public static final int colorprt_you_can_exit_upgrade_progress_display = 2131820860;
  /**
   * After colorprt_ ends at 2131820860, the values jump to 2131820902. The crop_image_ entries
   * then run consecutively through 2131820909, leaving 41 values between the two runs that no
   * field here names.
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
   * data_error is 2131820910, modulemt53_data_error is 2131821507, and
   * modulemt53_data_error_reboot_and_retry is 2131821508. These are three separate lookups.
   */
  public static final int data_error = 2131820910;
  public static final int debug_databinding_warning = 2131820912;
  public static final int error_icon_content_description = 2131820929;
  public static final int exposed_dropdown_menu_content_description = 2131820931;
  public static final int fab_transformation_scrim_behavior = 2131820932;
  public static final int fab_transformation_sheet_behavior = 2131820933;
  /**
   * headpiece_temperature_high (2131820945) has a modulemt53_ counterpart at 2131821535 and a
   * _try_later form at 2131821536. The three values differ.
   */
  public static final int headpiece_temperature_high = 2131820945;
  public static final int hide_bottom_view_on_scroll_behavior = 2131820948;
  public static final int icon_content_description = 2131820951;
  public static final int item_view_role_description = 2131820962;
  public static final int k_i_know = 2131820965;
  /**
   * The lfile_ names mix upper and lower case, and their order follows character codes. For
   * example, lfile_SelectAll (2131820976) comes before lfile_Selected (2131820977) because 'A' has
   * a lower code than 'e'.
   */
  public static final int lfile_Cancel = 2131820967;
  public static final int lfile_ChooseTip = 2131820968;
  public static final int lfile_Detail = 2131820969;
  public static final int lfile_FileSize = 2131820970;
  public static final int lfile_LItem = 2131820971;
  public static final int lfile_NotFoundBooks = 2131820972;
  public static final int lfile_NotFoundPath = 2131820973;
  public static final int lfile_OK = 2131820974;
  public static final int lfile_OutSize = 2131820975;
  public static final int lfile_SelectAll = 2131820976;
  public static final int lfile_Selected = 2131820977;
  public static final int lfile_UpOneLevel = 2131820978;
  /**
   * load_error is 2131820979 and modulemt53_load_error is 2131821553. loading at 2131820980 is one
   * of six separate loading ids, alongside agentweb_, brvah_, colorprt_, modulemt53_ and
   * res_loading.
   */
  public static final int load_error = 2131820979;
  public static final int loading = 2131820980;
  /**
   * The two material_slider_range_ ids are adjacent. material_slider_range_end (2131820987)
   * precedes material_slider_range_start (2131820988) because the names are ordered by their
   * characters, not by meaning.
   */
  public static final int material_slider_range_end = 2131820987;
  public static final int material_slider_range_start = 2131820988;
  /**
   * The values jump from 2131820988 to 2131821422, so none of the 433 values in between is named
   * here. The modulemt53_ entries then run unbroken to 2131821737, 316 values in all.
   * modulemt53_CP2000 comes ahead of modulemt53_add_printer because upper-case 'C' sorts before
   * lower-case 'a'.
   */
  public static final int modulemt53_CP2000 = 2131821422;
  public static final int modulemt53_CP4000 = 2131821423;
  public static final int modulemt53_add_printer = 2131821424;
  public static final int modulemt53_adjust_position_match_head = 2131821425;
  public static final int modulemt53_all_pic = 2131821426;
  /**
   * modulemt53_app_name, modulemt53_app_name_beta and modulemt53_app_name_debug are 2131821427,
   * 2131821428 and 2131821429. Nothing in this class picks among them; the calling code must pass
   * the one it wants.
   */
  public static final int modulemt53_app_name = 2131821427;
  public static final int modulemt53_app_name_beta = 2131821428;
  public static final int modulemt53_app_name_debug = 2131821429;
  public static final int modulemt53_approve_printer = 2131821430;
  public static final int modulemt53_ar_scan = 2131821431;
  public static final int modulemt53_at_least_one_photo = 2131821432;
  public static final int modulemt53_autumn = 2131821433;
  public static final int modulemt53_available_device = 2131821434;
  public static final int modulemt53_basic = 2131821435;
  public static final int modulemt53_battery_temperature_high = 2131821436;
  public static final int modulemt53_battery_temperature_high_try_later = 2131821437;
  public static final int modulemt53_be_sure_mobile_printer_in_same_lan = 2131821438;
  public static final int modulemt53_be_sure_quit = 2131821439;
  public static final int modulemt53_being_processed = 2131821440;
  public static final int modulemt53_big_inch = 2131821441;
  public static final int modulemt53_blackwhite = 2131821442;
  public static final int modulemt53_blue = 2131821443;
  public static final int modulemt53_bluetooth = 2131821444;
  public static final int modulemt53_bluetooth_connect_close = 2131821445;
  public static final int modulemt53_bluetooth_connect_cp2000 = 2131821446;
  public static final int modulemt53_bluetooth_for_net = 2131821447;
  public static final int modulemt53_bluetooth_print = 2131821448;
  public static final int modulemt53_btn_buy = 2131821449;
  public static final int modulemt53_carbon_not_match = 2131821450;
  public static final int modulemt53_carbon_not_match_try_later = 2131821451;
  public static final int modulemt53_change_language = 2131821452;
  public static final int modulemt53_check_battery_and_update_now = 2131821453;
  public static final int modulemt53_check_print_power_and_update = 2131821454;
  public static final int modulemt53_check_printer = 2131821455;
  public static final int modulemt53_checking_for_updates = 2131821456;
  public static final int modulemt53_choose_connect_printer = 2131821457;
  public static final int modulemt53_choose_connect_printer_fun = 2131821458;
  public static final int modulemt53_choose_printer = 2131821459;
  public static final int modulemt53_clear_setting = 2131821460;
  public static final int modulemt53_clear_success = 2131821461;
  public static final int modulemt53_click_update = 2131821462;
  public static final int modulemt53_clipping_video = 2131821463;
  public static final int modulemt53_close = 2131821464;
  public static final int modulemt53_close_4g = 2131821465;
  public static final int modulemt53_common_size = 2131821466;
  public static final int modulemt53_confidant = 2131821467;
  public static final int modulemt53_config_net = 2131821468;
  public static final int modulemt53_config_wifi = 2131821469;
  public static final int modulemt53_config_wifi_describe = 2131821470;
  public static final int modulemt53_connect = 2131821471;
  public static final int modulemt53_connect_and_get_firm = 2131821472;
  public static final int modulemt53_connect_by_ble = 2131821473;
  public static final int modulemt53_connect_by_wifi = 2131821474;
  public static final int modulemt53_connect_by_wifi_if_have = 2131821475;
  public static final int modulemt53_connect_err_and_release_hotspot = 2131821476;
  /**
   * modulemt53_connect_fail (2131821477) is distinct from res_connect_fail (2131821960),
   * res_connect_fail_retry (2131821961), and the colorprt_ and res_ bluetooth_connect_fail ids.
   */
  public static final int modulemt53_connect_fail = 2131821477;
  public static final int modulemt53_connect_fail_please_check_and_retry = 2131821478;
  public static final int modulemt53_connect_fail_please_scan_again = 2131821479;
  public static final int modulemt53_connect_get_firm_version = 2131821480;
  public static final int modulemt53_connect_manager = 2131821481;
  public static final int modulemt53_connect_success = 2131821482;
  public static final int modulemt53_connect_timeout = 2131821483;
  public static final int modulemt53_connected = 2131821484;
  public static final int modulemt53_connecting = 2131821485;
  public static final int modulemt53_connecting_printer = 2131821486;
  public static final int modulemt53_connection_history = 2131821487;
  public static final int modulemt53_cp2000_desc = 2131821488;
  public static final int modulemt53_cp2000_name = 2131821489;
  public static final int modulemt53_cp4000_bmp = 2131821490;
  public static final int modulemt53_cp4000_desc = 2131821491;
  public static final int modulemt53_cp4000_name = 2131821492;
  public static final int modulemt53_cp4000l_desc = 2131821493;
  public static final int modulemt53_cp4000l_name = 2131821494;
  /**
   * The modulemt53_cp4_ entries sit in the run between modulemt53_cp4000l_name and
   * modulemt53_crop, because '_' sorts before 'r'. Here modulemt53_cp4_print_y is 2131821505.
   * Elsewhere modulemt53_print_yellow is 2131821630 and res_print_y is 2131822012, and each is a
   * separate resource.
   */
  public static final int modulemt53_cp4_busy = 2131821495;
  public static final int modulemt53_cp4_clear_cash = 2131821496;
  public static final int modulemt53_cp4_continue = 2131821497;
  public static final int modulemt53_cp4_disconnect = 2131821498;
  public static final int modulemt53_cp4_dismiss_task = 2131821499;
  public static final int modulemt53_cp4_print_c = 2131821500;
  public static final int modulemt53_cp4_print_m = 2131821501;
  public static final int modulemt53_cp4_print_p = 2131821502;
  public static final int modulemt53_cp4_print_ready = 2131821503;
  public static final int modulemt53_cp4_print_start = 2131821504;
  public static final int modulemt53_cp4_print_y = 2131821505;
  public static final int modulemt53_crop = 2131821506;
  public static final int modulemt53_data_error = 2131821507;
  public static final int modulemt53_data_error_reboot_and_retry = 2131821508;
  public static final int modulemt53_default_bind = 2131821509;
  public static final int modulemt53_default_connect_the_last_printer = 2131821510;
  public static final int modulemt53_delete = 2131821511;
  public static final int modulemt53_developing = 2131821512;
  public static final int modulemt53_device_disconnect = 2131821513;
  public static final int modulemt53_direct_connect = 2131821514;
  public static final int modulemt53_direct_connect_printer = 2131821515;
  public static final int modulemt53_disconnect_printer = 2131821516;
  public static final int modulemt53_dismiss = 2131821517;
  public static final int modulemt53_dophoto = 2131821518;
  public static final int modulemt53_down_finish = 2131821519;
  public static final int modulemt53_down_new_firm = 2131821520;
  public static final int modulemt53_downloading = 2131821521;
  public static final int modulemt53_dusk = 2131821522;
  public static final int modulemt53_edit = 2131821523;
  public static final int modulemt53_fail_get_correct_size = 2131821524;
  public static final int modulemt53_file_not_exist_or_damaged = 2131821525;
  public static final int modulemt53_file_not_exist_or_err = 2131821526;
  public static final int modulemt53_filter = 2131821527;
  public static final int modulemt53_find_netid = 2131821528;
  public static final int modulemt53_find_printer = 2131821529;
  /**
   * modulemt53_firm_is_newest (2131821530), modulemt53_is_latest_version (2131821546) and
   * modulemt53_is_newest_version (2131821547) are three separate ids. A caller that swaps one for
   * another gets a different resource, even when the names read alike.
   */
  public static final int modulemt53_firm_is_newest = 2131821530;
  public static final int modulemt53_fresh = 2131821531;
  public static final int modulemt53_get_firm_version_fail = 2131821532;
  public static final int modulemt53_get_power_fail = 2131821533;
  public static final int modulemt53_hanin_print = 2131821534;
  public static final int modulemt53_headpiece_temperature_high = 2131821535;
  public static final int modulemt53_headpiece_temperature_high_try_later = 2131821536;
  public static final int modulemt53_help = 2131821537;
  public static final int modulemt53_his_clear = 2131821538;
  public static final int modulemt53_his_prt_not_standby = 2131821539;
  public static final int modulemt53_idcards = 2131821540;
  public static final int modulemt53_inch = 2131821541;
  public static final int modulemt53_input_wifi_passwd = 2131821542;
  public static final int modulemt53_input_wifi_ssid = 2131821543;
  public static final int modulemt53_instructions = 2131821544;
  public static final int modulemt53_ip_addr = 2131821545;
  public static final int modulemt53_is_latest_version = 2131821546;
  public static final int modulemt53_is_newest_version = 2131821547;
  public static final int modulemt53_is_wifi = 2131821548;
  public static final int modulemt53_isometric_frame = 2131821549;
  public static final int modulemt53_japan_visa = 2131821550;
  public static final int modulemt53_jump_error = 2131821551;
  public static final int modulemt53_lan_connection = 2131821552;
  public static final int modulemt53_load_error = 2131821553;
  public static final int modulemt53_load_error_update = 2131821554;
  public static final int modulemt53_loading = 2131821555;
  public static final int modulemt53_loading_photo = 2131821556;
  public static final int modulemt53_loading_video = 2131821557;
  public static final int modulemt53_lomo = 2131821558;
  public static final int modulemt53_mac_address = 2131821559;
  public static final int modulemt53_mobile_net_attention = 2131821560;
  public static final int modulemt53_mobile_printer_in_same_lan = 2131821561;
  public static final int modulemt53_model = 2131821562;
  public static final int modulemt53_most_18_one_time = 2131821563;
  public static final int modulemt53_need_access_coarse_location = 2131821564;
  public static final int modulemt53_need_bluetooth = 2131821565;
  public static final int modulemt53_net_close_please_open = 2131821566;
  public static final int modulemt53_net_err_resetting = 2131821567;
  public static final int modulemt53_net_msg = 2131821568;
  public static final int modulemt53_network_error = 2131821569;
  public static final int modulemt53_new_firm_update_now = 2131821570;
  public static final int modulemt53_new_version = 2131821571;
  public static final int modulemt53_next = 2131821572;
  public static final int modulemt53_no_firm_version_fail_please_check = 2131821573;
  public static final int modulemt53_no_new_version = 2131821574;
  public static final int modulemt53_no_router_choose_direct = 2131821575;
  public static final int modulemt53_not_close = 2131821576;
  public static final int modulemt53_not_connect_please_connect = 2131821577;
  public static final int modulemt53_not_find_bluetooth = 2131821578;
  public static final int modulemt53_not_find_printer = 2131821579;
  public static final int modulemt53_not_find_printer_check_wifi = 2131821580;
  public static final int modulemt53_not_found_printer = 2131821581;
  public static final int modulemt53_not_support_ble = 2131821582;
  public static final int modulemt53_null_input = 2131821583;
  public static final int modulemt53_open_camera_error = 2131821584;
  public static final int modulemt53_open_printer = 2131821585;
  public static final int modulemt53_open_printer_wifi = 2131821586;
  public static final int modulemt53_open_wifi = 2131821587;
  public static final int modulemt53_open_wifi_and_connect_cp4000_xxx = 2131821588;
  public static final int modulemt53_open_wifi_and_net = 2131821589;
  public static final int modulemt53_operation_1 = 2131821590;
  public static final int modulemt53_operation_2 = 2131821591;
  public static final int modulemt53_operation_3 = 2131821592;
  public static final int modulemt53_operation_instructions = 2131821593;
  public static final int modulemt53_other_country_visa = 2131821594;
  public static final int modulemt53_other_visa = 2131821595;
  public static final int modulemt53_paper_error = 2131821596;
  public static final int modulemt53_paper_missing = 2131821597;
  public static final int modulemt53_paper_not_enough_area = 2131821598;
  public static final int modulemt53_paper_not_ready = 2131821599;
  public static final int modulemt53_paper_size = 2131821600;
  public static final int modulemt53_paperfeed = 2131821601;
  public static final int modulemt53_param_err = 2131821602;
  public static final int modulemt53_passport = 2131821603;
  public static final int modulemt53_passport_or_visa = 2131821604;
  public static final int modulemt53_passport_size = 2131821605;
  public static final int modulemt53_permission = 2131821606;
  public static final int modulemt53_permission_need_open = 2131821607;
  public static final int modulemt53_photo = 2131821608;
  public static final int modulemt53_photo_list = 2131821609;
  public static final int modulemt53_pic_in_piclist = 2131821610;
  public static final int modulemt53_pic_in_video = 2131821611;
  public static final int modulemt53_picture = 2131821612;
  public static final int modulemt53_pictures = 2131821613;
  public static final int modulemt53_please_select_pic = 2131821614;
  public static final int modulemt53_power = 2131821615;
  public static final int modulemt53_power_low = 2131821616;
  public static final int modulemt53_power_low_and_charge = 2131821617;
  public static final int modulemt53_preheat = 2131821618;
  public static final int modulemt53_press_again_and_exit = 2131821619;
  /**
   * modulemt53_print_c, _m and _p are 2131821620, 2131821623 and 2131821625. They are not
   * consecutive, because modulemt53_print_fail and its siblings fall between them in name order.
   */
  public static final int modulemt53_print_c = 2131821620;
  public static final int modulemt53_print_fail = 2131821621;
  public static final int modulemt53_print_fail_check_and_retry = 2131821622;
  public static final int modulemt53_print_m = 2131821623;
  public static final int modulemt53_print_number = 2131821624;
  public static final int modulemt53_print_p = 2131821625;
  public static final int modulemt53_print_preview = 2131821626;
  public static final int modulemt53_print_success = 2131821627;
  public static final int modulemt53_print_video_his = 2131821628;
  public static final int modulemt53_print_video_history = 2131821629;
  public static final int modulemt53_print_yellow = 2131821630;
  public static final int modulemt53_printer_busy = 2131821631;
  public static final int modulemt53_printer_connect_closed = 2131821632;
  public static final int modulemt53_printer_err = 2131821633;
  public static final int modulemt53_printer_err_please_reboot = 2131821634;
  public static final int modulemt53_printer_list = 2131821635;
  public static final int modulemt53_printer_model = 2131821636;
  public static final int modulemt53_printer_model_cp2000 = 2131821637;
  public static final int modulemt53_printer_model_cp4000 = 2131821638;
  /**
   * modulemt53_printer_model_cp4000L (2131821639) follows modulemt53_printer_model_cp4000
   * (2131821638) because a name that extends another sorts after it. The upper-case L is part of
   * the field name, so references must match that case exactly.
   */
  public static final int modulemt53_printer_model_cp4000L = 2131821639;
  public static final int modulemt53_printer_model_mt53 = 2131821640;
  public static final int modulemt53_printer_not_use = 2131821641;
  public static final int modulemt53_printer_standby_start_now = 2131821642;
  public static final int modulemt53_printing = 2131821643;
  public static final int modulemt53_process_video = 2131821644;
  public static final int modulemt53_processed_fail = 2131821645;
  public static final int modulemt53_put_in_box_auto_scan = 2131821646;
  public static final int modulemt53_qrcode_desc = 2131821647;
  public static final int modulemt53_qrcode_err = 2131821648;
  public static final int modulemt53_quit = 2131821649;
  public static final int modulemt53_reconnect = 2131821650;
  public static final int modulemt53_refresh = 2131821651;
  public static final int modulemt53_refuse = 2131821652;
  public static final int modulemt53_refuse_camera = 2131821653;
  public static final int modulemt53_refuse_camera_need_open = 2131821654;
  public static final int modulemt53_refuse_camera_wifi_premission = 2131821655;
  public static final int modulemt53_refuse_storage_local = 2131821656;
  public static final int modulemt53_refuse_storage_local_need_open = 2131821657;
  public static final int modulemt53_regist_printer = 2131821658;
  public static final int modulemt53_reminder = 2131821659;
  public static final int modulemt53_retry = 2131821660;
  public static final int modulemt53_retry_print = 2131821661;
  public static final int modulemt53_retry_scan = 2131821662;
  public static final int modulemt53_ribbon_error = 2131821663;
  public static final int modulemt53_ribbon_missing = 2131821664;
  public static final int modulemt53_scan = 2131821665;
  public static final int modulemt53_scan_connect_success = 2131821666;
  public static final int modulemt53_select_connect_mode = 2131821667;
  public static final int modulemt53_select_connect_type = 2131821668;
  public static final int modulemt53_select_language = 2131821669;
  public static final int modulemt53_select_pic = 2131821670;
  public static final int modulemt53_select_printer_mode = 2131821671;
  public static final int modulemt53_select_security_type = 2131821672;
  public static final int modulemt53_select_type = 2131821673;
  public static final int modulemt53_send_channel_disconnect = 2131821674;
  public static final int modulemt53_send_data_timeout = 2131821675;
  public static final int modulemt53_send_fail = 2131821676;
  public static final int modulemt53_send_finish = 2131821677;
  public static final int modulemt53_send_finish_and_wait = 2131821678;
  public static final int modulemt53_send_firm_data = 2131821679;
  public static final int modulemt53_sending = 2131821680;
  public static final int modulemt53_sending_and_not_quit_app = 2131821681;
  public static final int modulemt53_sending_firm = 2131821682;
  public static final int modulemt53_set_wifi_first = 2131821683;
  public static final int modulemt53_setting = 2131821684;
  public static final int modulemt53_small_inch = 2131821685;
  public static final int modulemt53_small_two_inch = 2131821686;
  public static final int modulemt53_smartseet = 2131821687;
  public static final int modulemt53_software_version = 2131821688;
  public static final int modulemt53_start_config_wifi = 2131821689;
  public static final int modulemt53_start_connect = 2131821690;
  public static final int modulemt53_start_print = 2131821691;
  public static final int modulemt53_start_update_firm = 2131821692;
  public static final int modulemt53_step_1 = 2131821693;
  public static final int modulemt53_step_2 = 2131821694;
  public static final int modulemt53_strong = 2131821695;
  public static final int modulemt53_support_model = 2131821696;
  public static final int modulemt53_support_model_describe = 2131821697;
  public static final int modulemt53_sure = 2131821698;
  public static final int modulemt53_sure_del_visa = 2131821699;
  public static final int modulemt53_tips_arscan = 2131821700;
  public static final int modulemt53_tips_cp2000_print_preview = 2131821701;
  public static final int modulemt53_tips_cp4000_scan_wifi_printer = 2131821702;
  public static final int modulemt53_tips_guide_main_home = 2131821703;
  public static final int modulemt53_tips_guide_select_printer = 2131821704;
  public static final int modulemt53_tips_guide_select_printer2 = 2131821705;
  public static final int modulemt53_tips_main_video = 2131821706;
  public static final int modulemt53_tips_qrcode_wifi = 2131821707;
  public static final int modulemt53_tips_video_cut = 2131821708;
  public static final int modulemt53_tips_video_cut_next = 2131821709;
  public static final int modulemt53_to_connect = 2131821710;
  public static final int modulemt53_to_setting = 2131821711;
  public static final int modulemt53_two_inch = 2131821712;
  /**
   * modulemt53_unconnect (2131821713) is separate from res_disconnect (2131821970) and
   * modulemt53_device_disconnect (2131821513).
   */
  public static final int modulemt53_unconnect = 2131821713;
  public static final int modulemt53_unequal_white_edge = 2131821714;
  public static final int modulemt53_update = 2131821715;
  public static final int modulemt53_update_battery_power_low = 2131821716;
  public static final int modulemt53_update_fail = 2131821717;
  public static final int modulemt53_update_firm = 2131821718;
  public static final int modulemt53_update_interface_exception = 2131821719;
  public static final int modulemt53_update_now = 2131821720;
  public static final int modulemt53_update_progress = 2131821721;
  public static final int modulemt53_update_success = 2131821722;
  public static final int modulemt53_updating_firm = 2131821723;
  public static final int modulemt53_usa_visa = 2131821724;
  public static final int modulemt53_video_clip_err_retry = 2131821725;
  public static final int modulemt53_video_file_is_not_exist = 2131821726;
  public static final int modulemt53_video_list = 2131821727;
  public static final int modulemt53_videos = 2131821728;
  public static final int modulemt53_view_guide_video = 2131821729;
  public static final int modulemt53_warmbrown = 2131821730;
  public static final int modulemt53_warn = 2131821731;
  public static final int modulemt53_wifi_connect_fail = 2131821732;
  public static final int modulemt53_wifi_connect_success = 2131821733;
  public static final int modulemt53_wifi_direct = 2131821734;
  public static final int modulemt53_wifi_disconnect = 2131821735;
  public static final int modulemt53_wifi_list = 2131821736;
  public static final int modulemt53_wifi_setting = 2131821737;
  /**
   * The mtrl_ entries start at 2131821741, four above the last modulemt53_ value, 2131821737. They
   * then run consecutively to 2131821775.
   */
  public static final int mtrl_badge_numberless_content_description = 2131821741;
  public static final int mtrl_chip_close_icon_content_description = 2131821742;
  public static final int mtrl_exceed_max_badge_number_content_description = 2131821743;
  public static final int mtrl_exceed_max_badge_number_suffix = 2131821744;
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
   * no_url is 2131821787, twelve above the last mtrl_ value. The gap shows that even neighbouring
   * names are not guaranteed adjacent values.
   */
  public static final int no_url = 2131821787;
  /**
   * The paper_ ids step from 2131821808 to 2131821810 and then jump to 2131821813 at
   * paper_not_ready2, leaving 2131821811 and 2131821812 unnamed here. modulemt53_paper_error
   * (2131821596) and modulemt53_paper_missing (2131821597) are distinct from paper_error and
   * paper_missing.
   */
  public static final int paper_error = 2131821808;
  public static final int paper_missing = 2131821809;
  public static final int paper_nomatch_error = 2131821810;
  public static final int paper_not_ready2 = 2131821813;
  public static final int paper_paperin_jam = 2131821814;
  public static final int paper_sensor_cover = 2131821815;
  public static final int password_toggle_content_description = 2131821821;
  public static final int path_password_eye = 2131821822;
  public static final int path_password_eye_mask_strike_through = 2131821823;
  public static final int path_password_eye_mask_visible = 2131821824;
  public static final int path_password_strike_through = 2131821825;
  public static final int pick_image_intent_chooser_title = 2131821832;
  /**
   * The picture_ entries form an unbroken run from 2131821834 to 2131821897, 64 values in all.
   */
  public static final int picture_all_audio = 2131821834;
  public static final int picture_audio = 2131821835;
  public static final int picture_audio_empty = 2131821836;
  public static final int picture_audio_error = 2131821837;
  public static final int picture_camera = 2131821838;
  public static final int picture_camera_roll = 2131821839;
  public static final int picture_camera_roll_num = 2131821840;
  public static final int picture_cancel = 2131821841;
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
   * power_low (2131821901), modulemt53_power_low (2131821616) and modulemt53_power_low_and_charge
   * (2131821617) are three distinct lookups.
   */
  public static final int power_low = 2131821901;
  /**
   * printer_err is 2131821916 and printer_fail is 2131821918, with 2131821917 unnamed between
   * them. modulemt53_printer_err (2131821633) is a separate id again.
   */
  public static final int printer_err = 2131821916;
  public static final int printer_fail = 2131821918;
  public static final int qmui_tool_fixellipsize = 2131821931;
  public static final int replay = 2131821945;
  /**
   * The res_ entries run unbroken from 2131821946 here to 2131822051 at res_write_auth_result, 106
   * consecutive values. Many repeat a suffix used under colorprt_ or modulemt53_, but every one
   * holds its own value.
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
  public static final int res_write_auth_result = 2131822051;
  /**
   * ribbon_error (2131822055) and ribbon_missing (2131822056) are distinct from
   * modulemt53_ribbon_error (2131821663) and modulemt53_ribbon_missing (2131821664).
   */
  public static final int ribbon_error = 2131822055;
  public static final int ribbon_missing = 2131822056;
  /**
   * ribbon_type_c, ribbon_type_l and ribbon_type_p take the consecutive values 2131822057 to
   * 2131822059, in the character order of their final letters.
   */
  public static final int ribbon_type_c = 2131822057;
  public static final int ribbon_type_l = 2131822058;
  public static final int ribbon_type_p = 2131822059;
  public static final int save_code_success = 2131822060;
  public static final int scan_code = 2131822062;
  public static final int search_menu_title = 2131822064;
  /**
   * status_bar_notification_info_overflow is 2131822088, 24 above search_menu_title (2131822064).
   */
  public static final int status_bar_notification_info_overflow = 2131822088;
  public static final int tips_not_wifi = 2131822103;
  public static final int tips_not_wifi_cancel = 2131822104;
  public static final int tips_not_wifi_confirm = 2131822105;
  public static final int title_value_compare = 2131822109;
  public static final int title_value_puzzle = 2131822110;
  /**
   * The ucrop_ entries run consecutively from 2131822115 to 2131822121.
   */
  public static final int ucrop_crop = 2131822115;
  public static final int ucrop_gif_tag = 2131822116;
  public static final int ucrop_label_edit_photo = 2131822117;
  public static final int ucrop_label_original = 2131822118;
  public static final int ucrop_menu_crop = 2131822119;
  public static final int ucrop_rotate = 2131822120;
  public static final int ucrop_scale = 2131822121;
  /**
   * This is the last and largest value, 2131822220, which is 99 above ucrop_scale (2131822121).
   * Any loop or range check over these ids must name fields directly, because the values between
   * are not all present.
   */
  public static final int video_loading_faild = 2131822220;

  /**
   * The private constructor means no code outside this class can create an instance. Together with
   * the final modifier, this makes the class serve only as a holder for its static constants.
   */
  private R$string() {}
}
