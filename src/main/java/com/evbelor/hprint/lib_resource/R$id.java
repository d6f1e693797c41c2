/*
 * Maps view and tag names to integer resource IDs, one public static final int per name, for APIs
 * that take an ID such as findViewById, View.setId or View.setTag(int, Object). The class has no
 * state or behaviour beyond its constants and cannot be instantiated. Every value carries the high
 * 16 bits 0x7f09, and values increase in the ASCII order of their names, so uppercase names come
 * first. Because the fields are compile-time constants, readers get the numbers copied in when
 * compiled. An edited value takes effect in a reader only after that reader is rebuilt.
 */
package com.evbelor.hprint.lib_resource;

/**
 * Final with a private constructor and used purely as a holder of ID constants. Its name contains
 * '$', which Java allows in identifiers, so source code writes it as R$id. Since the fields are
 * constant expressions, they can be used as case labels when switching on a view ID.
 */
public final class R$id {
    /**
     * Uppercase letters sort before lowercase in ASCII, so the four uppercase names take the
     * lowest values in this class. Worked value: 0x7f090003 is 2131296259 in decimal, as
     * 0x7f090000 is 2131296256. That decimal form is what appears when an ID is printed.
     */
    public static final int BOTTOM_END = 0x7f090003;
    public static final int BOTTOM_START = 0x7f090004;
    /**
     * TOP_END is 0x7f090015, seventeen above BOTTOM_START, so the values are not packed; one ID
     * cannot be computed from another.
     */
    public static final int TOP_END = 0x7f090015;
    public static final int TOP_START = 0x7f090016;
    /**
     * Sits just below the custom action run. "action_" sorts before "custom_", so this entry takes
     * 0x7f090018.
     */
    public static final int accessibility_action_clickable_span = 0x7f090018;
    /**
     * The 32 custom action IDs, suffixes 0 to 31, are ordered by the text of the name, not by the
     * number: after _1 at 0x7f09001a come _10 through _19, then _2. Code that needs the ID for
     * action n must pick the named constant or keep its own table indexed by n. Computing base
     * plus n returns the wrong ID: 0x7f090019 + 2 = 0x7f09001b, which is _10, not _2.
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
     * _2 lands at 0x7f090025, just one above _19 at 0x7f090024, which confirms the text ordering.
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
    /**
     * _31 is 0x7f090032, lower than _4 through _9, so the largest suffix does not carry the
     * largest value.
     */
    public static final int accessibility_custom_action_31 = 0x7f090032;
    public static final int accessibility_custom_action_4 = 0x7f090033;
    public static final int accessibility_custom_action_5 = 0x7f090034;
    public static final int accessibility_custom_action_6 = 0x7f090035;
    public static final int accessibility_custom_action_7 = 0x7f090036;
    public static final int accessibility_custom_action_8 = 0x7f090037;
    /**
     * _9 holds the highest custom action value, 0x7f090038, because '9' is the last digit in sort
     * order.
     */
    public static final int accessibility_custom_action_9 = 0x7f090038;
    /**
     * action_bar resumes at 0x7f09003b after the last custom action. 0x7f090039 and 0x7f09003a
     * belong to no field here.
     */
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
    /**
     * The value skips from 0x7f09004a to 0x7f09004c; 0x7f09004b is unused by any field here.
     */
    public static final int action_text = 0x7f09004c;
    /**
     * actions follows action_text because '_' (0x5f) sorts before 's' (0x73).
     */
    public static final int actions = 0x7f09004d;
    public static final int activity_chooser_view_content = 0x7f09004e;
    public static final int add = 0x7f090050;
    /**
     * alertTitle sorts after add because 'l' follows 'd'. CamelCase names sort by raw character
     * codes, not by words.
     */
    public static final int alertTitle = 0x7f090052;
    public static final int async = 0x7f09005d;
    public static final int auto = 0x7f09005e;
    public static final int blocking = 0x7f09006b;
    public static final int bottom = 0x7f09006c;
    /**
     * buttonPanel follows bottom since 'u' comes after 'o', and the value jumps from 0x7f09006c to
     * 0x7f0900a2.
     */
    public static final int buttonPanel = 0x7f0900a2;
    public static final int cancel_button = 0x7f0900a6;
    public static final int center = 0x7f0900ab;
    public static final int checkbox = 0x7f0900b2;
    public static final int checked = 0x7f0900b3;
    /**
     * chip, chip1, chip2, chip3 and chip_group take consecutive values, 0x7f0900b5 to 0x7f0900b9.
     * A name sorts before any longer name it prefixes, and digits (0x30 to 0x39) sort before '_'
     * (0x5f). The numbers in chip1 to chip3 happen to match their order, but that is a result of
     * sorting, not of any index scheme.
     */
    public static final int chip = 0x7f0900b5;
    public static final int chip1 = 0x7f0900b6;
    public static final int chip2 = 0x7f0900b7;
    public static final int chip3 = 0x7f0900b8;
    public static final int chip_group = 0x7f0900b9;
    public static final int chronometer = 0x7f0900ba;
    public static final int clear_text = 0x7f0900bc;
    public static final int confirm_button = 0x7f0900c8;
    public static final int container = 0x7f0900cb;

    /**
     * content precedes contentPanel because a name sorts before a longer name it prefixes.
     * 0x7f0900cd, between the two, is used by no field here.
     */
    public static final int content = 0x7f0900cc;
    public static final int contentPanel = 0x7f0900ce;
    public static final int coordinator = 0x7f0900d2;
    public static final int custom = 0x7f0900dc;
    public static final int customPanel = 0x7f0900dd;
    public static final int cut = 0x7f0900de;
    public static final int date_picker_actions = 0x7f0900e0;
    public static final int decor_content_parent = 0x7f0900e1;
    public static final int default_activity_button = 0x7f0900e6;
    public static final int design_bottom_sheet = 0x7f0900e8;
    public static final int design_menu_item_action_area = 0x7f0900e9;
    public static final int design_menu_item_action_area_stub = 0x7f0900ea;
    public static final int design_menu_item_text = 0x7f0900eb;
    public static final int design_navigation_view = 0x7f0900ec;
    public static final int dialog_button = 0x7f0900ee;
    public static final int dropdown_menu = 0x7f0900f5;
    public static final int edit_query = 0x7f0900f8;
    public static final int end = 0x7f090100;
    public static final int expand_activities_button = 0x7f09010d;
    public static final int expanded_menu = 0x7f09010e;
    public static final int fade = 0x7f09010f;
    public static final int fill = 0x7f090110;
    public static final int filled = 0x7f090113;
    public static final int fixed = 0x7f090118;
    public static final int floating = 0x7f09011b;
    public static final int forever = 0x7f09011d;
    public static final int ghost_view = 0x7f090121;
    public static final int ghost_view_holder = 0x7f090122;
    public static final int gone = 0x7f090129;
    public static final int group_divider = 0x7f09012e;
    public static final int home = 0x7f09013b;
    public static final int icon = 0x7f09013f;
    public static final int icon_group = 0x7f090140;
    public static final int image = 0x7f090145;
    public static final int info = 0x7f090152;
    public static final int italic = 0x7f090155;
    /**
     * Like every value in this class, this ID can serve as a key for View.setTag(int, Object). The
     * value is 0x7f090157, and a key's only requirement here is uniqueness among keys set on the
     * same view.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f090157;
    public static final int labeled = 0x7f090180;
    public static final int largeLabel = 0x7f090181;
    public static final int left = 0x7f0901a9;
    /**
     * line1 and line3 are consecutive, 0x7f0901ac and 0x7f0901ad, with no line2 between them. A
     * digit in a name does not reserve a slot in the numbering.
     */
    public static final int line1 = 0x7f0901ac;
    public static final int line3 = 0x7f0901ad;
    /**
     * listMode sorts before list_item because uppercase 'M' (0x4d) precedes '_' (0x5f).
     */
    public static final int listMode = 0x7f0901ae;
    public static final int list_item = 0x7f0901af;
    public static final int masked = 0x7f0901c2;
    public static final int message = 0x7f0901d6;
    public static final int mini = 0x7f0901d8;
    public static final int month_grid = 0x7f0901ed;
    public static final int month_navigation_bar = 0x7f0901ee;
    public static final int month_navigation_fragment_toggle = 0x7f0901ef;
    public static final int month_navigation_next = 0x7f0901f0;
    public static final int month_navigation_previous = 0x7f0901f1;
    public static final int month_title = 0x7f0901f2;
    /**
     * The mtrl_calendar_, mtrl_card_, mtrl_child_, mtrl_internal_, mtrl_motion_ and mtrl_picker_
     * entries run without gaps from 0x7f0901f3 to 0x7f090207, twenty-one values in all.
     */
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
    public static final int mtrl_picker_header = 0x7f090200;
    public static final int mtrl_picker_header_selection_text = 0x7f090201;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090202;
    public static final int mtrl_picker_header_toggle = 0x7f090203;
    public static final int mtrl_picker_text_input_date = 0x7f090204;
    public static final int mtrl_picker_text_input_range_end = 0x7f090205;
    public static final int mtrl_picker_text_input_range_start = 0x7f090206;
    public static final int mtrl_picker_title_text = 0x7f090207;
    public static final int multiply = 0x7f090208;
    public static final int navigation_header_container = 0x7f09020a;
    public static final int none = 0x7f09020d;
    public static final int normal = 0x7f09020e;
    public static final int notification_background = 0x7f09020f;
    public static final int notification_main_column = 0x7f090210;
    public static final int notification_main_column_container = 0x7f090211;
    /**
     * off and on are adjacent values, 0x7f090212 and 0x7f090213. They are distinct IDs and carry
     * no boolean meaning in their numbers.
     */
    public static final int off = 0x7f090212;
    public static final int on = 0x7f090213;
    public static final int outline = 0x7f090218;
    public static final int parallax = 0x7f09021b;
    public static final int parentPanel = 0x7f09021d;
    public static final int parent_matrix = 0x7f09021e;
    public static final int password_toggle = 0x7f09021f;
    public static final int pin = 0x7f09022c;
    public static final int progress_circular = 0x7f09023a;
    public static final int progress_horizontal = 0x7f09023b;
    public static final int radio = 0x7f090246;
    public static final int right = 0x7f090257;
    public static final int right_icon = 0x7f090258;
    public static final int right_side = 0x7f090259;
    public static final int rounded = 0x7f090264;
    public static final int row_index_key = 0x7f090265;
    public static final int save_non_transition_alpha = 0x7f09026c;
    public static final int save_overlay_view = 0x7f09026d;
    public static final int scale = 0x7f09026e;
    public static final int screen = 0x7f090270;
    /**
     * scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable follow ASCII order: 'I'
     * (0x49) precedes 'V' (0x56), which precedes lowercase 'a'.
     */
    public static final int scrollIndicatorDown = 0x7f090272;
    public static final int scrollIndicatorUp = 0x7f090273;
    public static final int scrollView = 0x7f090274;
    public static final int scrollable = 0x7f090276;
    /**
     * The ten search_ entries are consecutive, 0x7f090277 to 0x7f090280.
     */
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
    /**
     * select_dialog_listview precedes selected because '_' (0x5f) sorts before 'e' (0x65).
     */
    public static final int select_dialog_listview = 0x7f090288;
    public static final int selected = 0x7f090289;
    public static final int shortcut = 0x7f09028a;
    public static final int slide = 0x7f09028f;
    public static final int smallLabel = 0x7f090290;
    public static final int snackbar_action = 0x7f090291;
    public static final int snackbar_text = 0x7f090292;
    public static final int spacer = 0x7f090296;
    public static final int split_action_bar = 0x7f090298;
    public static final int src_atop = 0x7f09029b;
    public static final int src_in = 0x7f09029c;
    public static final int src_over = 0x7f09029d;
    public static final int start = 0x7f0902a0;
    public static final int stretch = 0x7f0902a8;
    public static final int submenuarrow = 0x7f0902a9;
    public static final int submit_area = 0x7f0902aa;
    public static final int tabMode = 0x7f0902ae;
    /**
     * The tag_ values, like all values here, have 0x7f as their top byte. View.setTag(int, Object)
     * rejects keys whose top byte marks no package or the framework, so these constants pass that
     * check.
     */
    public static final int tag_accessibility_actions = 0x7f0902b0;
    public static final int tag_accessibility_clickable_spans = 0x7f0902b1;
    public static final int tag_accessibility_heading = 0x7f0902b2;
    public static final int tag_accessibility_pane_title = 0x7f0902b3;
    /**
     * The value jumps from 0x7f0902b3 to 0x7f0902b7, leaving three unused values between the tag_
     * entries.
     */
    public static final int tag_screen_reader_focusable = 0x7f0902b7;
    public static final int tag_transition_group = 0x7f0902b9;
    public static final int tag_unhandled_key_event_manager = 0x7f0902ba;
    public static final int tag_unhandled_key_listeners = 0x7f0902bb;
    /**
     * The four test_ entries run consecutively from 0x7f0902bd to 0x7f0902c0, checkbox before
     * radiobutton since 'c' precedes 'r'.
     */
    public static final int test_checkbox_android_button_tint = 0x7f0902bd;
    public static final int test_checkbox_app_button_tint = 0x7f0902be;

    public static final int test_radiobutton_android_button_tint = 0x7f0902bf;
    public static final int test_radiobutton_app_button_tint = 0x7f0902c0;
    /**
     * text and text2 are consecutive, 0x7f0902c1 and 0x7f0902c2. textSpacerNoButtons follows
     * because '2' (0x32) sorts before 'S' (0x53).
     */
    public static final int text = 0x7f0902c1;
    public static final int text2 = 0x7f0902c2;
    public static final int textSpacerNoButtons = 0x7f0902c4;
    public static final int textSpacerNoTitle = 0x7f0902c5;
    /**
     * text_input_ names come after textSpacer names, since 'S' (0x53) precedes '_' (0x5f). They
     * also come before textinput_ names, because '_' precedes 'i' (0x69).
     */
    public static final int text_input_end_icon = 0x7f0902cd;
    public static final int text_input_start_icon = 0x7f0902ce;
    public static final int textinput_counter = 0x7f0902d2;
    public static final int textinput_error = 0x7f0902d3;
    public static final int textinput_helper_text = 0x7f0902d4;
    public static final int textinput_placeholder = 0x7f0902d5;
    public static final int textinput_prefix_text = 0x7f0902d6;
    public static final int textinput_suffix_text = 0x7f0902d7;
    public static final int time = 0x7f0902dc;
    public static final int title = 0x7f0902dd;
    /**
     * titleDividerNoCustom precedes title_template because 'D' sorts before '_'.
     */
    public static final int titleDividerNoCustom = 0x7f0902df;
    public static final int title_template = 0x7f0902e1;
    public static final int top = 0x7f0902e9;
    public static final int topPanel = 0x7f0902ea;
    public static final int touch_outside = 0x7f0902ee;
    /**
     * The five transition_ entries are consecutive, 0x7f0902ef to 0x7f0902f3.
     */
    public static final int transition_current_scene = 0x7f0902ef;
    public static final int transition_layout_save = 0x7f0902f0;
    public static final int transition_position = 0x7f0902f1;
    public static final int transition_scene_layoutid_cache = 0x7f0902f2;
    public static final int transition_transform = 0x7f0902f3;
    /**
     * The value jumps from 0x7f0902f3 to 0x7f09035b here, the widest gap in this class.
     */
    public static final int unchecked = 0x7f09035b;
    public static final int uniform = 0x7f09035c;
    public static final int unlabeled = 0x7f09035d;
    public static final int up = 0x7f09035e;
    public static final int view_offset_helper = 0x7f0903b9;
    public static final int visible = 0x7f0903c0;
    public static final int withinBounds = 0x7f0903c8;
    public static final int wrap_content = 0x7f0903ca;
    /**
     * Holds the largest value in the class, 0x7f0903cf, as its name sorts last.
     */
    public static final int zero_corner_chip = 0x7f0903cf;

    /**
     * Private and empty, so no instance can be made, and every member is reached statically.
     */
    private R$id() {
    }
}
