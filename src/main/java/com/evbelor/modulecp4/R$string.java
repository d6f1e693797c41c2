/*
 * Maps string names to Android string resource identifiers, one static int per name, so other code
 * can hand a name such as modulecp4_connect_fail to a resource lookup instead of a raw number. The
 * fields come in two kinds. Those given a hex literal where they are declared are compile-time
 * constants. A trailing set is declared without a value and filled in by the static initializer
 * when the class is first initialized. Every value has the same upper half, 0x7f11, and values
 * rise as names go in character-code order, so the two kinds interleave within one numeric range.
 */
package com.evbelor.modulecp4;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is static and is read as R$string.name.
 */
public final class R$string {
  /**
   * A static final int initialized with a literal is a constant variable. Javac copies 0x7f110002
   * (2131820546 in decimal) into each class that reads it, so those classes never touch this field
   * at run time. A changed value takes effect there only after they are recompiled. This is also
   * the smallest value in the class.
   */
  public static final int abc_action_bar_home_description=0x7f110002;

  /**
   * From here through abc_toolbar_collapse_description the values climb by exactly one per name,
   * 0x7f110002 to 0x7f11001c. Any id placed next to this block must not reuse one of these
   * numbers, since two names with one id would resolve to the same string.
   */
  public static final int abc_action_bar_up_description=0x7f110003;

  public static final int abc_action_menu_overflow_description=0x7f110004;

  public static final int abc_action_mode_done=0x7f110005;

  public static final int abc_activity_chooser_view_see_all=0x7f110006;

  public static final int abc_activitychooserview_choose_application=0x7f110007;

  public static final int abc_capital_off=0x7f110008;

  public static final int abc_capital_on=0x7f110009;

  public static final int abc_menu_alt_shortcut_label=0x7f11000a;

  public static final int abc_menu_ctrl_shortcut_label=0x7f11000b;

  public static final int abc_menu_delete_shortcut_label=0x7f11000c;

  public static final int abc_menu_enter_shortcut_label=0x7f11000d;

  public static final int abc_menu_function_shortcut_label=0x7f11000e;

  public static final int abc_menu_meta_shortcut_label=0x7f11000f;

  public static final int abc_menu_shift_shortcut_label=0x7f110010;

  public static final int abc_menu_space_shortcut_label=0x7f110011;

  public static final int abc_menu_sym_shortcut_label=0x7f110012;

  public static final int abc_prepend_shortcut_label=0x7f110013;

  public static final int abc_search_hint=0x7f110014;

  public static final int abc_searchview_description_clear=0x7f110015;

  public static final int abc_searchview_description_query=0x7f110016;

  public static final int abc_searchview_description_search=0x7f110017;

  public static final int abc_searchview_description_submit=0x7f110018;

  public static final int abc_searchview_description_voice=0x7f110019;

  public static final int abc_shareactionprovider_share_with=0x7f11001a;

  public static final int abc_shareactionprovider_share_with_application=0x7f11001b;

  /**
   * Ends the 27-entry abc_ run at 0x7f11001c. The next name, agentweb_camera, starts at
   * 0x7f11001f, and no field in this class holds 0x7f11001d or 0x7f11001e.
   */
  public static final int abc_toolbar_collapse_description=0x7f11001c;

  /**
   * The agentweb_ names run without a break from 0x7f11001f to agentweb_trickter at 0x7f110031.
   * Code must not assume that the first id of one prefix follows the last id of the previous one.
   */
  public static final int agentweb_camera=0x7f11001f;

  public static final int agentweb_cancel=0x7f110020;

  public static final int agentweb_click_open=0x7f110021;

  public static final int agentweb_coming_soon_download=0x7f110022;

  public static final int agentweb_current_downloaded_length=0x7f110023;

  public static final int agentweb_current_downloading_progress=0x7f110024;

  public static final int agentweb_default_page_error=0x7f110025;

  public static final int agentweb_download=0x7f110026;

  public static final int agentweb_download_fail=0x7f110027;

  public static final int agentweb_download_task_has_been_exist=0x7f110028;

  public static final int agentweb_file_chooser=0x7f110029;

  public static final int agentweb_file_download=0x7f11002a;

  public static final int agentweb_honeycomblow=0x7f11002b;

  public static final int agentweb_leave=0x7f11002c;

  public static final int agentweb_leave_app_and_go_other_page=0x7f11002d;

  public static final int agentweb_loading=0x7f11002e;

  public static final int agentweb_max_file_length_limit=0x7f11002f;

  public static final int agentweb_tips=0x7f110030;

  public static final int agentweb_trickter=0x7f110031;

  /**
   * airprint_display takes 0x7f110032, right after agentweb_trickter. "airprint" sorts after
   * "agentweb" because 'i' has a higher code than 'g'.
   */
  public static final int airprint_display=0x7f110032;

  public static final int airprint_flash=0x7f110033;

  /**
   * app_name jumps to 0x7f110046, so neighbouring names can be far apart. No field here holds
   * 0x7f110034 through 0x7f110045.
   */
  public static final int app_name=0x7f110046;

  /**
   * appbar_scrolling_view_behavior sorts after app_name because '_' (0x5F) is below 'b' (0x62).
   * That is why its value, 0x7f110060, is the larger of the two.
   */
  public static final int appbar_scrolling_view_behavior=0x7f110060;

  public static final int auth_ribbon_end=0x7f110064;

  public static final int battery_temperature_high=0x7f110068;

  public static final int bottom_sheet_behavior=0x7f110075;

  /**
   * The four brvah_ names take 0x7f110076 to 0x7f110079 in a row, directly after
   * bottom_sheet_behavior at 0x7f110075.
   */
  public static final int brvah_app_name=0x7f110076;

  public static final int brvah_load_end=0x7f110077;

  public static final int brvah_load_failed=0x7f110078;

  public static final int brvah_loading=0x7f110079;

  /**
   * carbon_not_match sits at 0x7f11007b; no field here holds 0x7f11007a.
   */
  public static final int carbon_not_match=0x7f11007b;

  /**
   * The three character_counter_ names take 0x7f11007e to 0x7f110080 in the order content,
   * overflowed, pattern, since 'c' < 'o' < 'p'.
   */
  public static final int character_counter_content_description=0x7f11007e;

  public static final int character_counter_overflowed_content_description=0x7f11007f;

  public static final int character_counter_pattern=0x7f110080;

  public static final int chip_text=0x7f110084;

  public static final int clear_text_end_icon_content_description=0x7f11008a;

  public static final int click_to_restart=0x7f11008c;

  /**
   * color_attention, 0x7f110091, precedes every colorprt_ name because '_' sorts below 'p'. The
   * colorprt_ values begin just above it, at 0x7f110092.
   */
  public static final int color_attention=0x7f110091;

  /**
   * The two ids between this one and colorprt_autumn (0x7f110095) are not constants here. They
   * belong to colorprt_auth_fail and colorprt_auth_success, which the static block sets to
   * 2131820691 and 2131820692. Less 2131820544 (0x7f110000), these are 147 and 148, that is 0x93
   * and 0x94.
   */
  public static final int colorprt_ar_scan=0x7f110092;

  public static final int colorprt_autumn=0x7f110095;

  /**
   * colorprt_basic is 0x7f110096. The next id, 0x97, goes to
   * colorprt_battery_low_pls_update_after_charge, which is set in the static block.
   */
  public static final int colorprt_basic=0x7f110096;

  public static final int colorprt_beautiful_photo_frame=0x7f110098;

  public static final int colorprt_binded=0x7f110099;

  public static final int colorprt_blackwhite=0x7f11009a;

  /**
   * colorprt_blue is 0x7f11009b and colorprt_bluetooth_net is 0x7f11009d. The id 0x9c between them
   * is assigned at class initialization to colorprt_bluetooth_connect_fail.
   */
  public static final int colorprt_blue=0x7f11009b;

  public static final int colorprt_bluetooth_net=0x7f11009d;

  public static final int colorprt_btn_connect=0x7f11009e;

  /**
   * colorprt_clear_cache is 0x7f1100a0. colorprt_cancel takes 0x9f in the static block and sorts
   * before it because 'a' < 'l'.
   */
  public static final int colorprt_clear_cache=0x7f1100a0;

  public static final int colorprt_clear_setting=0x7f1100a1;

  public static final int colorprt_clear_success=0x7f1100a2;

  public static final int colorprt_click_bind=0x7f1100a3;

  public static final int colorprt_click_connect_printer=0x7f1100a4;

  public static final int colorprt_clipping_video=0x7f1100a5;

  public static final int colorprt_commit=0x7f1100a6;

  public static final int colorprt_commit_fail=0x7f1100a7;

  public static final int colorprt_commit_ing=0x7f1100a8;

  public static final int colorprt_confidant=0x7f1100a9;

  /**
   * colorprt_connect is 0x7f1100ad. Just below it, 0xaa to 0xac are colorprt_config_success,
   * colorprt_confirm and colorprt_confirm_upgrade_now, all set in the static block.
   */
  public static final int colorprt_connect=0x7f1100ad;

  public static final int colorprt_connect_and_update=0x7f1100ae;

  /**
   * 0x7f1100b3 follows four static-block ids, 0xaf to 0xb2: connect_fail_ble_106, connect_first,
   * connect_hotspot_fail and connect_success. connect_and_update (0xae) precedes them because 'a'
   * < 'f'.
   */
  public static final int colorprt_connect_wifi_timeout=0x7f1100b3;

  public static final int colorprt_contract_method=0x7f1100b6;

  public static final int colorprt_contract_method_hint=0x7f1100b7;

  /**
   * colorprt_copy_content is 0xb8 and colorprt_copy_success is 0xb9. The two differ in kind: only
   * this one can be inlined or used as a switch case label.
   */
  public static final int colorprt_copy_content=0x7f1100b8;

  public static final int colorprt_crop=0x7f1100ba;

  public static final int colorprt_delete=0x7f1100bb;

  /**
   * colorprt_delete is 0xbb and this name is 0xbf. Between them, disconnect_104,
   * disconnect_wifi_103 and donot_plugin_or_touch_power_and_not_quit_maybe_need_5minis are set to
   * 0xbc to 0xbe. "disconnect_1" sorts before "disconnect_w" because digits have lower codes than
   * letters.
   */
  public static final int colorprt_donot_remind=0x7f1100bf;

  /**
   * colorprt_dusk, 0xc2, comes after colorprt_driver_downloading (0xc0) and
   * colorprt_driver_upgrading (0xc1), which are both assigned in the static block.
   */
  public static final int colorprt_dusk=0x7f1100c2;

  public static final int colorprt_edit=0x7f1100c3;

  public static final int colorprt_feedback=0x7f1100c4;

  public static final int colorprt_feedback_contact_not_null=0x7f1100c5;

  public static final int colorprt_feedback_content_not_null=0x7f1100c6;

  public static final int colorprt_feedback_error=0x7f1100c7;

  public static final int colorprt_feedback_problem=0x7f1100c8;

  public static final int colorprt_feedback_success=0x7f1100c9;

  public static final int colorprt_feedback_success_sub_title=0x7f1100ca;

  public static final int colorprt_feedback_type=0x7f1100cb;

  public static final int colorprt_filter=0x7f1100cc;

  public static final int colorprt_firmware_update=0x7f1100cd;

  /**
   * colorprt_fresh is 0xcf. colorprt_force_update holds 0xce through the static block.
   */
  public static final int colorprt_fresh=0x7f1100cf;

  public static final int colorprt_frimware_uptodate=0x7f1100d0;

  public static final int colorprt_function_error=0x7f1100d1;

  public static final int colorprt_guide=0x7f1100d2;

  public static final int colorprt_guide_main_1=0x7f1100d3;

  public static final int colorprt_guide_main_2=0x7f1100d4;

  /**
   * colorprt_i_known (0xd5, static block) sorts before colorprt_ignore_forever (0xd6) because '_'
   * is below 'g'.
   */
  public static final int colorprt_ignore_forever=0x7f1100d6;

  public static final int colorprt_isometric_frame=0x7f1100d7;

  public static final int colorprt_jump_error=0x7f1100d8;

  public static final int colorprt_loading=0x7f1100d9;

  public static final int colorprt_logout=0x7f1100da;

  public static final int colorprt_mt53_printing_error=0x7f1100db;

  public static final int colorprt_my_account=0x7f1100dc;

  public static final int colorprt_need_access_location=0x7f1100dd;

  /**
   * 0xe1 follows three static-block ids: need_location_permission (0xde),
   * need_location_permission_pls_open_in_settings (0xdf) and next_upgrade (0xe0).
   */
  public static final int colorprt_not_get_lastversion=0x7f1100e1;

  public static final int colorprt_not_print_temp_high=0x7f1100e2;

  public static final int colorprt_online_guide=0x7f1100e3;

  public static final int colorprt_online_service=0x7f1100e4;

  public static final int colorprt_open_camera_error=0x7f1100e5;

  /**
   * colorprt_other_functions is 0xe7. colorprt_optional_update holds 0xe6 and sorts first because
   * 'p' < 't'.
   */
  public static final int colorprt_other_functions=0x7f1100e7;

  public static final int colorprt_paper_size=0x7f1100e8;

  public static final int colorprt_pic_in_piclist=0x7f1100ea;

  public static final int colorprt_pic_in_video=0x7f1100eb;

  /**
   * Two distinct names differ only in "connet" versus "connect". This one is 0xf0.
   * colorprt_pls_connect_wlan_first is 0xef, set in the static block. Reading one yields a
   * different id from the other.
   */
  public static final int colorprt_pls_connet_wlan_first=0x7f1100f0;

  /**
   * colorprt_print_counts is 0xf2, one above colorprt_print_cancel (0xf1) from the static block.
   */
  public static final int colorprt_print_counts=0x7f1100f2;

  public static final int colorprt_print_history=0x7f1100f3;

  public static final int colorprt_print_preview=0x7f1100f4;

  public static final int colorprt_print_test=0x7f1100f5;

  public static final int colorprt_print_video_history=0x7f1100f6;

  /**
   * colorprt_printer_model is 0xf9, after colorprt_printer_busy_pls_wait_print_finish (0xf7) and
   * colorprt_printer_driver (0xf8). colorprt_printer_version takes 0xfa, just before
   * colorprt_printing_temp_high at 0xfb.
   */
  public static final int colorprt_printer_model=0x7f1100f9;

  public static final int colorprt_printing_temp_high=0x7f1100fb;

  public static final int colorprt_problem_image=0x7f1100fc;

  public static final int colorprt_problem_or_advice_hint=0x7f1100fd;

  public static final int colorprt_processed_fail=0x7f1100fe;

  public static final int colorprt_processing=0x7f1100ff;

  /**
   * The low part passes 0xff (colorprt_processing) and continues to 0x100 with no break.
   * colorprt_quit_upgrade takes 0x101 in the static block.
   */
  public static final int colorprt_production_advice=0x7f110100;

  public static final int colorprt_refuse_camera_need_open=0x7f110102;

  public static final int colorprt_refuse_storage_local=0x7f110103;

  public static final int colorprt_refuse_storage_local_need_open=0x7f110104;

  public static final int colorprt_reminder=0x7f110105;

  public static final int colorprt_reset=0x7f110106;

  public static final int colorprt_reset_fail=0x7f110107;

  public static final int colorprt_reset_success=0x7f110108;

  public static final int colorprt_retry=0x7f110109;

  public static final int colorprt_retry_print=0x7f11010a;

  /**
   * colorprt_ribbon_verification is 0x10c; colorprt_ribbon_info_success holds 0x10b.
   */
  public static final int colorprt_ribbon_verification=0x7f11010c;

  /**
   * 0x10e comes after colorprt_scan_auth_error_pls_change_network at 0x10d, since "scan_a" sorts
   * before "scan_c".
   */
  public static final int colorprt_scan_code_get_better_print_results=0x7f11010e;

  public static final int colorprt_scan_err=0x7f11010f;

  public static final int colorprt_scan_security_code=0x7f110110;

  public static final int colorprt_screen_shot=0x7f110111;

  /**
   * colorprt_searching_target_printer (0x112) precedes this 0x113 because 'a' < 'c' at the fourth
   * letter.
   */
  public static final int colorprt_security_code_scanning=0x7f110113;

  public static final int colorprt_select_pic=0x7f110114;

  public static final int colorprt_select_type=0x7f110115;

  /**
   * colorprt_setting is 0x11a. Below it sit sending_can_not_quit (0x116), set_ribbon_fail (0x117),
   * setnetwork_fail (0x118) and setnetwork_success (0x119). The order "set_" < "setn" < "sett"
   * follows '_' < 'n' < 't'.
   */
  public static final int colorprt_setting=0x7f11011a;

  public static final int colorprt_start_clip=0x7f11011b;

  public static final int colorprt_strong=0x7f11011c;

  /**
   * colorprt_switch_printer is 0x11e; colorprt_sure fills 0x11d in the static block.
   */
  public static final int colorprt_switch_printer=0x7f11011e;

  /**
   * colorprt_tips_arscan is 0x121, after colorprt_system_version (0x11f) and colorprt_tip (0x120).
   * A name that is a prefix of another sorts first.
   */
  public static final int colorprt_tips_arscan=0x7f110121;

  /**
   * colorprt_tips_update_not_quit is 0x124, with colorprt_tips_config_connect (0x122) and
   * colorprt_tips_notice (0x123) just before it.
   */
  public static final int colorprt_tips_update_not_quit=0x7f110124;

  public static final int colorprt_tips_video_cut=0x7f110125;

  public static final int colorprt_tips_video_cut_next=0x7f110126;

  public static final int colorprt_to_learn=0x7f110127;

  public static final int colorprt_understand=0x7f110128;

  public static final int colorprt_unequal_white_edge=0x7f110129;

  /**
   * colorprt_user_guide is 0x133. Nine static-block names fill 0x12a to 0x132, from
   * colorprt_update_fail to colorprt_upgrading_pls_wait_and_maybe_5mins.
   */
  public static final int colorprt_user_guide=0x7f110133;

  public static final int colorprt_version=0x7f110134;

  /**
   * colorprt_video_clip_err_retry is 0x136; colorprt_version_name takes 0x135.
   */
  public static final int colorprt_video_clip_err_retry=0x7f110136;

  public static final int colorprt_video_file_is_not_exist=0x7f110137;

  public static final int colorprt_video_history=0x7f110138;

  public static final int colorprt_warmbrown=0x7f110139;

  public static final int colorprt_web_error=0x7f11013a;

  /**
   * This 0x13b is the last colorprt_ constant. colorprt_you_can_exit_upgrade_progress_display, set
   * to 0x13c in the static block, is the last colorprt_ id overall.
   */
  public static final int colorprt_whether_commit_feedback=0x7f11013b;

  /**
   * crop_image_activity_no_permissions jumps to 0x166. No field here holds 0x13d through 0x165.
   */
  public static final int crop_image_activity_no_permissions=0x7f110166;

  public static final int crop_image_activity_title=0x7f110167;

  public static final int crop_image_menu_crop=0x7f110168;

  public static final int crop_image_menu_flip=0x7f110169;

  public static final int crop_image_menu_flip_horizontally=0x7f11016a;

  public static final int crop_image_menu_flip_vertically=0x7f11016b;

  public static final int crop_image_menu_rotate_left=0x7f11016c;

  public static final int crop_image_menu_rotate_right=0x7f11016d;

  /**
   * data_error, 0x16e, continues directly from crop_image_menu_rotate_right at 0x16d.
   */
  public static final int data_error=0x7f11016e;

  public static final int debug_databinding_warning=0x7f110170;

  public static final int error_icon_content_description=0x7f110181;

  public static final int exposed_dropdown_menu_content_description=0x7f110183;

  public static final int fab_transformation_scrim_behavior=0x7f110184;

  public static final int fab_transformation_sheet_behavior=0x7f110185;

  public static final int headpiece_temperature_high=0x7f110191;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f110194;

  public static final int icon_content_description=0x7f110197;

  public static final int item_view_role_description=0x7f1101a2;

  public static final int k_i_know=0x7f1101a5;

  public static final int load_error=0x7f1101b3;

  public static final int loading=0x7f1101b4;

  public static final int material_slider_range_end=0x7f1101bb;

  public static final int material_slider_range_start=0x7f1101bc;

  /**
   * Uppercase letters sort below lowercase ones, so modulecp4_CP2000 (0x20d) and modulecp4_CP4000
   * (0x20e) open the modulecp4_ run ahead of modulecp4_add_printer (0x20f). Java names are
   * case-sensitive, so modulecp4_cp2000_desc (0x258) is a different field.
   */
  public static final int modulecp4_CP2000=0x7f11020d;

  public static final int modulecp4_CP4000=0x7f11020e;

  public static final int modulecp4_add_printer=0x7f11020f;

  public static final int modulecp4_adjust_position_match_head=0x7f110210;

  public static final int modulecp4_all_pic=0x7f110211;

  public static final int modulecp4_app_name=0x7f110212;

  public static final int modulecp4_app_name_beta=0x7f110213;

  public static final int modulecp4_app_name_debug=0x7f110214;

  public static final int modulecp4_approve_printer=0x7f110215;

  public static final int modulecp4_ar_scan=0x7f110216;

  public static final int modulecp4_at_least_one_photo=0x7f110217;

  public static final int modulecp4_autumn=0x7f110218;

  public static final int modulecp4_available_device=0x7f110219;

  public static final int modulecp4_basic=0x7f11021a;

  public static final int modulecp4_battery_temperature_high_try_later=0x7f11021b;

  public static final int modulecp4_be_sure_mobile_printer_in_same_lan=0x7f11021c;

  public static final int modulecp4_be_sure_quit=0x7f11021d;

  public static final int modulecp4_being_processed=0x7f11021e;

  /**
   * modulecp4_blackwhite is 0x220. modulecp4_big_inch, set in the static block, takes 0x21f
   * between this field and modulecp4_being_processed (0x21e).
   */
  public static final int modulecp4_blackwhite=0x7f110220;

  public static final int modulecp4_blue=0x7f110221;

  public static final int modulecp4_bluetooth=0x7f110222;

  public static final int modulecp4_bluetooth_config_network=0x7f110223;

  public static final int modulecp4_bluetooth_connect_close=0x7f110224;

  public static final int modulecp4_bluetooth_connect_cp2000=0x7f110225;

  public static final int modulecp4_bluetooth_for_net=0x7f110226;

  public static final int modulecp4_bluetooth_print=0x7f110227;

  public static final int modulecp4_btn_buy=0x7f110228;

  public static final int modulecp4_btn_connect_direct=0x7f110229;

  public static final int modulecp4_can_not_find_printer=0x7f11022a;

  public static final int modulecp4_cancel_print=0x7f11022b;

  public static final int modulecp4_carbon_not_match_try_later=0x7f11022c;

  public static final int modulecp4_change_language=0x7f11022d;

  public static final int modulecp4_check_battery_and_update_now=0x7f11022e;

  public static final int modulecp4_check_print_power_and_update=0x7f11022f;

  public static final int modulecp4_checking_for_updates=0x7f110230;

  public static final int modulecp4_choose_connect_printer=0x7f110231;

  public static final int modulecp4_choose_connect_printer_fun=0x7f110232;

  public static final int modulecp4_choose_printer=0x7f110233;

  public static final int modulecp4_clear_setting=0x7f110234;

  public static final int modulecp4_clear_success=0x7f110235;

  public static final int modulecp4_click_to_connect_wifi=0x7f110236;

  public static final int modulecp4_click_update=0x7f110237;

  public static final int modulecp4_clipping_video=0x7f110238;

  public static final int modulecp4_close=0x7f110239;

  public static final int modulecp4_close_4g=0x7f11023a;

  public static final int modulecp4_confidant=0x7f11023c;

  /**
   * modulecp4_config_wifi is 0x23f. modulecp4_common_size (0x23b), config_net (0x23d) and
   * config_network_ing (0x23e) are static-block fields around modulecp4_confidant (0x23c).
   */
  public static final int modulecp4_config_wifi=0x7f11023f;

  public static final int modulecp4_config_wifi_describe=0x7f110240;

  public static final int modulecp4_connect=0x7f110241;

  public static final int modulecp4_connect_and_get_firm=0x7f110242;

  /**
   * modulecp4_connect_by_wifi is 0x244. modulecp4_connect_by_ble takes 0x243 because "ble" sorts
   * before "wifi".
   */
  public static final int modulecp4_connect_by_wifi=0x7f110244;

  public static final int modulecp4_connect_by_wifi_if_have=0x7f110245;

  public static final int modulecp4_connect_err_and_release_hotspot=0x7f110246;

  /**
   * modulecp4_connect_fail (0x247, static block) is a prefix of this name, so it takes the id just
   * below this 0x248.
   */
  public static final int modulecp4_connect_fail_please_check_and_retry=0x7f110248;

  public static final int modulecp4_connect_fail_please_scan_again=0x7f110249;

  /**
   * modulecp4_connect_success is 0x24d, after the static-block trio connect_get_firm_version,
   * connect_manager and connect_printer at 0x24a to 0x24c.
   */
  public static final int modulecp4_connect_success=0x7f11024d;

  public static final int modulecp4_connect_timeout=0x7f11024e;

  public static final int modulecp4_connect_via_bluetooth=0x7f11024f;

  /**
   * modulecp4_connection_history is 0x255. modulecp4_connected (0x250) and the connecting names
   * (0x251 to 0x254) sort first, because "connecte" < "connecti" and "connectin" < "connectio".
   */
  public static final int modulecp4_connection_history=0x7f110255;

  public static final int modulecp4_content_openwifi=0x7f110256;

  public static final int modulecp4_continueconfig_wifi=0x7f110257;

  public static final int modulecp4_cp2000_desc=0x7f110258;

  public static final int modulecp4_cp2000_name=0x7f110259;

  public static final int modulecp4_cp4000_bmp=0x7f11025a;

  public static final int modulecp4_cp4000_desc=0x7f11025b;

  public static final int modulecp4_cp4000_name=0x7f11025c;

  public static final int modulecp4_cp4000l_desc=0x7f11025d;

  public static final int modulecp4_cp4000l_name=0x7f11025e;

  public static final int modulecp4_cp4_busy=0x7f11025f;

  public static final int modulecp4_cp4_clear_cash=0x7f110260;

  public static final int modulecp4_cp4_continue=0x7f110261;

  public static final int modulecp4_cp4_disconnect=0x7f110262;

  public static final int modulecp4_cp4_dismiss_task=0x7f110263;

  /**
   * modulecp4_crop is 0x26a. The six static-block names modulecp4_cp4_print_c, _m, _p, _ready,
   * _start and _y fill 0x264 to 0x269 in that letter order.
   */
  public static final int modulecp4_crop=0x7f11026a;

  public static final int modulecp4_data_error_reboot_and_retry=0x7f11026b;

  public static final int modulecp4_default_bind=0x7f11026c;

  public static final int modulecp4_default_connect_the_last_printer=0x7f11026d;

  public static final int modulecp4_delete=0x7f11026e;

  public static final int modulecp4_developing=0x7f11026f;

  public static final int modulecp4_direct_connect=0x7f110270;

  public static final int modulecp4_direct_connect_printer=0x7f110271;

  public static final int modulecp4_disconnect_printer=0x7f110272;

  public static final int modulecp4_discover_printer=0x7f110273;

  public static final int modulecp4_discovery_device=0x7f110274;

  /**
   * modulecp4_dophoto is 0x276; modulecp4_dismiss holds 0x275.
   */
  public static final int modulecp4_dophoto=0x7f110276;

  public static final int modulecp4_down_finish=0x7f110277;

  public static final int modulecp4_down_new_firm=0x7f110278;

  public static final int modulecp4_downloading=0x7f110279;

  public static final int modulecp4_dusk=0x7f11027a;

  public static final int modulecp4_edit=0x7f11027b;

  /**
   * 0x27d follows modulecp4_error_pls_retry at 0x27c.
   */
  public static final int modulecp4_fail_get_correct_size=0x7f11027d;

  public static final int modulecp4_file_not_exist_or_damaged=0x7f11027e;

  public static final int modulecp4_file_not_exist_or_err=0x7f11027f;

  public static final int modulecp4_filter=0x7f110280;

  public static final int modulecp4_find_netid=0x7f110281;

  /**
   * modulecp4_fresh is 0x284. The static-block pair modulecp4_find_printer and
   * modulecp4_find_printer_and_wait take 0x282 and 0x283, after modulecp4_find_netid (0x281).
   */
  public static final int modulecp4_fresh=0x7f110284;

  public static final int modulecp4_get_firm_version_fail=0x7f110285;

  public static final int modulecp4_get_power_fail=0x7f110286;

  public static final int modulecp4_hanin_print=0x7f110287;

  public static final int modulecp4_headpiece_temperature_high_try_later=0x7f110288;

  public static final int modulecp4_his_clear=0x7f11028d;

  /**
   * modulecp4_home_use is 0x28f. modulecp4_help to modulecp4_help_select_mode take 0x289 to 0x28c,
   * and modulecp4_his_prt_not_standby takes 0x28e.
   */
  public static final int modulecp4_home_use=0x7f11028f;

  public static final int modulecp4_how_distinguish_printer=0x7f110290;

  public static final int modulecp4_how_find_printer=0x7f110291;

  public static final int modulecp4_idcards=0x7f110292;

  /**
   * modulecp4_input_wifi_ssid is 0x295, after modulecp4_inch (0x293) and
   * modulecp4_input_wifi_passwd (0x294).
   */
  public static final int modulecp4_input_wifi_ssid=0x7f110295;

  public static final int modulecp4_instructions=0x7f110296;

  public static final int modulecp4_ip_addr=0x7f110297;

  public static final int modulecp4_is_latest_version=0x7f110298;

  public static final int modulecp4_is_newest_version=0x7f110299;

  public static final int modulecp4_is_wifi=0x7f11029a;

  public static final int modulecp4_isometric_frame=0x7f11029b;

  public static final int modulecp4_jump_error=0x7f11029d;

  /**
   * modulecp4_loading is 0x29f. The static-block modulecp4_japan_visa (0x29c) and
   * modulecp4_lan_connection (0x29e) sit on either side of modulecp4_jump_error (0x29d).
   */
  public static final int modulecp4_loading=0x7f11029f;

  public static final int modulecp4_loading_photo=0x7f1102a0;

  public static final int modulecp4_loading_video=0x7f1102a1;

  public static final int modulecp4_logout=0x7f1102a2;

  public static final int modulecp4_lomo=0x7f1102a3;

  public static final int modulecp4_mac_address=0x7f1102a4;

  public static final int modulecp4_mac_name=0x7f1102a5;

  public static final int modulecp4_mobile_net_attention=0x7f1102a6;

  public static final int modulecp4_mobile_printer_in_same_lan=0x7f1102a7;

  /**
   * 0x2a9 follows modulecp4_model at 0x2a8; "mod" < "mos".
   */
  public static final int modulecp4_most_18_one_time=0x7f1102a9;

  public static final int modulecp4_need_access_coarse_location=0x7f1102aa;

  public static final int modulecp4_need_bluetooth=0x7f1102ab;

  public static final int modulecp4_net_close_please_open=0x7f1102ac;

  public static final int modulecp4_net_err_resetting=0x7f1102ad;

  public static final int modulecp4_net_msg=0x7f1102ae;

  public static final int modulecp4_network_error=0x7f1102af;

  public static final int modulecp4_new_version=0x7f1102b0;

  /**
   * 0x2b3 comes after modulecp4_next (0x2b1) and modulecp4_no (0x2b2). The shorter "no" sorts
   * before "no_firm".
   */
  public static final int modulecp4_no_firm_version_fail_please_check=0x7f1102b3;

  public static final int modulecp4_no_new_version=0x7f1102b4;

  public static final int modulecp4_no_router_choose_direct=0x7f1102b5;

  public static final int modulecp4_not_close=0x7f1102b6;

  public static final int modulecp4_not_connect_please_connect=0x7f1102b7;

  public static final int modulecp4_not_find_bluetooth=0x7f1102b8;

  public static final int modulecp4_not_find_printer=0x7f1102b9;

  public static final int modulecp4_not_find_printer_check_wifi=0x7f1102ba;

  public static final int modulecp4_not_found_printer=0x7f1102bb;

  /**
   * modulecp4_not_support_ble is 0x2bd. modulecp4_not_support_5g takes 0x2bc because the digit '5'
   * is below 'b'.
   */
  public static final int modulecp4_not_support_ble=0x7f1102bd;

  public static final int modulecp4_null_input=0x7f1102be;

  public static final int modulecp4_open_pic_error=0x7f1102c0;

  public static final int modulecp4_open_printer=0x7f1102c1;

  public static final int modulecp4_open_printer_wifi=0x7f1102c2;

  /**
   * 0x2c4 sits between the static-block modulecp4_open_wifi (0x2c3) and
   * modulecp4_open_wifi_and_net (0x2c5), since 'c' < 'n'.
   */
  public static final int modulecp4_open_wifi_and_connect_cp4000_xxx=0x7f1102c4;

  public static final int modulecp4_operation_1=0x7f1102c6;

  public static final int modulecp4_operation_2=0x7f1102c7;

  public static final int modulecp4_operation_3=0x7f1102c8;

  public static final int modulecp4_operation_instructions=0x7f1102c9;

  public static final int modulecp4_other_country_visa=0x7f1102ca;

  public static final int modulecp4_outside_use=0x7f1102cc;

  public static final int modulecp4_paper_error=0x7f1102cd;

  public static final int modulecp4_paper_missing=0x7f1102ce;

  /**
   * modulecp4_paper_not_ready is 0x2d0; modulecp4_paper_not_enough_area holds 0x2cf.
   */
  public static final int modulecp4_paper_not_ready=0x7f1102d0;

  public static final int modulecp4_paper_size=0x7f1102d1;

  public static final int modulecp4_param_err=0x7f1102d2;

  public static final int modulecp4_passport_or_visa=0x7f1102d4;

  /**
   * modulecp4_permission is 0x2d6. modulecp4_passport (0x2d3) and modulecp4_passport_size (0x2d5)
   * surround modulecp4_passport_or_visa (0x2d4).
   */
  public static final int modulecp4_permission=0x7f1102d6;

  public static final int modulecp4_permission_need_open=0x7f1102d7;

  public static final int modulecp4_photo=0x7f1102d8;

  public static final int modulecp4_photo_list=0x7f1102d9;

  public static final int modulecp4_pic_in_piclist=0x7f1102da;

  public static final int modulecp4_pic_in_video=0x7f1102db;

  public static final int modulecp4_picture=0x7f1102dc;

  public static final int modulecp4_pictures=0x7f1102dd;

  /**
   * 0x2df follows modulecp4_please_select_pic at 0x2de, since "pl" < "po".
   */
  public static final int modulecp4_power=0x7f1102df;

  public static final int modulecp4_power_low=0x7f1102e0;

  public static final int modulecp4_power_low_and_charge=0x7f1102e1;

  public static final int modulecp4_press_again_and_exit=0x7f1102e2;

  public static final int modulecp4_print_c=0x7f1102e3;

  public static final int modulecp4_print_err_resolved=0x7f1102e4;

  public static final int modulecp4_print_fail=0x7f1102e5;

  public static final int modulecp4_print_fail_check_and_retry=0x7f1102e6;

  public static final int modulecp4_print_m=0x7f1102e7;

  public static final int modulecp4_print_p=0x7f1102e8;

  public static final int modulecp4_print_preview=0x7f1102e9;

  public static final int modulecp4_print_video_his=0x7f1102eb;

  public static final int modulecp4_print_video_history=0x7f1102ec;

  public static final int modulecp4_print_yellow=0x7f1102ed;

  /**
   * modulecp4_printer_connect_closed is 0x2f0. modulecp4_printer_busy (0x2ee) and
   * modulecp4_printer_busy_refuse_config_network (0x2ef) come first.
   */
  public static final int modulecp4_printer_connect_closed=0x7f1102f0;

  public static final int modulecp4_printer_err_please_reboot=0x7f1102f1;

  public static final int modulecp4_printer_list=0x7f1102f2;

  /**
   * modulecp4_printer_mode_different (0x2f3) sorts before this 0x2f4 because '_' is below 'l'.
   */
  public static final int modulecp4_printer_model=0x7f1102f4;

  public static final int modulecp4_printer_model_cp2000=0x7f1102f5;

  /**
   * modulecp4_printer_not_use is 0x2f8. modulecp4_printer_model_cp4000 and
   * modulecp4_printer_model_cp4000L hold 0x2f6 and 0x2f7.
   */
  public static final int modulecp4_printer_not_use=0x7f1102f8;

  public static final int modulecp4_printer_standby_start_now=0x7f1102f9;

  public static final int modulecp4_process_video=0x7f1102fb;

  public static final int modulecp4_processed_fail=0x7f1102fc;

  public static final int modulecp4_put_in_box_auto_scan=0x7f1102fd;

  public static final int modulecp4_qrcode_desc=0x7f1102fe;

  /**
   * modulecp4_quit is 0x300; modulecp4_qrcode_err holds 0x2ff.
   */
  public static final int modulecp4_quit=0x7f110300;

  public static final int modulecp4_reconnect=0x7f110301;

  public static final int modulecp4_refresh=0x7f110302;

  public static final int modulecp4_refuse=0x7f110303;

  public static final int modulecp4_refuse_camera=0x7f110304;

  public static final int modulecp4_refuse_camera_need_open=0x7f110305;

  public static final int modulecp4_refuse_storage_local=0x7f110307;

  public static final int modulecp4_refuse_storage_local_need_open=0x7f110308;

  public static final int modulecp4_regist_printer=0x7f110309;

  /**
   * modulecp4_retry is 0x30b, after modulecp4_reminder at 0x30a. modulecp4_retry_scan takes 0x30d.
   */
  public static final int modulecp4_retry=0x7f11030b;

  public static final int modulecp4_retry_print=0x7f11030c;

  public static final int modulecp4_ribbon_error=0x7f11030e;

  public static final int modulecp4_ribbon_missing=0x7f11030f;

  public static final int modulecp4_scan_connect_success=0x7f110311;

  public static final int modulecp4_select_connect_mode=0x7f110313;

  public static final int modulecp4_select_connect_type=0x7f110314;

  public static final int modulecp4_select_language=0x7f110315;

  public static final int modulecp4_select_mode=0x7f110316;

  public static final int modulecp4_select_pic=0x7f110317;

  public static final int modulecp4_select_printer_mode=0x7f110318;

  /**
   * 0x31b follows modulecp4_select_security_type (0x319) and modulecp4_select_type (0x31a).
   */
  public static final int modulecp4_send_channel_disconnect=0x7f11031b;

  public static final int modulecp4_send_data_timeout=0x7f11031c;

  public static final int modulecp4_send_fail=0x7f11031d;

  public static final int modulecp4_send_finish=0x7f11031e;

  public static final int modulecp4_sending=0x7f11031f;

  public static final int modulecp4_sending_and_not_quit_app=0x7f110320;

  public static final int modulecp4_set_wifi_first=0x7f110322;

  public static final int modulecp4_setting=0x7f110323;

  public static final int modulecp4_software_version=0x7f110326;

  /**
   * modulecp4_start_config_wifi is 0x328. modulecp4_ssid takes 0x327, and the small_ names take
   * 0x324 and 0x325.
   */
  public static final int modulecp4_start_config_wifi=0x7f110328;

  public static final int modulecp4_start_connect=0x7f110329;

  public static final int modulecp4_start_print=0x7f11032a;

  public static final int modulecp4_start_update_firm=0x7f11032b;

  public static final int modulecp4_step1=0x7f11032c;

  public static final int modulecp4_step2=0x7f11032d;

  public static final int modulecp4_step3=0x7f11032e;

  public static final int modulecp4_step4=0x7f11032f;

  public static final int modulecp4_step5=0x7f110330;

  public static final int modulecp4_step_1=0x7f110331;

  public static final int modulecp4_step_2=0x7f110332;

  public static final int modulecp4_strong=0x7f110333;

  public static final int modulecp4_support_model=0x7f110334;

  public static final int modulecp4_support_model_describe=0x7f110335;

  public static final int modulecp4_tag_bg=0x7f110338;

  public static final int modulecp4_tag_devices=0x7f110339;

  /**
   * modulecp4_test is 0x33b; modulecp4_task_ready holds 0x33a.
   */
  public static final int modulecp4_test=0x7f11033b;

  public static final int modulecp4_test2=0x7f11033c;

  public static final int modulecp4_tips=0x7f11033d;

  public static final int modulecp4_tips_arscan=0x7f11033e;

  public static final int modulecp4_tips_cp2000_print_preview=0x7f110340;

  public static final int modulecp4_tips_cp4000_scan_wifi_printer=0x7f110341;

  public static final int modulecp4_tips_guide_main_home=0x7f110342;

  public static final int modulecp4_tips_guide_select_printer=0x7f110343;

  public static final int modulecp4_tips_guide_select_printer2=0x7f110344;

  public static final int modulecp4_tips_main_video=0x7f110345;

  public static final int modulecp4_tips_qrcode_wifi=0x7f110346;

  public static final int modulecp4_tips_video_cut=0x7f110347;

  public static final int modulecp4_tips_video_cut_next=0x7f110348;

  public static final int modulecp4_tips_wifi=0x7f110349;

  /**
   * modulecp4_unequal_white_edge is 0x34e. The four static-block names to_connect, to_setting,
   * two_inch and unconnect take 0x34a to 0x34d.
   */
  public static final int modulecp4_unequal_white_edge=0x7f11034e;

  public static final int modulecp4_update=0x7f11034f;

  public static final int modulecp4_update_battery_power_low=0x7f110350;

  public static final int modulecp4_update_complete=0x7f110351;

  public static final int modulecp4_update_fail=0x7f110353;

  /**
   * modulecp4_update_firm is 0x356. modulecp4_update_error_rbn_not_exist (0x352),
   * modulecp4_update_fail_desc_not_exist (0x354) and modulecp4_update_fail_firmware_uptodate
   * (0x355) fill the slots around modulecp4_update_fail.
   */
  public static final int modulecp4_update_firm=0x7f110356;

  public static final int modulecp4_update_interface_exception=0x7f110357;

  public static final int modulecp4_update_now=0x7f110358;

  public static final int modulecp4_update_progress=0x7f110359;

  public static final int modulecp4_update_success=0x7f11035a;

  public static final int modulecp4_updating_firm=0x7f11035b;

  public static final int modulecp4_user_guide=0x7f11035d;

  public static final int modulecp4_video_clip_err_retry=0x7f11035e;

  public static final int modulecp4_video_file_is_not_exist=0x7f11035f;

  public static final int modulecp4_video_list=0x7f110360;

  public static final int modulecp4_videos=0x7f110361;

  public static final int modulecp4_view_guide_video=0x7f110362;

  public static final int modulecp4_warmbrown=0x7f110363;

  public static final int modulecp4_warn=0x7f110364;

  public static final int modulecp4_wifi_ap=0x7f110365;

  public static final int modulecp4_wifi_connect_fail=0x7f110366;

  public static final int modulecp4_wifi_connect_success=0x7f110367;

  public static final int modulecp4_wifi_direct=0x7f110368;

  public static final int modulecp4_wifi_disconnect=0x7f110369;

  public static final int modulecp4_wifi_list=0x7f11036a;

  public static final int modulecp4_wifi_setting=0x7f11036b;

  /**
   * 0x36c is the highest modulecp4_ constant. modulecp4_yes, 0x36d in the static block, is the
   * highest modulecp4_ id.
   */
  public static final int modulecp4_wifi_sta=0x7f11036c;

  /**
   * The 35 mtrl_ names run without a gap from 0x4ad to mtrl_picker_toggle_to_year_selection at
   * 0x4cf.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f1104ad;

  public static final int mtrl_chip_close_icon_content_description=0x7f1104ae;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1104af;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1104b0;

  public static final int mtrl_picker_a11y_next_month=0x7f1104b1;

  public static final int mtrl_picker_a11y_prev_month=0x7f1104b2;

  public static final int mtrl_picker_announce_current_selection=0x7f1104b3;

  public static final int mtrl_picker_cancel=0x7f1104b4;

  public static final int mtrl_picker_confirm=0x7f1104b5;

  public static final int mtrl_picker_date_header_selected=0x7f1104b6;

  public static final int mtrl_picker_date_header_title=0x7f1104b7;

  public static final int mtrl_picker_date_header_unselected=0x7f1104b8;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1104b9;

  public static final int mtrl_picker_invalid_format=0x7f1104ba;

  public static final int mtrl_picker_invalid_format_example=0x7f1104bb;

  public static final int mtrl_picker_invalid_format_use=0x7f1104bc;

  public static final int mtrl_picker_invalid_range=0x7f1104bd;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1104be;

  public static final int mtrl_picker_out_of_range=0x7f1104bf;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1104c0;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1104c1;

  public static final int mtrl_picker_range_header_selected=0x7f1104c2;

  public static final int mtrl_picker_range_header_title=0x7f1104c3;

  public static final int mtrl_picker_range_header_unselected=0x7f1104c4;

  public static final int mtrl_picker_save=0x7f1104c5;

  public static final int mtrl_picker_text_input_date_hint=0x7f1104c6;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1104c7;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1104c8;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1104c9;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1104ca;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1104cb;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1104cc;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1104cd;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1104ce;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1104cf;

  public static final int no_url=0x7f1104db;

  public static final int paper_error=0x7f1104f0;

  public static final int paper_missing=0x7f1104f1;

  public static final int paper_nomatch_error=0x7f1104f2;

  /**
   * paper_not_ready2 is 0x4f5. No field here holds 0x4f3 or 0x4f4.
   */
  public static final int paper_not_ready2=0x7f1104f5;

  public static final int paper_paperin_jam=0x7f1104f6;

  public static final int paper_sensor_cover=0x7f1104f7;

  public static final int password_toggle_content_description=0x7f1104fd;

  public static final int path_password_eye=0x7f1104fe;

  public static final int path_password_eye_mask_strike_through=0x7f1104ff;

  public static final int path_password_eye_mask_visible=0x7f110500;

  public static final int path_password_strike_through=0x7f110501;

  public static final int pick_image_intent_chooser_title=0x7f110508;

  /**
   * The 64 picture_ names take every id from 0x50a through picture_webp_tag at 0x549.
   */
  public static final int picture_all_audio=0x7f11050a;

  public static final int picture_audio=0x7f11050b;

  public static final int picture_audio_empty=0x7f11050c;

  public static final int picture_audio_error=0x7f11050d;

  public static final int picture_camera=0x7f11050e;

  public static final int picture_camera_roll=0x7f11050f;

  public static final int picture_camera_roll_num=0x7f110510;

  public static final int picture_cancel=0x7f110511;

  public static final int picture_choose_limit_seconds=0x7f110512;

  public static final int picture_choose_max_seconds=0x7f110513;

  public static final int picture_choose_min_seconds=0x7f110514;

  public static final int picture_completed=0x7f110515;

  public static final int picture_confirm=0x7f110516;

  public static final int picture_data_exception=0x7f110517;

  public static final int picture_data_null=0x7f110518;

  public static final int picture_default_original_image=0x7f110519;

  public static final int picture_done=0x7f11051a;

  public static final int picture_done_front_num=0x7f11051b;

  public static final int picture_editor=0x7f11051c;

  public static final int picture_empty=0x7f11051d;

  public static final int picture_empty_audio_title=0x7f11051e;

  public static final int picture_empty_title=0x7f11051f;

  public static final int picture_error=0x7f110520;

  public static final int picture_gif_tag=0x7f110521;

  public static final int picture_go_setting=0x7f110522;

  public static final int picture_jurisdiction=0x7f110523;

  public static final int picture_know=0x7f110524;

  public static final int picture_long_chart=0x7f110525;

  public static final int picture_message_audio_max_num=0x7f110526;

  public static final int picture_message_max_num=0x7f110527;

  public static final int picture_message_video_max_num=0x7f110528;

  public static final int picture_min_img_num=0x7f110529;

  public static final int picture_min_video_num=0x7f11052a;

  public static final int picture_not_crop_data=0x7f11052b;

  public static final int picture_original_image=0x7f11052c;

  public static final int picture_pause_audio=0x7f11052d;

  public static final int picture_photo_camera=0x7f11052e;

  public static final int picture_photo_pictures=0x7f11052f;

  public static final int picture_photo_recording=0x7f110530;

  public static final int picture_photograph=0x7f110531;

  public static final int picture_play_audio=0x7f110532;

  public static final int picture_please=0x7f110533;

  public static final int picture_please_select=0x7f110534;

  public static final int picture_preview=0x7f110535;

  public static final int picture_preview_image_num=0x7f110536;

  public static final int picture_preview_num=0x7f110537;

  public static final int picture_prompt=0x7f110538;

  public static final int picture_prompt_content=0x7f110539;

  public static final int picture_quit_audio=0x7f11053a;

  public static final int picture_record_video=0x7f11053b;

  public static final int picture_recording_time_is_short=0x7f11053c;

  public static final int picture_rule=0x7f11053d;

  public static final int picture_save_error=0x7f11053e;

  public static final int picture_save_success=0x7f11053f;

  public static final int picture_select=0x7f110540;

  public static final int picture_send=0x7f110541;

  public static final int picture_send_num=0x7f110542;

  public static final int picture_stop_audio=0x7f110543;

  public static final int picture_take_picture=0x7f110544;

  public static final int picture_tape=0x7f110545;

  public static final int picture_video_error=0x7f110546;

  public static final int picture_video_toast=0x7f110547;

  public static final int picture_warning=0x7f110548;

  public static final int picture_webp_tag=0x7f110549;

  public static final int power_low=0x7f11054d;

  public static final int printer_err=0x7f11055c;

  public static final int printer_fail=0x7f11055e;

  public static final int qmui_tool_fixellipsize=0x7f11056b;

  public static final int replay=0x7f110579;

  public static final int res_agree=0x7f11057a;

  public static final int res_agreement_2=0x7f11057b;

  public static final int res_album_print=0x7f11057c;

  public static final int res_album_print_slogan=0x7f11057d;

  public static final int res_and=0x7f11057e;

  public static final int res_ar_video_print=0x7f11057f;

  public static final int res_auth_verification=0x7f110580;

  /**
   * res_cancel is 0x582. res_bluetooth_connect_fail takes 0x581 in the static block, after
   * res_auth_verification (0x580).
   */
  public static final int res_cancel=0x7f110582;

  public static final int res_click_to_printer=0x7f110583;

  /**
   * res_connect_fail_retry is 0x589. The five static-block names from
   * res_config_info_write_success to res_connect_fail take 0x584 to 0x588.
   */
  public static final int res_connect_fail_retry=0x7f110589;

  public static final int res_connect_wifi_timeout=0x7f11058c;

  /**
   * res_consumables_not_match is 0x58e. res_connecting_please_wait (0x58d) sorts before it because
   * 'n' < 's'.
   */
  public static final int res_consumables_not_match=0x7f11058e;

  public static final int res_customer_code=0x7f11058f;

  public static final int res_device_status=0x7f110591;

  public static final int res_disconnect=0x7f110592;

  public static final int res_edit_success=0x7f110593;

  public static final int res_error=0x7f110594;

  public static final int res_experience_now=0x7f110595;

  public static final int res_filter=0x7f110596;

  public static final int res_find_new_version_update_now=0x7f110597;

  public static final int res_free=0x7f110599;

  public static final int res_get_version_fail=0x7f11059a;

  public static final int res_i_known=0x7f11059b;

  public static final int res_i_known_now=0x7f11059c;

  public static final int res_id_print=0x7f11059d;

  public static final int res_id_print_slogan=0x7f11059e;

  public static final int res_ignore=0x7f11059f;

  public static final int res_input_wifi_password=0x7f1105a0;

  public static final int res_known_error=0x7f1105a1;

  public static final int res_lan_connection=0x7f1105a2;

  public static final int res_loading=0x7f1105a3;

  /**
   * res_mode is 0x5a5; res_max_9_input holds 0x5a4.
   */
  public static final int res_mode=0x7f1105a5;

  public static final int res_model=0x7f1105a6;

  public static final int res_need_location_cannot_discovery=0x7f1105a7;

  public static final int res_need_location_pls_open_in_setting=0x7f1105a8;

  public static final int res_no_screen_home=0x7f1105aa;

  public static final int res_not_use=0x7f1105ab;

  public static final int res_passwd_type=0x7f1105ac;

  public static final int res_password=0x7f1105ad;

  public static final int res_pls_input_wifi_name=0x7f1105af;

  public static final int res_pls_select_cp4000l=0x7f1105b0;

  public static final int res_policy_content1=0x7f1105b1;

  public static final int res_policy_content2=0x7f1105b2;

  public static final int res_power=0x7f1105b3;

  public static final int res_pre_auth_fail=0x7f1105b4;

  public static final int res_pre_auth_success=0x7f1105b5;

  public static final int res_print_c=0x7f1105b6;

  public static final int res_print_cancel=0x7f1105b7;

  public static final int res_print_disconnect=0x7f1105b8;

  public static final int res_print_finish=0x7f1105b9;

  public static final int res_print_m=0x7f1105ba;

  public static final int res_print_p=0x7f1105bb;

  public static final int res_print_y=0x7f1105bc;

  public static final int res_printer_auth_fail=0x7f1105bd;

  public static final int res_printer_auth_success=0x7f1105be;

  public static final int res_printer_authed=0x7f1105bf;

  public static final int res_printer_error_pls_retry=0x7f1105c0;

  public static final int res_privacy_agreement=0x7f1105c1;

  public static final int res_privacy_policy_2=0x7f1105c2;

  public static final int res_provacy_title=0x7f1105c3;

  public static final int res_query_pre_auth=0x7f1105c4;

  public static final int res_query_service_version=0x7f1105c5;

  public static final int res_refuse_some_permission_need_open=0x7f1105c6;

  /**
   * res_send_code is 0x5c9, after res_scan_finish (0x5c7) and res_scaning (0x5c8).
   */
  public static final int res_send_code=0x7f1105c9;

  public static final int res_send_fail=0x7f1105ca;

  public static final int res_send_finish=0x7f1105cb;

  public static final int res_service_agreement=0x7f1105cd;

  public static final int res_service_auth_fail=0x7f1105ce;

  public static final int res_set_auth_num=0x7f1105cf;

  public static final int res_set_mode=0x7f1105d0;

  public static final int res_setting=0x7f1105d1;

  public static final int res_standby=0x7f1105d2;

  public static final int res_start_print=0x7f1105d3;

  public static final int res_start_send_pic=0x7f1105d4;

  public static final int res_story_photo=0x7f1105d5;

  public static final int res_sure=0x7f1105d6;

  public static final int res_sure_logout=0x7f1105d7;

  public static final int res_task_status=0x7f1105d8;

  public static final int res_to_find=0x7f1105da;

  public static final int res_to_google_paly_update=0x7f1105db;

  /**
   * res_update is 0x5dd. res_unkonwn_error holds 0x5dc, the highest value set in the static block.
   */
  public static final int res_update=0x7f1105dd;

  public static final int res_upgrade=0x7f1105de;

  public static final int res_upgrade_firmware=0x7f1105df;

  public static final int res_version=0x7f1105e0;

  public static final int res_video_time_less_more_than_5_s=0x7f1105e1;

  public static final int res_wifi_connection=0x7f1105e2;

  public static final int res_write_auth_result=0x7f1105e3;

  public static final int ribbon_error=0x7f1105e7;

  public static final int ribbon_missing=0x7f1105e8;

  public static final int ribbon_type_c=0x7f1105e9;

  public static final int ribbon_type_l=0x7f1105ea;

  public static final int ribbon_type_p=0x7f1105eb;

  public static final int save_code_success=0x7f1105ec;

  public static final int scan_code=0x7f1105ee;

  public static final int search_menu_title=0x7f1105f0;

  public static final int status_bar_notification_info_overflow=0x7f110608;

  public static final int tips_not_wifi=0x7f110617;

  public static final int tips_not_wifi_cancel=0x7f110618;

  public static final int tips_not_wifi_confirm=0x7f110619;

  public static final int title_value_compare=0x7f11061d;

  public static final int title_value_puzzle=0x7f11061e;

  public static final int ucrop_crop=0x7f110623;

  public static final int ucrop_gif_tag=0x7f110624;

  public static final int ucrop_label_edit_photo=0x7f110625;

  public static final int ucrop_label_original=0x7f110626;

  public static final int ucrop_menu_crop=0x7f110627;

  public static final int ucrop_rotate=0x7f110628;

  public static final int ucrop_scale=0x7f110629;

  /**
   * This is the largest value in the class, 0x7f11068c. Every id is below 0x7fffffff, so each hex
   * literal is a positive int.
   */
  public static final int video_loading_faild=0x7f11068c;

  /**
   * These are blank finals: each must be assigned exactly once in the static block, or compilation
   * fails. They are not constant variables, so readers cannot use them as switch case labels, and
   * javac does not inline them. Every read fetches the field at run time.
   */
  public static final int colorprt_auth_fail;
  public static final int colorprt_auth_success;
  public static final int colorprt_battery_low_pls_update_after_charge;
  public static final int colorprt_bluetooth_connect_fail;
  public static final int colorprt_cancel;
  public static final int colorprt_config_success;
  public static final int colorprt_confirm;
  public static final int colorprt_confirm_upgrade_now;
  public static final int colorprt_connect_fail_ble_106;
  public static final int colorprt_connect_first;
  public static final int colorprt_connect_hotspot_fail;
  public static final int colorprt_connect_success;
  public static final int colorprt_connecting;
  public static final int colorprt_continue_wait;
  public static final int colorprt_copy_success;
  public static final int colorprt_disconnect_104;
  public static final int colorprt_disconnect_wifi_103;
  public static final int colorprt_donot_plugin_or_touch_power_and_not_quit_maybe_need_5minis;
  public static final int colorprt_driver_downloading;
  public static final int colorprt_driver_upgrading;
  public static final int colorprt_force_update;
  public static final int colorprt_i_known;
  public static final int colorprt_need_location_permission;
  public static final int colorprt_need_location_permission_pls_open_in_settings;
  public static final int colorprt_next_upgrade;
  public static final int colorprt_optional_update;
  public static final int colorprt_phone;
  public static final int colorprt_pic_saved;
  public static final int colorprt_platform;
  public static final int colorprt_pls_connect_internet;
  public static final int colorprt_pls_connect_wlan_first;
  public static final int colorprt_print_cancel;
  public static final int colorprt_printer_busy_pls_wait_print_finish;
  public static final int colorprt_printer_driver;
  public static final int colorprt_printer_version;
  public static final int colorprt_quit_upgrade;
  public static final int colorprt_ribbon_info_success;
  public static final int colorprt_scan_auth_error_pls_change_network;
  public static final int colorprt_searching_target_printer;
  public static final int colorprt_sending_can_not_quit;
  public static final int colorprt_set_ribbon_fail;
  public static final int colorprt_setnetwork_fail;
  public static final int colorprt_setnetwork_success;
  public static final int colorprt_sure;
  public static final int colorprt_system_version;
  public static final int colorprt_tip;
  public static final int colorprt_tips_config_connect;
  public static final int colorprt_tips_notice;
  public static final int colorprt_update_fail;
  public static final int colorprt_update_fail_config_not_exist;
  public static final int colorprt_update_fail_config_url_error;
  public static final int colorprt_update_fail_net_error;
  public static final int colorprt_update_msg;
  public static final int colorprt_update_now;
  public static final int colorprt_upgrade_success;
  public static final int colorprt_upgrade_time_more_than_5mins;
  public static final int colorprt_upgrading_pls_wait_and_maybe_5mins;
  public static final int colorprt_version_name;
  public static final int colorprt_you_can_exit_upgrade_progress_display;
  /**
   * The modulecp4_ part of the blank finals, declared in character order. Their values come only
   * from the assignments below, not from where they are declared.
   */
  public static final int modulecp4_big_inch;
  public static final int modulecp4_common_size;
  public static final int modulecp4_config_net;
  public static final int modulecp4_config_network_ing;
  public static final int modulecp4_connect_by_ble;
  public static final int modulecp4_connect_fail;
  public static final int modulecp4_connect_get_firm_version;
  public static final int modulecp4_connect_manager;
  public static final int modulecp4_connect_printer;
  public static final int modulecp4_connected;
  public static final int modulecp4_connecting;
  public static final int modulecp4_connecting_and_wait;
  public static final int modulecp4_connecting_ble;
  public static final int modulecp4_connecting_printer;
  public static final int modulecp4_cp4_print_c;
  public static final int modulecp4_cp4_print_m;
  public static final int modulecp4_cp4_print_p;
  public static final int modulecp4_cp4_print_ready;
  public static final int modulecp4_cp4_print_start;
  public static final int modulecp4_cp4_print_y;
  public static final int modulecp4_dismiss;
  public static final int modulecp4_error_pls_retry;
  public static final int modulecp4_find_printer;
  public static final int modulecp4_find_printer_and_wait;
  public static final int modulecp4_help;
  public static final int modulecp4_help_bt_config;
  public static final int modulecp4_help_intro;
  public static final int modulecp4_help_select_mode;
  public static final int modulecp4_his_prt_not_standby;
  public static final int modulecp4_inch;
  public static final int modulecp4_input_wifi_passwd;
  public static final int modulecp4_japan_visa;
  public static final int modulecp4_lan_connection;
  public static final int modulecp4_model;
  public static final int modulecp4_next;
  public static final int modulecp4_no;
  public static final int modulecp4_not_support_5g;
  public static final int modulecp4_open_camera_error;
  public static final int modulecp4_open_wifi;
  public static final int modulecp4_open_wifi_and_net;
  public static final int modulecp4_other_visa;
  public static final int modulecp4_paper_not_enough_area;
  public static final int modulecp4_passport;
  public static final int modulecp4_passport_size;
  public static final int modulecp4_please_select_pic;
  public static final int modulecp4_print_success;
  public static final int modulecp4_printer_busy;
  public static final int modulecp4_printer_busy_refuse_config_network;
  public static final int modulecp4_printer_mode_different;
  public static final int modulecp4_printer_model_cp4000;
  public static final int modulecp4_printer_model_cp4000L;
  public static final int modulecp4_printing;
  public static final int modulecp4_qrcode_err;
  public static final int modulecp4_refuse_camera_wifi_premission;
  public static final int modulecp4_reminder;
  public static final int modulecp4_retry_scan;
  public static final int modulecp4_scan;
  public static final int modulecp4_search_last_ble;
  public static final int modulecp4_select_security_type;
  public static final int modulecp4_select_type;
  public static final int modulecp4_set_ap_fail;
  public static final int modulecp4_small_inch;
  public static final int modulecp4_small_two_inch;
  public static final int modulecp4_ssid;
  public static final int modulecp4_sure;
  public static final int modulecp4_sure_del_visa;
  public static final int modulecp4_task_ready;
  public static final int modulecp4_tips_cancel_print;
  public static final int modulecp4_to_connect;
  public static final int modulecp4_to_setting;
  public static final int modulecp4_two_inch;
  public static final int modulecp4_unconnect;
  public static final int modulecp4_update_error_rbn_not_exist;
  public static final int modulecp4_update_fail_desc_not_exist;
  public static final int modulecp4_update_fail_firmware_uptodate;
  public static final int modulecp4_usa_visa;
  public static final int modulecp4_yes;
  /**
   * The res_ blank finals close the list. Like the others, they are compared against the constants
   * only by their assigned numbers.
   */
  public static final int res_bluetooth_connect_fail;
  public static final int res_config_info_write_success;
  public static final int res_config_net_fail;
  public static final int res_config_net_success;
  public static final int res_connect;
  public static final int res_connect_fail;
  public static final int res_connect_first;
  public static final int res_connect_success;
  public static final int res_connecting_please_wait;
  public static final int res_device_lost;
  public static final int res_find_printer_connect_now;
  public static final int res_max_9_input;
  public static final int res_need_wifi_permission;
  public static final int res_phone_in_wlan_and_config_net;
  public static final int res_scan_finish;
  public static final int res_scaning;
  public static final int res_send_update_command;
  public static final int res_tips;
  public static final int res_unkonwn_error;

  /**
   * The empty constructor is the only one and is private, so no instance is ever created.
   */
  private R$string() {
  }

  static {
    // The static block runs once, top to bottom, when the class is initialized, and other threads
    // wait until it finishes. The first read of any blank final triggers it; a constant does not.
    // To compare a value with the hex ids above, subtract 2131820544 (0x7f110000).
    colorprt_auth_fail = 2131820691;
    colorprt_auth_success = 2131820692;
    colorprt_battery_low_pls_update_after_charge = 2131820695;
    colorprt_bluetooth_connect_fail = 2131820700;
    colorprt_cancel = 2131820703;
    colorprt_config_success = 2131820714;
    colorprt_confirm = 2131820715;
    colorprt_confirm_upgrade_now = 2131820716;
    colorprt_connect_fail_ble_106 = 2131820719;
    colorprt_connect_first = 2131820720;
    colorprt_connect_hotspot_fail = 2131820721;
    colorprt_connect_success = 2131820722;
    colorprt_connecting = 2131820724;
    colorprt_continue_wait = 2131820725;
    colorprt_copy_success = 2131820729;
    colorprt_disconnect_104 = 2131820732;
    colorprt_disconnect_wifi_103 = 2131820733;
    colorprt_donot_plugin_or_touch_power_and_not_quit_maybe_need_5minis = 2131820734;
    colorprt_driver_downloading = 2131820736;
    colorprt_driver_upgrading = 2131820737;
    colorprt_force_update = 2131820750;
    colorprt_i_known = 2131820757;
    colorprt_need_location_permission = 2131820766;
    colorprt_need_location_permission_pls_open_in_settings = 2131820767;
    colorprt_next_upgrade = 2131820768;
    colorprt_optional_update = 2131820774;
    colorprt_phone = 2131820777;
    colorprt_pic_saved = 2131820780;
    colorprt_platform = 2131820781;
    colorprt_pls_connect_internet = 2131820782;
    colorprt_pls_connect_wlan_first = 2131820783;
    colorprt_print_cancel = 2131820785;
    colorprt_printer_busy_pls_wait_print_finish = 2131820791;
    colorprt_printer_driver = 2131820792;
    colorprt_printer_version = 2131820794;
    colorprt_quit_upgrade = 2131820801;
    colorprt_ribbon_info_success = 2131820811;
    colorprt_scan_auth_error_pls_change_network = 2131820813;
    colorprt_searching_target_printer = 2131820818;
    colorprt_sending_can_not_quit = 2131820822;
    colorprt_set_ribbon_fail = 2131820823;
    colorprt_setnetwork_fail = 2131820824;
    colorprt_setnetwork_success = 2131820825;
    colorprt_sure = 2131820829;
    colorprt_system_version = 2131820831;
    colorprt_tip = 2131820832;
    colorprt_tips_config_connect = 2131820834;
    colorprt_tips_notice = 2131820835;
    colorprt_update_fail = 2131820842;
    colorprt_update_fail_config_not_exist = 2131820843;
    colorprt_update_fail_config_url_error = 2131820844;
    colorprt_update_fail_net_error = 2131820845;
    colorprt_update_msg = 2131820846;
    colorprt_update_now = 2131820847;
    colorprt_upgrade_success = 2131820848;
    colorprt_upgrade_time_more_than_5mins = 2131820849;
    colorprt_upgrading_pls_wait_and_maybe_5mins = 2131820850;
    colorprt_version_name = 2131820853;
    colorprt_you_can_exit_upgrade_progress_display = 2131820860;
    // 2131821087 less 2131820544 is 543, or 0x21f.
    modulecp4_big_inch = 2131821087;
    modulecp4_common_size = 2131821115;
    modulecp4_config_net = 2131821117;
    modulecp4_config_network_ing = 2131821118;
    modulecp4_connect_by_ble = 2131821123;
    modulecp4_connect_fail = 2131821127;
    modulecp4_connect_get_firm_version = 2131821130;
    modulecp4_connect_manager = 2131821131;
    modulecp4_connect_printer = 2131821132;
    modulecp4_connected = 2131821136;
    modulecp4_connecting = 2131821137;
    modulecp4_connecting_and_wait = 2131821138;
    modulecp4_connecting_ble = 2131821139;
    modulecp4_connecting_printer = 2131821140;
    modulecp4_cp4_print_c = 2131821156;
    modulecp4_cp4_print_m = 2131821157;
    modulecp4_cp4_print_p = 2131821158;
    modulecp4_cp4_print_ready = 2131821159;
    modulecp4_cp4_print_start = 2131821160;
    modulecp4_cp4_print_y = 2131821161;
    modulecp4_dismiss = 2131821173;
    modulecp4_error_pls_retry = 2131821180;
    modulecp4_find_printer = 2131821186;
    modulecp4_find_printer_and_wait = 2131821187;
    modulecp4_help = 2131821193;
    modulecp4_help_bt_config = 2131821194;
    modulecp4_help_intro = 2131821195;
    modulecp4_help_select_mode = 2131821196;
    modulecp4_his_prt_not_standby = 2131821198;
    modulecp4_inch = 2131821203;
    modulecp4_input_wifi_passwd = 2131821204;
    modulecp4_japan_visa = 2131821212;
    modulecp4_lan_connection = 2131821214;
    modulecp4_model = 2131821224;
    modulecp4_next = 2131821233;
    modulecp4_no = 2131821234;
    modulecp4_not_support_5g = 2131821244;
    modulecp4_open_camera_error = 2131821247;
    modulecp4_open_wifi = 2131821251;
    modulecp4_open_wifi_and_net = 2131821253;
    modulecp4_other_visa = 2131821259;
    modulecp4_paper_not_enough_area = 2131821263;
    modulecp4_passport = 2131821267;
    modulecp4_passport_size = 2131821269;
    modulecp4_please_select_pic = 2131821278;
    modulecp4_print_success = 2131821290;
    modulecp4_printer_busy = 2131821294;
    modulecp4_printer_busy_refuse_config_network = 2131821295;
    modulecp4_printer_mode_different = 2131821299;
    // 2131821302 and 2131821303 come to 758 and 759 above 0x7f110000, that is 0x2f6 and 0x2f7.
    modulecp4_printer_model_cp4000 = 2131821302;
    modulecp4_printer_model_cp4000L = 2131821303;
    modulecp4_printing = 2131821306;
    modulecp4_qrcode_err = 2131821311;
    modulecp4_refuse_camera_wifi_premission = 2131821318;
    modulecp4_reminder = 2131821322;
    modulecp4_retry_scan = 2131821325;
    modulecp4_scan = 2131821328;
    modulecp4_search_last_ble = 2131821330;
    modulecp4_select_security_type = 2131821337;
    modulecp4_select_type = 2131821338;
    modulecp4_set_ap_fail = 2131821345;
    modulecp4_small_inch = 2131821348;
    modulecp4_small_two_inch = 2131821349;
    modulecp4_ssid = 2131821351;
    modulecp4_sure = 2131821366;
    modulecp4_sure_del_visa = 2131821367;
    modulecp4_task_ready = 2131821370;
    modulecp4_tips_cancel_print = 2131821375;
    modulecp4_to_connect = 2131821386;
    modulecp4_to_setting = 2131821387;
    modulecp4_two_inch = 2131821388;
    modulecp4_unconnect = 2131821389;
    modulecp4_update_error_rbn_not_exist = 2131821394;
    modulecp4_update_fail_desc_not_exist = 2131821396;
    modulecp4_update_fail_firmware_uptodate = 2131821397;
    modulecp4_usa_visa = 2131821404;
    modulecp4_yes = 2131821421;
    // 2131821953 less 2131820544 is 1409, or 0x581, one above res_auth_verification.
    res_bluetooth_connect_fail = 2131821953;
    res_config_info_write_success = 2131821956;
    res_config_net_fail = 2131821957;
    res_config_net_success = 2131821958;
    res_connect = 2131821959;
    res_connect_fail = 2131821960;
    res_connect_first = 2131821962;
    res_connect_success = 2131821963;
    res_connecting_please_wait = 2131821965;
    res_device_lost = 2131821968;
    res_find_printer_connect_now = 2131821976;
    res_max_9_input = 2131821988;
    res_need_wifi_permission = 2131821993;
    res_phone_in_wlan_and_config_net = 2131821998;
    res_scan_finish = 2131822023;
    res_scaning = 2131822024;
    res_send_update_command = 2131822028;
    res_tips = 2131822041;
    // 2131822044 less 2131820544 is 1500, or 0x5dc, one below res_update's 0x7f1105dd.
    res_unkonwn_error = 2131822044;
  }
}
