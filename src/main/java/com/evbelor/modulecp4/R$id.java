/*
 * Defines a flat table of named int identifiers, one public static final field per name, in a
 * class that can be neither instantiated nor subclassed. There are no methods and no mutable
 * state: every field is a compile-time constant, so other classes that read one embed its number
 * directly and may use it as a switch case label. Every value is distinct and lies between
 * 0x7f090001 and 0x7f0903d4, so an int read back from elsewhere matches at most one name here.
 * Names are case-sensitive and several differ only by case or underscores, so the exact spelling
 * decides which number is used.
 */
package com.evbelor.modulecp4;

/**
 * The final modifier and the private constructor at the bottom make the class a pure namespace:
 * fields are read as R$id.NAME, and no instance or subclass can exist. The dollar sign is a legal
 * Java identifier character, so the class name is used exactly as written, including in imports
 * and static imports.
 */
public final class R$id {
  /**
   * Lowest value in the class. In decimal, 0x7f090001 is 2131296257: 0x7f090000 is 127 × 16777216
   * + 9 × 65536 = 2131296256, and adding 1 gives the result. Output that prints the int in decimal
   * shows that form. To trace a number back to a name, convert it with Integer.toHexString or
   * compare it against the decimal.
   */
  public static final int BLOCK = 0x7f090001;

  public static final int BOTTOM = 0x7f090002;

  public static final int BOTTOM_END = 0x7f090003;

  public static final int BOTTOM_START = 0x7f090004;

  /**
   * Sorts after BOTTOM_START because uppercase letters come before lowercase ones in
   * character-code order, the order String.compareTo uses ('O' is 0x4F, 'a' is 0x61). Down the
   * listing, values rise with that name order, with a single exception near tv_brightness. A
   * sorted name list and a sorted value list therefore line up almost entry for entry.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090005;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090006;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090007;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090008;

  /**
   * The value jumps from 0x7f090008 to 0x7f09000a, so the numbers are not contiguous. Never derive
   * one constant by adding an offset to another. A range test such as first <= id && id <= last
   * can accept numbers that belong to no field here; 0x7f090009 is one example.
   */
  public static final int CropOverlayView = 0x7f09000a;

  public static final int CropProgressBar = 0x7f09000b;

  public static final int ImageView_image = 0x7f09000d;

  /**
   * LEFT and left (0x7f0901a9) are separate fields with different values, because Java names are
   * case-sensitive. The same holds for RIGHT and right, TOP and top, BOTTOM and bottom, and NORMAL
   * and normal. Using one in place of the other compiles without complaint but gives a different
   * number, so an equality check against the intended value fails.
   */
  public static final int LEFT = 0x7f09000e;

  public static final int NORMAL = 0x7f090010;

  public static final int RIGHT = 0x7f090011;

  public static final int TOP = 0x7f090014;

  public static final int TOP_END = 0x7f090015;

  public static final int TOP_START = 0x7f090016;

  public static final int TRIANGLE = 0x7f090017;

  public static final int accessibility_action_clickable_span = 0x7f090018;

  /**
   * Thirty-two fields with suffixes 0 to 31 are listed in string order, not numeric order: 0, 1,
   * 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9. Values follow that listing, so the suffix is not an
   * offset. For example, 0x7f090019 + 2 gives 0x7f09001b, which is accessibility_custom_action_10.
   * Mapping an index to its ID needs an explicit array of these fields.
   */
  public static final int accessibility_custom_action_0 = 0x7f090019;

  public static final int accessibility_custom_action_1 = 0x7f09001a;

  public static final int accessibility_custom_action_10 = 0x7f09001b;

  public static final int accessibility_custom_action_11 = 0x7f09001c;

  public static final int accessibility_custom_action_12 = 0x7f09001d;

  public static final int accessibility_custom_action_13 = 0x7f09001e;

  public static final int accessibility_custom_action_14 = 0x7f09001f;

  public static final int accessibility_custom_action_15 = 0x7f090020;

  public static final int accessibility_custom_action_16 = 0x7f090021;

  public static final int accessibility_custom_action_17 = 0x7f090022;

  public static final int accessibility_custom_action_18 = 0x7f090023;

  public static final int accessibility_custom_action_19 = 0x7f090024;

  /**
   * Placed after _19 because the character '2' compares greater than '1' at the first differing
   * position. Its value, 0x7f090025, is 12 (0x0c) above _0, although its suffix is only 2.
   */
  public static final int accessibility_custom_action_2 = 0x7f090025;

  public static final int accessibility_custom_action_20 = 0x7f090026;

  public static final int accessibility_custom_action_21 = 0x7f090027;

  public static final int accessibility_custom_action_22 = 0x7f090028;

  public static final int accessibility_custom_action_23 = 0x7f090029;

  public static final int accessibility_custom_action_24 = 0x7f09002a;

  public static final int accessibility_custom_action_25 = 0x7f09002b;

  public static final int accessibility_custom_action_26 = 0x7f09002c;

  public static final int accessibility_custom_action_27 = 0x7f09002d;

  public static final int accessibility_custom_action_28 = 0x7f09002e;

  public static final int accessibility_custom_action_29 = 0x7f09002f;

  public static final int accessibility_custom_action_3 = 0x7f090030;

  public static final int accessibility_custom_action_30 = 0x7f090031;

  public static final int accessibility_custom_action_31 = 0x7f090032;

  public static final int accessibility_custom_action_4 = 0x7f090033;

  public static final int accessibility_custom_action_5 = 0x7f090034;

  public static final int accessibility_custom_action_6 = 0x7f090035;

  public static final int accessibility_custom_action_7 = 0x7f090036;

  public static final int accessibility_custom_action_8 = 0x7f090037;

  /**
   * Last of the run. Values 0x7f090019 through 0x7f090038 are 32 consecutive numbers for 32
   * fields, so a range check is exact within this group alone. Listing order still differs from
   * suffix order, so the position in the range is not the suffix.
   */
  public static final int accessibility_custom_action_9 = 0x7f090038;

  public static final int accordion = 0x7f090039;

  /**
   * Shares no value with accessibility_custom_action_0 or with action_bar: a name that lacks the
   * underscore is a different identifier. Its value, 0x7f09003a, follows accordion directly.
   */
  public static final int action0 = 0x7f09003a;

  public static final int action_bar = 0x7f09003b;

  public static final int action_bar_activity_content = 0x7f09003c;

  public static final int action_bar_container = 0x7f09003d;

  public static final int action_bar_root = 0x7f09003e;

  public static final int action_bar_spinner = 0x7f09003f;

  public static final int action_bar_subtitle = 0x7f090040;

  public static final int action_bar_title = 0x7f090041;

  public static final int action_container = 0x7f090042;

  public static final int action_context_bar = 0x7f090043;

  public static final int action_divider = 0x7f090044;

  public static final int action_image = 0x7f090045;

  public static final int action_menu_divider = 0x7f090046;

  public static final int action_menu_presenter = 0x7f090047;

  public static final int action_mode_bar = 0x7f090048;

  public static final int action_mode_bar_stub = 0x7f090049;

  public static final int action_mode_close_button = 0x7f09004a;

  public static final int action_text = 0x7f09004c;

  public static final int actions = 0x7f09004d;

  public static final int activity_chooser_view_content = 0x7f09004e;

  public static final int activity_playground = 0x7f09004f;

  public static final int add = 0x7f090050;

  public static final int agentweb_webview_id = 0x7f090051;

  public static final int alertTitle = 0x7f090052;

  public static final int alpha = 0x7f090054;

  public static final int anchor_bottom = 0x7f090056;

  public static final int anchor_top = 0x7f090057;

  /**
   * animationView (0x7f090058) and animation_view (0x7f090059) differ only in camel case versus
   * underscore and hold adjacent numbers. Because the two ints are never equal, a comparison
   * against one never matches the other, and choosing the wrong spelling goes unnoticed until that
   * comparison fails.
   */
  public static final int animationView = 0x7f090058;

  public static final int animation_view = 0x7f090059;

  public static final int arrow_down = 0x7f09005a;

  public static final int arrow_right_wifi = 0x7f09005b;

  public static final int arrow_up = 0x7f09005c;

  public static final int async = 0x7f09005d;

  public static final int auto = 0x7f09005e;

  public static final int automatic = 0x7f09005f;

  public static final int back = 0x7f090060;

  public static final int back_tiny = 0x7f090061;

  public static final int banner_indicatorId = 0x7f090063;

  public static final int banner_printer = 0x7f090064;

  public static final int base_popup_content_root = 0x7f090066;

  public static final int battery_level = 0x7f090067;

  public static final int battery_time_layout = 0x7f090068;

  public static final int bgaqrcode_camera_preview = 0x7f09006a;

  public static final int blocking = 0x7f09006b;

  public static final int bottom = 0x7f09006c;

  public static final int bottomLine = 0x7f09006d;

  public static final int bottom_area = 0x7f09006e;

  public static final int bottom_dialog_list_item_img = 0x7f09006f;

  public static final int bottom_dialog_list_item_mark = 0x7f090070;

  public static final int bottom_dialog_list_item_mark_view_stub = 0x7f090071;

  public static final int bottom_dialog_list_item_point = 0x7f090072;

  public static final int bottom_dialog_list_item_title = 0x7f090073;

  /**
   * Distinct from bottomLine (0x7f09006d) and from bottom (0x7f09006c). bottomLine sorts right
   * after bottom because 'L' (0x4C) is below '_' (0x5F), while bottom_line comes later, after the
   * bottom_dialog entries, with value 0x7f090074.
   */
  public static final int bottom_line = 0x7f090074;

  public static final int bottom_progress = 0x7f090075;

  public static final int bottom_seek_progress = 0x7f090076;

  public static final int bottom_sheet_first_linear_layout = 0x7f090079;

  public static final int bottom_sheet_second_linear_layout = 0x7f09007a;

  public static final int box = 0x7f09007b;

  public static final int brightness_progressbar = 0x7f09007c;

  public static final int btnCheck = 0x7f09007d;

  public static final int btnOk = 0x7f09007e;

  public static final int btn_auth_count = 0x7f090080;

  public static final int btn_cancel = 0x7f090082;

  public static final int btn_clear = 0x7f090083;

  public static final int btn_commit = 0x7f090084;

  public static final int btn_config_wifi = 0x7f090085;

  public static final int btn_copy = 0x7f090086;

  public static final int btn_disconnect = 0x7f090087;

  public static final int btn_discovery = 0x7f090088;

  public static final int btn_framework = 0x7f090089;

  public static final int btn_get_SN = 0x7f09008a;

  public static final int btn_get_customer_code = 0x7f09008b;

  public static final int btn_get_status = 0x7f09008c;

  public static final int btn_help = 0x7f09008e;

  public static final int btn_iKnown = 0x7f09008f;

  public static final int btn_noShow = 0x7f090091;

  /**
   * btnOk (0x7f09007e) and btn_ok (0x7f090092) are unrelated numbers 20 apart despite the similar
   * spelling. Equality checks must use whichever spelling was declared for the element in
   * question.
   */
  public static final int btn_ok = 0x7f090092;

  public static final int btn_play = 0x7f090093;

  public static final int btn_print = 0x7f090094;

  public static final int btn_print_test = 0x7f090095;

  public static final int btn_query_auth = 0x7f090096;

  public static final int btn_request_print = 0x7f090097;

  public static final int btn_scan = 0x7f090099;

  public static final int btn_screen_shot = 0x7f09009a;

  public static final int btn_select = 0x7f09009b;

  public static final int btn_send_code = 0x7f09009c;

  public static final int btn_setting = 0x7f09009d;

  public static final int btn_sure = 0x7f09009e;

  public static final int btn_update = 0x7f09009f;

  public static final int btn_update_cmd = 0x7f0900a0;

  public static final int btn_write_auth = 0x7f0900a1;

  public static final int buttonPanel = 0x7f0900a2;

  public static final int cameraPreviewView = 0x7f0900a3;

  public static final int cameraView = 0x7f0900a4;

  public static final int cancel_action = 0x7f0900a5;

  public static final int cancel_button = 0x7f0900a6;

  public static final int capture_layout = 0x7f0900a7;

  public static final int cb = 0x7f0900a8;

  public static final int cb_original = 0x7f0900aa;

  /**
   * Shows the order used for the values: uppercase first, then '_', then lowercase. centerCrop
   * (0x7f0900ac) and centerInside (0x7f0900ad) come before center_horizontal (0x7f0900ae), because
   * 'C' and 'I' are below '_'. center itself, a prefix of all three, comes first at 0x7f0900ab.
   */
  public static final int center = 0x7f0900ab;

  public static final int centerCrop = 0x7f0900ac;

  public static final int centerInside = 0x7f0900ad;

  public static final int center_horizontal = 0x7f0900ae;

  public static final int center_vertical = 0x7f0900af;

  public static final int check = 0x7f0900b1;

  public static final int checkbox = 0x7f0900b2;

  public static final int checked = 0x7f0900b3;

  public static final int chevron = 0x7f0900b4;

  public static final int chip = 0x7f0900b5;

  public static final int chip1 = 0x7f0900b6;

  public static final int chip2 = 0x7f0900b7;

  public static final int chip3 = 0x7f0900b8;

  public static final int chip_group = 0x7f0900b9;

  public static final int chronometer = 0x7f0900ba;

  public static final int clarity = 0x7f0900bb;

  public static final int clear_text = 0x7f0900bc;

  public static final int clip_horizontal = 0x7f0900bd;

  public static final int clip_vertical = 0x7f0900be;

  public static final int colorprt_btn_commit = 0x7f0900c0;

  public static final int colorprt_rb_advice = 0x7f0900c1;

  public static final int colorprt_rb_error = 0x7f0900c2;

  public static final int colorprt_rg_problem = 0x7f0900c3;

  public static final int colorprt_tabbar_btn_back = 0x7f0900c4;

  public static final int colorprt_tabbar_btn_next = 0x7f0900c5;

  public static final int colorprt_tabbar_btn_print = 0x7f0900c6;

  public static final int colorprt_tabbar_iv_attention = 0x7f0900c7;

  public static final int confirm_button = 0x7f0900c8;

  public static final int constraintLayout = 0x7f0900c9;

  public static final int contact_phone = 0x7f0900ca;

  public static final int container = 0x7f0900cb;

  public static final int content = 0x7f0900cc;

  public static final int contentPanel = 0x7f0900ce;

  public static final int contentWrap = 0x7f0900cf;

  public static final int controls_shadow = 0x7f0900d0;

  public static final int controls_wrapper = 0x7f0900d1;

  public static final int coordinator = 0x7f0900d2;

  public static final int cropImageView = 0x7f0900d3;

  public static final int crop_image_menu_crop = 0x7f0900d4;

  public static final int crop_image_menu_flip = 0x7f0900d5;

  public static final int crop_image_menu_flip_horizontally = 0x7f0900d6;

  public static final int crop_image_menu_flip_vertically = 0x7f0900d7;

  public static final int crop_image_menu_rotate_left = 0x7f0900d8;

  public static final int crop_image_menu_rotate_right = 0x7f0900d9;

  public static final int cube = 0x7f0900da;

  public static final int current = 0x7f0900db;

  public static final int custom = 0x7f0900dc;

  public static final int customPanel = 0x7f0900dd;

  public static final int cut = 0x7f0900de;

  public static final int dataBinding = 0x7f0900df;

  public static final int date_picker_actions = 0x7f0900e0;

  public static final int decor_content_parent = 0x7f0900e1;

  public static final int defaultEffect = 0x7f0900e2;

  /**
   * Another break in the numbering: defaultEffect is 0x7f0900e2 and this field is 0x7f0900e6, so
   * 0x7f0900e3 to 0x7f0900e5 belong to no field here. Code that needs the set of known IDs should
   * list the fields explicitly instead of walking a numeric range.
   */
  public static final int default_activity_button = 0x7f0900e6;

  public static final int depth = 0x7f0900e7;

  public static final int design_bottom_sheet = 0x7f0900e8;

  public static final int design_menu_item_action_area = 0x7f0900e9;

  public static final int design_menu_item_action_area_stub = 0x7f0900ea;

  public static final int design_menu_item_text = 0x7f0900eb;

  public static final int design_navigation_view = 0x7f0900ec;

  public static final int dialog = 0x7f0900ed;

  public static final int dialog_button = 0x7f0900ee;

  public static final int dialog_wrapper = 0x7f0900ef;

  public static final int divider = 0x7f0900f4;

  public static final int dropdown_menu = 0x7f0900f5;

  public static final int duration_image_tip = 0x7f0900f6;

  public static final int duration_progressbar = 0x7f0900f7;

  public static final int edit_query = 0x7f0900f8;

  public static final int empty_view_button = 0x7f0900fc;

  public static final int empty_view_detail = 0x7f0900fd;

  public static final int empty_view_loading = 0x7f0900fe;

  public static final int empty_view_title = 0x7f0900ff;

  /**
   * First value past 0x7f0900ff. All values share the upper 16 bits 0x7f09, so the low 16 bits
   * alone are unique, and a short or char copy keeps them apart: end becomes 0x0100, which is 256.
   * A byte copy does not: end and mtrl_picker_header (0x7f090200) would both become 0x00.
   */
  public static final int end = 0x7f090100;

  public static final int end_padder = 0x7f090101;

  public static final int etCopyCount = 0x7f090105;

  public static final int et_content = 0x7f090107;

  public static final int et_num = 0x7f090108;

  public static final int et_passwd = 0x7f090109;

  public static final int et_wifi_name = 0x7f09010a;

  public static final int et_wifi_passwd = 0x7f09010b;

  public static final int expand_activities_button = 0x7f09010d;

  public static final int expanded_menu = 0x7f09010e;

  public static final int fade = 0x7f09010f;

  public static final int fill = 0x7f090110;

  public static final int fill_horizontal = 0x7f090111;

  public static final int fill_vertical = 0x7f090112;

  public static final int filled = 0x7f090113;

  public static final int filterView = 0x7f090114;

  public static final int first_image = 0x7f090115;

  public static final int fitCenter = 0x7f090116;

  public static final int fixed = 0x7f090118;

  public static final int flip = 0x7f090119;

  public static final int floatWindow = 0x7f09011a;

  public static final int floating = 0x7f09011b;

  public static final int folder_list = 0x7f09011c;

  public static final int forever = 0x7f09011d;

  public static final int fragment_container_view_tag = 0x7f09011e;

  public static final int fullscreen = 0x7f090120;

  public static final int ghost_view = 0x7f090121;

  public static final int ghost_view_holder = 0x7f090122;

  public static final int gifview_scan_direct = 0x7f090127;

  public static final int glide_custom_view_target_tag = 0x7f090128;

  public static final int gone = 0x7f090129;

  public static final int gpuimage = 0x7f09012a;

  public static final int grid_item_image = 0x7f09012b;

  public static final int grid_item_subscript = 0x7f09012c;

  public static final int grid_item_title = 0x7f09012d;

  public static final int group_divider = 0x7f09012e;

  public static final int group_list_item_accessoryView = 0x7f09012f;

  public static final int group_list_item_detailTextView = 0x7f090130;

  public static final int group_list_item_imageView = 0x7f090131;

  public static final int group_list_item_textContainer = 0x7f090133;

  public static final int group_list_item_textView = 0x7f090134;

  public static final int group_list_item_tips_dot = 0x7f090135;

  public static final int group_list_item_tips_new = 0x7f090136;

  public static final int group_list_section_header_textView = 0x7f090137;

  public static final int hardware = 0x7f090139;

  public static final int home = 0x7f09013b;

  public static final int horizontal = 0x7f09013d;

  public static final int ib_delete = 0x7f09013e;

  public static final int icon = 0x7f09013f;

  public static final int icon_group = 0x7f090140;

  public static final int id_recycler = 0x7f090141;

  public static final int id_seekBar_layout = 0x7f090142;

  public static final int im_size = 0x7f090144;

  public static final int image = 0x7f090145;

  public static final int image_flash = 0x7f090146;

  public static final int image_preview = 0x7f090147;

  public static final int image_switch = 0x7f090148;

  public static final int image_view_crop = 0x7f090149;

  public static final int image_view_logo = 0x7f09014a;

  public static final int image_view_state_aspect_ratio = 0x7f09014b;

  public static final int image_view_state_rotate = 0x7f09014c;

  public static final int image_view_state_scale = 0x7f09014d;

  public static final int imageview = 0x7f09014e;

  public static final int img_filter_prv = 0x7f09014f;

  public static final int info = 0x7f090152;

  public static final int inside = 0x7f090153;

  public static final int invisible = 0x7f090154;

  public static final int italic = 0x7f090155;

  public static final int item_puzzle = 0x7f090156;

  public static final int item_touch_helper_previous_elevation = 0x7f090157;

  public static final int item_type_puzzle = 0x7f090158;

  /**
   * The camel-case iv names ivArrow through ivPrint (0x7f090159 to 0x7f090162) all precede iv_1
   * (0x7f090163), because every uppercase letter sorts below '_'. The two spellings form two
   * separate blocks of numbers.
   */
  public static final int ivArrow = 0x7f090159;

  public static final int ivAttention = 0x7f09015a;

  public static final int ivBack = 0x7f09015b;

  public static final int ivClose = 0x7f09015c;

  public static final int ivEditor = 0x7f09015e;

  public static final int ivImage = 0x7f09015f;

  public static final int ivPicture = 0x7f090160;

  public static final int ivPlay = 0x7f090161;

  public static final int ivPrint = 0x7f090162;

  public static final int iv_1 = 0x7f090163;

  public static final int iv_battery = 0x7f090165;

  public static final int iv_card = 0x7f090166;

  public static final int iv_close = 0x7f090167;

  public static final int iv_cut = 0x7f090168;

  public static final int iv_dot = 0x7f090169;

  public static final int iv_filter = 0x7f09016b;

  public static final int iv_home = 0x7f09016c;

  public static final int iv_img = 0x7f09016e;

  public static final int iv_img_direct = 0x7f09016f;

  public static final int iv_img_route = 0x7f090170;

  public static final int iv_known = 0x7f090171;

  public static final int iv_known2 = 0x7f090172;

  public static final int iv_mask = 0x7f090173;

  public static final int iv_photo = 0x7f090174;

  /**
   * iv_play (0x7f090175) and ivPlay (0x7f090161) are different fields 20 apart. The same kind of
   * split appears for tvCurrent and tv_current, and for ivClose and iv_close.
   */
  public static final int iv_play = 0x7f090175;

  public static final int iv_printer = 0x7f090176;

  public static final int iv_prv = 0x7f090177;

  public static final int iv_rotate = 0x7f090178;

  public static final int iv_seting_next = 0x7f090179;

  public static final int iv_setting_image = 0x7f09017a;

  public static final int iv_tab_icon = 0x7f09017b;

  public static final int iv_video = 0x7f09017d;

  public static final int jz_fullscreen_id = 0x7f09017e;

  public static final int jz_tiny_id = 0x7f09017f;

  public static final int labeled = 0x7f090180;

  public static final int largeLabel = 0x7f090181;

  public static final int law_scan = 0x7f090182;

  public static final int layout = 0x7f090183;

  public static final int layout_aspect_ratio = 0x7f090184;

  public static final int layout_bottom = 0x7f090185;

  public static final int layout_config_net = 0x7f090186;

  public static final int layout_connect_and_update = 0x7f090187;

  public static final int layout_connect_hotspot = 0x7f090188;

  public static final int layout_connect_type = 0x7f090189;

  public static final int layout_connect_wlan = 0x7f09018a;

  public static final int layout_content_direct = 0x7f09018c;

  public static final int layout_content_route = 0x7f09018d;

  public static final int layout_cp4000_connect = 0x7f09018f;

  public static final int layout_cut = 0x7f090190;

  public static final int layout_direct = 0x7f090191;

  public static final int layout_equidistance = 0x7f090192;

  public static final int layout_feedback = 0x7f090193;

  public static final int layout_filter = 0x7f090194;

  public static final int layout_his_cp4000 = 0x7f090195;

  public static final int layout_main = 0x7f090199;

  public static final int layout_online = 0x7f09019b;

  public static final int layout_out = 0x7f09019c;

  public static final int layout_paper = 0x7f09019d;

  public static final int layout_preview = 0x7f09019f;

  public static final int layout_rotate_wheel = 0x7f0901a0;

  public static final int layout_route = 0x7f0901a1;

  public static final int layout_scale_wheel = 0x7f0901a2;

  public static final int layout_security = 0x7f0901a3;

  public static final int layout_surface_view = 0x7f0901a4;

  public static final int layout_to_guide = 0x7f0901a5;

  public static final int layout_top = 0x7f0901a6;

  public static final int layout_unequidistance = 0x7f0901a7;

  public static final int layout_update = 0x7f0901a8;

  public static final int left = 0x7f0901a9;

  public static final int left_back = 0x7f0901aa;

  public static final int left_center = 0x7f0901ab;

  public static final int line1 = 0x7f0901ac;

  public static final int line3 = 0x7f0901ad;

  public static final int listMode = 0x7f0901ae;

  public static final int list_item = 0x7f0901af;

  public static final int listview = 0x7f0901b0;

  public static final int literal = 0x7f0901b1;

  public static final int llAttention = 0x7f0901b2;

  public static final int llScanCode = 0x7f0901b4;

  public static final int ll_tap = 0x7f0901b5;

  public static final int ll_tips = 0x7f0901b6;

  public static final int load_more_load_end_view = 0x7f0901b7;

  public static final int load_more_load_fail_view = 0x7f0901b8;

  public static final int load_more_loading_view = 0x7f0901b9;

  public static final int loading = 0x7f0901ba;

  public static final int loading_progress = 0x7f0901bb;

  public static final int loading_text = 0x7f0901bc;

  public static final int longImg = 0x7f0901bd;

  public static final int lottie_layer_name = 0x7f0901be;

  public static final int mainframe_error_container_id = 0x7f0901c0;

  public static final int mainframe_error_viewsub_id = 0x7f0901c1;

  public static final int masked = 0x7f0901c2;

  public static final int md_button_layout = 0x7f0901c3;

  public static final int md_button_negative = 0x7f0901c4;

  public static final int md_button_neutral = 0x7f0901c5;

  public static final int md_button_positive = 0x7f0901c6;

  public static final int md_checkbox_prompt = 0x7f0901c7;

  public static final int md_content_layout = 0x7f0901c8;

  public static final int md_control = 0x7f0901c9;

  public static final int md_icon_title = 0x7f0901ca;

  public static final int md_recyclerview_content = 0x7f0901cb;

  public static final int md_root = 0x7f0901cc;

  public static final int md_scrollview_content = 0x7f0901cd;

  public static final int md_scrollview_frame_content = 0x7f0901ce;

  public static final int md_text_message = 0x7f0901cf;

  public static final int md_text_title = 0x7f0901d0;

  public static final int md_title = 0x7f0901d1;

  public static final int md_title_layout = 0x7f0901d2;

  public static final int media_actions = 0x7f0901d3;

  public static final int menu_crop = 0x7f0901d4;

  public static final int menu_loader = 0x7f0901d5;

  public static final int message = 0x7f0901d6;

  public static final int mini = 0x7f0901d8;

  public static final int modulecp4_empty_button = 0x7f0901dd;

  public static final int modulecp4_main_container = 0x7f0901de;

  public static final int modulecp4_qmuidemo = 0x7f0901df;

  public static final int modulecp4_tabbar_btn_back = 0x7f0901e0;

  public static final int modulecp4_tabbar_btn_next = 0x7f0901e1;

  public static final int modulecp4_tabbar_btn_print = 0x7f0901e2;

  public static final int modulecp4_topbar_right_about_button = 0x7f0901e3;

  public static final int modulecp4_topbar_right_change_button = 0x7f0901e4;

  public static final int month_grid = 0x7f0901ed;

  public static final int month_navigation_bar = 0x7f0901ee;

  public static final int month_navigation_fragment_toggle = 0x7f0901ef;

  public static final int month_navigation_next = 0x7f0901f0;

  public static final int month_navigation_previous = 0x7f0901f1;

  public static final int month_title = 0x7f0901f2;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0901f3;

  public static final int mtrl_calendar_days_of_week = 0x7f0901f4;

  public static final int mtrl_calendar_frame = 0x7f0901f5;

  public static final int mtrl_calendar_main_pane = 0x7f0901f6;

  public static final int mtrl_calendar_months = 0x7f0901f7;

  public static final int mtrl_calendar_selection_frame = 0x7f0901f8;

  public static final int mtrl_calendar_text_input_frame = 0x7f0901f9;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0901fa;

  public static final int mtrl_card_checked_layer_id = 0x7f0901fb;

  public static final int mtrl_child_content_container = 0x7f0901fc;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0901fd;

  public static final int mtrl_motion_snapshot_view = 0x7f0901fe;

  public static final int mtrl_picker_fullscreen = 0x7f0901ff;

  /**
   * Its low byte is 0x00, the same as end (0x7f090100). Any storage that narrows these ints to 8
   * bits would merge the two, while a 16-bit or full int keeps them distinct.
   */
  public static final int mtrl_picker_header = 0x7f090200;

  public static final int mtrl_picker_header_selection_text = 0x7f090201;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090202;

  public static final int mtrl_picker_header_toggle = 0x7f090203;

  public static final int mtrl_picker_text_input_date = 0x7f090204;

  public static final int mtrl_picker_text_input_range_end = 0x7f090205;

  public static final int mtrl_picker_text_input_range_start = 0x7f090206;

  public static final int mtrl_picker_title_text = 0x7f090207;

  public static final int multiply = 0x7f090208;

  public static final int musicSeekBar = 0x7f090209;

  public static final int navigation_header_container = 0x7f09020a;

  public static final int none = 0x7f09020d;

  public static final int normal = 0x7f09020e;

  public static final int notification_background = 0x7f09020f;

  public static final int notification_main_column = 0x7f090210;

  public static final int notification_main_column_container = 0x7f090211;

  public static final int off = 0x7f090212;

  public static final int on = 0x7f090213;

  public static final int onAttachStateChangeListener = 0x7f090214;

  public static final int onDateChanged = 0x7f090215;

  public static final int onTouch = 0x7f090216;

  public static final int other_layout = 0x7f090217;

  public static final int outline = 0x7f090218;

  public static final int oval = 0x7f090219;

  public static final int packed = 0x7f09021a;

  public static final int parallax = 0x7f09021b;

  public static final int parent = 0x7f09021c;

  public static final int parentPanel = 0x7f09021d;

  public static final int parent_matrix = 0x7f09021e;

  public static final int password_toggle = 0x7f09021f;

  public static final int percent = 0x7f090221;

  public static final int pictureLeftBack = 0x7f090222;

  public static final int picture_id_editor = 0x7f090223;

  public static final int picture_id_preview = 0x7f090224;

  public static final int picture_recycler = 0x7f090225;

  public static final int picture_right = 0x7f090226;

  public static final int picture_title = 0x7f090227;

  public static final int picture_tv_cancel = 0x7f090228;

  public static final int picture_tv_ok = 0x7f090229;

  public static final int picture_tv_photo = 0x7f09022a;

  public static final int picture_tv_video = 0x7f09022b;

  public static final int pin = 0x7f09022c;

  /**
   * positionIcon (0x7f09022d) and position_icon (0x7f09022e) are adjacent but never equal. An
   * off-by-one between them gives the other field's value, not an invalid one, so such a mistake
   * does not show up as an out-of-range number.
   */
  public static final int positionIcon = 0x7f09022d;

  public static final int position_icon = 0x7f09022e;

  public static final int preview = 0x7f09022f;

  public static final int preview_area = 0x7f090230;

  public static final int preview_image = 0x7f090231;

  public static final int preview_pager = 0x7f090232;

  public static final int printTvIKnow = 0x7f090233;

  public static final int printTvLeft = 0x7f090234;

  public static final int printTvMsg = 0x7f090235;

  public static final int printTvRight = 0x7f090236;

  public static final int printTvTipMsg = 0x7f090237;

  public static final int printTvTipTitle = 0x7f090238;

  public static final int printTvTitle = 0x7f090239;

  public static final int progress_circular = 0x7f09023a;

  public static final int progress_horizontal = 0x7f09023b;

  public static final int puzzleView = 0x7f09023c;

  public static final int puzzle_select_item_view = 0x7f09023d;

  public static final int qmuiVerTextview = 0x7f09023e;

  public static final int qmui_dialog_edit_input = 0x7f09023f;

  public static final int qmui_dialog_edit_right_icon = 0x7f090240;

  public static final int qmui_tab_segment_item_id = 0x7f090241;

  public static final int qmui_topbar_item_left_back = 0x7f090242;

  public static final int qmui_view_can_not_cache_tag = 0x7f090243;

  public static final int qmui_view_offset_helper = 0x7f090244;

  public static final int radio = 0x7f090246;

  public static final int rb_background = 0x7f090247;

  public static final int rb_border = 0x7f090248;

  public static final int rb_filter = 0x7f090249;

  public static final int rb_puzzle = 0x7f09024a;

  public static final int rectangle = 0x7f09024b;

  /**
   * Three near-identical names sit in order: recyclerView 0x7f09024c, recycler_switch 0x7f09024d,
   * recyclerview 0x7f09024e. The order follows the character codes of the sixth letter onward: 'V'
   * (0x56) is below '_' (0x5F), which is below 'v' (0x76). Each value is unique, so the case of
   * the 'v' decides which number is used.
   */
  public static final int recyclerView = 0x7f09024c;

  public static final int recycler_switch = 0x7f09024d;

  public static final int recyclerview = 0x7f09024e;

  public static final int relativelayout = 0x7f090250;

  public static final int replay_text = 0x7f090251;

  public static final int restart = 0x7f090252;

  public static final int retry_btn = 0x7f090253;

  public static final int retry_layout = 0x7f090254;

  public static final int reverse = 0x7f090255;

  public static final int rg_vp = 0x7f090256;

  public static final int right = 0x7f090257;

  public static final int right_icon = 0x7f090258;

  public static final int right_side = 0x7f090259;

  public static final int rlAlbum = 0x7f09025a;

  public static final int rlSeekBar = 0x7f09025b;

  public static final int rl_content = 0x7f09025c;

  public static final int rl_cut = 0x7f09025d;

  public static final int rl_prv = 0x7f09025f;

  public static final int rootView = 0x7f090260;

  public static final int rootViewBg = 0x7f090261;

  public static final int rotate = 0x7f090262;

  public static final int rotate_scroll_wheel = 0x7f090263;

  public static final int rounded = 0x7f090264;

  public static final int row_index_key = 0x7f090265;

  public static final int rtv_msg_tip = 0x7f090266;

  public static final int rv_filter = 0x7f090267;

  public static final int rv_gallery = 0x7f090268;

  public static final int rv_printer = 0x7f090269;

  public static final int rv_thumb = 0x7f09026a;

  public static final int rv_type_template = 0x7f09026b;

  public static final int save_non_transition_alpha = 0x7f09026c;

  public static final int save_overlay_view = 0x7f09026d;

  public static final int scale = 0x7f09026e;

  public static final int scale_scroll_wheel = 0x7f09026f;

  public static final int screen = 0x7f090270;

  public static final int scrollIndicatorDown = 0x7f090272;

  public static final int scrollIndicatorUp = 0x7f090273;

  public static final int scrollView = 0x7f090274;

  public static final int scrollable = 0x7f090276;

  public static final int search_badge = 0x7f090277;

  public static final int search_bar = 0x7f090278;

  public static final int search_button = 0x7f090279;

  public static final int search_close_btn = 0x7f09027a;

  public static final int search_edit_frame = 0x7f09027b;

  public static final int search_go_btn = 0x7f09027c;

  public static final int search_mag_icon = 0x7f09027d;

  public static final int search_plate = 0x7f09027e;

  public static final int search_src_text = 0x7f09027f;

  public static final int search_voice_btn = 0x7f090280;

  public static final int sec_area = 0x7f090281;

  /**
   * seekBar, seekBar2, seekBar3 and seekBarLayout occupy 0x7f090282 to 0x7f090285, followed by
   * seek_bar at 0x7f090286. The numbered ones are consecutive only because their suffixes are
   * single digits; a seekBar10 would sort between seekBar and seekBar2.
   */
  public static final int seekBar = 0x7f090282;

  public static final int seekBar2 = 0x7f090283;

  public static final int seekBar3 = 0x7f090284;

  public static final int seekBarLayout = 0x7f090285;

  public static final int seek_bar = 0x7f090286;

  public static final int select_bar_layout = 0x7f090287;

  public static final int select_dialog_listview = 0x7f090288;

  public static final int selected = 0x7f090289;

  public static final int shortcut = 0x7f09028a;

  public static final int slide = 0x7f09028f;

  public static final int smallLabel = 0x7f090290;

  public static final int snackbar_action = 0x7f090291;

  public static final int snackbar_text = 0x7f090292;

  public static final int software = 0x7f090295;

  public static final int spacer = 0x7f090296;

  public static final int special_effects_controller_view_tag = 0x7f090297;

  public static final int split_action_bar = 0x7f090298;

  public static final int spread = 0x7f090299;

  public static final int spread_inside = 0x7f09029a;

  public static final int src_atop = 0x7f09029b;

  public static final int src_in = 0x7f09029c;

  public static final int src_over = 0x7f09029d;

  public static final int stack = 0x7f09029e;

  public static final int start = 0x7f0902a0;

  public static final int start_layout = 0x7f0902a1;

  public static final int state_aspect_ratio = 0x7f0902a2;

  public static final int state_rotate = 0x7f0902a3;

  public static final int state_scale = 0x7f0902a4;

  public static final int status_bar_latest_event_content = 0x7f0902a5;

  public static final int stretch = 0x7f0902a8;

  public static final int submenuarrow = 0x7f0902a9;

  public static final int submit_area = 0x7f0902aa;

  public static final int surface_container = 0x7f0902ab;

  public static final int surface_view = 0x7f0902ac;

  public static final int switcher = 0x7f0902ad;

  public static final int tabMode = 0x7f0902ae;

  public static final int tablayout = 0x7f0902af;

  public static final int tag_accessibility_actions = 0x7f0902b0;

  public static final int tag_accessibility_clickable_spans = 0x7f0902b1;

  public static final int tag_accessibility_heading = 0x7f0902b2;

  public static final int tag_accessibility_pane_title = 0x7f0902b3;

  public static final int tag_on_apply_window_listener = 0x7f0902b4;

  public static final int tag_on_receive_content_listener = 0x7f0902b5;

  public static final int tag_on_receive_content_mime_types = 0x7f0902b6;

  public static final int tag_screen_reader_focusable = 0x7f0902b7;

  public static final int tag_state_description = 0x7f0902b8;

  public static final int tag_transition_group = 0x7f0902b9;

  public static final int tag_unhandled_key_event_manager = 0x7f0902ba;

  public static final int tag_unhandled_key_listeners = 0x7f0902bb;

  public static final int tag_window_insets_animation_callback = 0x7f0902bc;

  public static final int test_checkbox_android_button_tint = 0x7f0902bd;

  public static final int test_checkbox_app_button_tint = 0x7f0902be;

  public static final int test_radiobutton_android_button_tint = 0x7f0902bf;

  public static final int test_radiobutton_app_button_tint = 0x7f0902c0;

  public static final int text = 0x7f0902c1;

  public static final int text2 = 0x7f0902c2;

  public static final int textSpacerNoButtons = 0x7f0902c4;

  public static final int textSpacerNoTitle = 0x7f0902c5;

  /**
   * textView to textView5 hold consecutive values 0x7f0902c7 to 0x7f0902cb. With single-digit
   * suffixes, string order and numeric order agree, unlike the accessibility_custom_action group,
   * where suffix 10 sorts before 2.
   */
  public static final int textView = 0x7f0902c7;

  public static final int textView2 = 0x7f0902c8;

  public static final int textView3 = 0x7f0902c9;

  public static final int textView4 = 0x7f0902ca;

  public static final int textView5 = 0x7f0902cb;

  public static final int textWatcher = 0x7f0902cc;

  public static final int text_input_end_icon = 0x7f0902cd;

  public static final int text_input_start_icon = 0x7f0902ce;

  public static final int text_view_crop = 0x7f0902cf;

  public static final int text_view_rotate = 0x7f0902d0;

  public static final int text_view_scale = 0x7f0902d1;

  public static final int textinput_counter = 0x7f0902d2;

  public static final int textinput_error = 0x7f0902d3;

  public static final int textinput_helper_text = 0x7f0902d4;

  public static final int textinput_placeholder = 0x7f0902d5;

  public static final int textinput_prefix_text = 0x7f0902d6;

  public static final int textinput_suffix_text = 0x7f0902d7;

  /**
   * texture_view (0x7f0902d8) precedes textureview (0x7f0902d9) because '_' (0x5F) is below 'v'
   * (0x76). The two fields are distinct and only one apart.
   */
  public static final int texture_view = 0x7f0902d8;

  public static final int textureview = 0x7f0902d9;

  public static final int thumb = 0x7f0902da;

  public static final int thumbnail = 0x7f0902db;

  public static final int time = 0x7f0902dc;

  public static final int title = 0x7f0902dd;

  public static final int titleBar = 0x7f0902de;

  public static final int titleDividerNoCustom = 0x7f0902df;

  public static final int title_template = 0x7f0902e1;

  public static final int toScan = 0x7f0902e3;

  public static final int toolbar = 0x7f0902e7;

  public static final int toolbar_title = 0x7f0902e8;

  public static final int top = 0x7f0902e9;

  public static final int topPanel = 0x7f0902ea;

  public static final int top_line = 0x7f0902eb;

  public static final int topbar = 0x7f0902ec;

  public static final int total = 0x7f0902ed;

  public static final int touch_outside = 0x7f0902ee;

  public static final int transition_current_scene = 0x7f0902ef;

  public static final int transition_layout_save = 0x7f0902f0;

  public static final int transition_position = 0x7f0902f1;

  public static final int transition_scene_layoutid_cache = 0x7f0902f2;

  public static final int transition_transform = 0x7f0902f3;

  public static final int trimmer_view = 0x7f0902f4;

  public static final int tvCamera = 0x7f0902f6;

  public static final int tvCheck = 0x7f0902f7;

  public static final int tvCurrent = 0x7f0902f9;

  public static final int tvMsg = 0x7f0902fb;

  public static final int tvProgressMsg = 0x7f0902fc;

  public static final int tvTitle = 0x7f0902fd;

  public static final int tvTotalCount = 0x7f0902fe;

  public static final int tv_PlayPause = 0x7f0902ff;

  public static final int tv_Quit = 0x7f090300;

  public static final int tv_Stop = 0x7f090301;

  public static final int tv_addr = 0x7f090302;

  /**
   * Listed before tv_brightness but holds the larger value: 0x7f090305 here against 0x7f090304
   * there. The values follow name order ('r' sorts before 't', so brightness comes first), not
   * position in this class. This is the one place where listing order and value order disagree, so
   * code that assumes values rise with position would swap these two.
   */
  public static final int tv_bt_config = 0x7f090305;

  /**
   * 0x7f090304 sits between tv_addr (0x7f090302) and tv_bt_config (0x7f090305), and no field here
   * holds 0x7f090303.
   */
  public static final int tv_brightness = 0x7f090304;

  public static final int tv_cancel = 0x7f090306;

  public static final int tv_confirm = 0x7f090307;

  public static final int tv_connect = 0x7f090308;

  public static final int tv_connect_direct = 0x7f090309;

  public static final int tv_connect_msg = 0x7f09030a;

  public static final int tv_content = 0x7f09030b;

  /**
   * The numbering jumps from tv_content at 0x7f09030b to 0x7f090311, so five numbers in between
   * match no field. The four tv_cp4000 fields that follow are consecutive, 0x7f090311 to
   * 0x7f090314.
   */
  public static final int tv_cp4000_ip = 0x7f090311;

  public static final int tv_cp4000_name = 0x7f090312;

  public static final int tv_cp4000_power = 0x7f090313;

  public static final int tv_cp4000_version = 0x7f090314;

  public static final int tv_current = 0x7f090315;

  public static final int tv_desc = 0x7f090316;

  public static final int tv_distance = 0x7f090318;

  public static final int tv_duration = 0x7f090319;

  public static final int tv_empty = 0x7f09031a;

  public static final int tv_end = 0x7f09031b;

  public static final int tv_filter_name = 0x7f09031c;

  public static final int tv_find_printer = 0x7f09031d;

  public static final int tv_folder_name = 0x7f09031e;

  public static final int tv_gif = 0x7f090320;

  public static final int tv_go = 0x7f090321;

  public static final int tv_image_mime_type = 0x7f090322;

  public static final int tv_log = 0x7f090323;

  public static final int tv_long_chart = 0x7f090324;

  public static final int tv_media_num = 0x7f090325;

  public static final int tv_model = 0x7f090326;

  public static final int tv_msg = 0x7f090327;

  public static final int tv_musicStatus = 0x7f09032c;

  public static final int tv_musicTime = 0x7f09032d;

  public static final int tv_musicTotal = 0x7f09032e;

  public static final int tv_name = 0x7f09032f;

  public static final int tv_next = 0x7f090330;

  public static final int tv_position = 0x7f090332;

  public static final int tv_printer_name = 0x7f090335;

  public static final int tv_progress = 0x7f090337;

  public static final int tv_prompt = 0x7f090338;

  public static final int tv_security_type = 0x7f09033a;

  public static final int tv_select = 0x7f09033b;

  public static final int tv_select_mode = 0x7f09033c;

  public static final int tv_selected = 0x7f09033d;

  public static final int tv_setting_content = 0x7f09033e;

  public static final int tv_setting_text = 0x7f09033f;

  public static final int tv_sign = 0x7f090340;

  public static final int tv_size = 0x7f090341;

  public static final int tv_ssid = 0x7f090342;

  public static final int tv_start = 0x7f090343;

  public static final int tv_status = 0x7f090344;

  public static final int tv_status_cp4000 = 0x7f090346;

  public static final int tv_sure = 0x7f090348;

  public static final int tv_tab_title = 0x7f090349;

  public static final int tv_tips = 0x7f09034a;

  public static final int tv_title = 0x7f09034b;

  public static final int tv_version = 0x7f09034c;

  public static final int tv_volume = 0x7f09034e;

  /**
   * The name contains a double underscore and must be written exactly so. It is a different
   * identifier from type_background_color_list (0x7f090350) and sorts before it because the second
   * '_' is below 'c'.
   */
  public static final int type_background__list = 0x7f09034f;

  public static final int type_background_color_list = 0x7f090350;

  public static final int type_circle = 0x7f090351;

  public static final int type_filter_clockwise = 0x7f090352;

  public static final int type_filter_mirror_horizontal = 0x7f090353;

  public static final int type_filter_mirror_vertically = 0x7f090354;

  public static final int type_filter_replace = 0x7f090355;

  public static final int type_rect = 0x7f090356;

  public static final int ucrop = 0x7f090357;

  public static final int ucrop_frame = 0x7f090358;

  public static final int ucrop_photobox = 0x7f090359;

  public static final int ucropview = 0x7f09035a;

  public static final int unchecked = 0x7f09035b;

  public static final int uniform = 0x7f09035c;

  public static final int unlabeled = 0x7f09035d;

  public static final int up = 0x7f09035e;

  public static final int upper = 0x7f09035f;

  /**
   * Jumps from 0x7f09035f to 0x7f090380, a step of 33, and the next field jumps again to
   * 0x7f0903a5, a further 37. A loop stepping by one between two known IDs would pass through 68
   * numbers that match no field here.
   */
  public static final int user_fl_container = 0x7f090380;

  /**
   * Starts a block of four consecutive values, 0x7f0903a5 to 0x7f0903a8, ordered Bottom, Left,
   * Right, Top by name. That is not a screen or compass order, so code must not infer a side from
   * the offset within the block.
   */
  public static final int utvBottomIconView = 0x7f0903a5;

  public static final int utvLeftIconView = 0x7f0903a6;

  public static final int utvRightIconView = 0x7f0903a7;

  public static final int utvTopIconView = 0x7f0903a8;

  public static final int vertical = 0x7f0903a9;

  public static final int video_current_time = 0x7f0903aa;

  public static final int video_frames_layout = 0x7f0903ab;

  public static final int video_frames_recyclerView = 0x7f0903ac;

  public static final int video_item = 0x7f0903ad;

  public static final int video_line = 0x7f0903ae;

  public static final int video_loader = 0x7f0903af;

  public static final int video_play_preview = 0x7f0903b0;

  public static final int video_quality_wrapper_area = 0x7f0903b1;

  public static final int video_view = 0x7f0903b2;

  public static final int videoplayer = 0x7f0903b3;

  public static final int viewBorder = 0x7f0903b4;

  public static final int viewClickMask = 0x7f0903b5;

  public static final int view_count_tag = 0x7f0903b6;

  public static final int view_dot = 0x7f0903b7;

  public static final int view_index_tag = 0x7f0903b8;

  public static final int view_offset_helper = 0x7f0903b9;

  public static final int view_overlay = 0x7f0903ba;

  public static final int view_tag = 0x7f0903bb;

  public static final int view_tree_lifecycle_owner = 0x7f0903bc;

  public static final int view_tree_saved_state_registry_owner = 0x7f0903bd;

  public static final int view_tree_view_model_store_owner = 0x7f0903be;

  public static final int viewpager = 0x7f0903bf;

  public static final int visible = 0x7f0903c0;

  public static final int visible_removing_fragment_view_tag = 0x7f0903c1;

  public static final int volume_image_tip = 0x7f0903c2;

  public static final int volume_progressbar = 0x7f0903c3;

  public static final int web_container = 0x7f0903c5;

  public static final int web_parent_layout_id = 0x7f0903c6;

  public static final int withinBounds = 0x7f0903c8;

  public static final int wrap = 0x7f0903c9;

  public static final int wrap_content = 0x7f0903ca;

  public static final int wrapper_controls = 0x7f0903cb;

  public static final int wrapper_reset_rotate = 0x7f0903cc;

  public static final int wrapper_rotate_by_angle = 0x7f0903cd;

  public static final int wrapper_states = 0x7f0903ce;

  public static final int zero_corner_chip = 0x7f0903cf;

  public static final int zoom = 0x7f0903d0;

  public static final int zoomCenter = 0x7f0903d1;

  public static final int zoomFade = 0x7f0903d2;

  public static final int zoomStack = 0x7f0903d3;

  /**
   * Highest value, 0x7f0903d4, which is 2131297236 in decimal. The range from BLOCK spans 980
   * numbers but holds only 786 fields. An array indexed by id - 0x7f090001 would need 980 slots,
   * 194 of them unused, so a map or switch suits lookups better.
   */
  public static final int zxingview = 0x7f0903d4;

  /**
   * Private and empty: it blocks instantiation, and with no instance fields there is nothing to
   * set up. Because each field is a constant variable, reading one does not cause this class to be
   * initialised; the value is taken from the reading class itself. Changing a number here
   * therefore affects only classes recompiled afterwards.
   */
  private R$id() {}
}
