/*
 * Maps 932 names to distinct int values, from 0x7f080000 to 0x7f0803a3. The values are one apart
 * and follow the ASCII order of the field names, so any value minus 0x7f080000 gives that field's
 * zero-based position in the list. There are no methods, no mutable state and no call order to
 * respect. Every field is a static final int set from a literal, so it is a compile-time constant
 * that javac copies into each class that reads it. A class compiled against an older value keeps
 * that old number until it is recompiled.
 */
package com.dl.day.note.pad;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated, and the
 * constants are reached only as R$id.name. Because each field is a constant expression, any of
 * them may serve as a case label in a switch over an int. The compiler rejects two case labels
 * with the same value, which cannot happen here since no two fields share one.
 */
public final class R$id {
  /**
   * First entry, offset 0. Uppercase names sort before lowercase ones by UTF-16 code unit, so ALT
   * through TOP_START fill offsets 0x00 to 0x11 before any lowercase name. For example 'T' is 0x54
   * and 'a' is 0x61, so TOP_START (0x11) comes before about_app_test (0x12).
   */
  public static final int ALT = 0x7f080000;

  public static final int BOTTOM_END = 0x7f080001;

  public static final int BOTTOM_START = 0x7f080002;

  /**
   * The ordering is case-sensitive, not alphabetical-ignoring-case. BOTTOM_START (0x02) comes
   * before BaseQuickAdapter_databinding_support (0x03) because the second characters compare as
   * 'O' (0x4F) below 'a' (0x61). The four BaseQuickAdapter_ names then take 0x03 to 0x06 in suffix
   * order: databinding, dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f080003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080006;

  /**
   * Comes after the BaseQuickAdapter_ entries only because 'C' follows 'B'. Within the uppercase
   * run, names compare on their first differing character, not by meaning. Offset 0x07 is 7 from
   * the base value 0x7f080000.
   */
  public static final int CTRL = 0x7f080007;

  public static final int FUNCTION = 0x7f080008;

  public static final int META = 0x7f080009;

  public static final int NO_DEBUG = 0x7f08000a;

  public static final int SHIFT = 0x7f08000b;

  public static final int SHOW_ALL = 0x7f08000c;

  public static final int SHOW_PATH = 0x7f08000d;

  public static final int SHOW_PROGRESS = 0x7f08000e;

  public static final int SYM = 0x7f08000f;

  public static final int TOP_END = 0x7f080010;

  public static final int TOP_START = 0x7f080011;

  /**
   * First lowercase name, at offset 0x12, which is the 19th constant. It directly follows
   * TOP_START, because every uppercase-initial name has already been placed.
   */
  public static final int about_app_test = 0x7f080012;

  public static final int accelerate = 0x7f080013;

  public static final int accessibility_action_clickable_span = 0x7f080014;

  /**
   * Numeric suffixes sort as text, not as numbers. The order runs _0 (0x15), _1 (0x16), _10
   * through _19 (0x17 to 0x20), then _2 (0x21), _20 to _29, _3, _30, _31, _4 up to _9. So the
   * value for suffix n cannot be computed as the value of _0 plus n.
   */
  public static final int accessibility_custom_action_0 = 0x7f080015;

  public static final int accessibility_custom_action_1 = 0x7f080016;

  public static final int accessibility_custom_action_10 = 0x7f080017;

  public static final int accessibility_custom_action_11 = 0x7f080018;

  public static final int accessibility_custom_action_12 = 0x7f080019;

  public static final int accessibility_custom_action_13 = 0x7f08001a;

  public static final int accessibility_custom_action_14 = 0x7f08001b;

  public static final int accessibility_custom_action_15 = 0x7f08001c;

  public static final int accessibility_custom_action_16 = 0x7f08001d;

  public static final int accessibility_custom_action_17 = 0x7f08001e;

  public static final int accessibility_custom_action_18 = 0x7f08001f;

  public static final int accessibility_custom_action_19 = 0x7f080020;

  /**
   * Offset 0x21 (33), placed after accessibility_custom_action_19 at 0x20 because "2" compares
   * above "19" on its first character. Code that loops over suffixes 0 to 31 has to name each
   * field or keep its own table, since the values for consecutive suffixes are not consecutive.
   */
  public static final int accessibility_custom_action_2 = 0x7f080021;

  public static final int accessibility_custom_action_20 = 0x7f080022;

  public static final int accessibility_custom_action_21 = 0x7f080023;

  public static final int accessibility_custom_action_22 = 0x7f080024;

  public static final int accessibility_custom_action_23 = 0x7f080025;

  public static final int accessibility_custom_action_24 = 0x7f080026;

  public static final int accessibility_custom_action_25 = 0x7f080027;

  public static final int accessibility_custom_action_26 = 0x7f080028;

  public static final int accessibility_custom_action_27 = 0x7f080029;

  public static final int accessibility_custom_action_28 = 0x7f08002a;

  public static final int accessibility_custom_action_29 = 0x7f08002b;

  public static final int accessibility_custom_action_3 = 0x7f08002c;

  public static final int accessibility_custom_action_30 = 0x7f08002d;

  public static final int accessibility_custom_action_31 = 0x7f08002e;

  public static final int accessibility_custom_action_4 = 0x7f08002f;

  public static final int accessibility_custom_action_5 = 0x7f080030;

  public static final int accessibility_custom_action_6 = 0x7f080031;

  public static final int accessibility_custom_action_7 = 0x7f080032;

  public static final int accessibility_custom_action_8 = 0x7f080033;

  /**
   * Last of the 32 accessibility_custom_action_ fields, at offset 0x34. The run covers 0x15 to
   * 0x34, which is 0x34 − 0x15 + 1 = 32 values, matching suffixes 0 through 31.
   */
  public static final int accessibility_custom_action_9 = 0x7f080034;

  public static final int accordion = 0x7f080035;

  /**
   * "act_" sorts before "action" because '_' is 0x5F and 'i' is 0x69. So every act_ field (0x36 to
   * 0x55) precedes action_bar (0x56), even though "act" and "action" share a prefix.
   */
  public static final int act_about_us_app_privacy = 0x7f080036;

  public static final int act_about_us_app_version = 0x7f080037;

  public static final int act_about_us_contact = 0x7f080038;

  public static final int act_about_us_contact_content = 0x7f080039;

  public static final int act_about_us_email = 0x7f08003a;

  public static final int act_about_us_launcher = 0x7f08003b;

  public static final int act_about_us_name = 0x7f08003c;

  public static final int act_about_us_title_bar = 0x7f08003d;

  public static final int act_about_us_user_privacy = 0x7f08003e;

  public static final int act_about_us_wx = 0x7f08003f;

  public static final int act_back_up_btn = 0x7f080040;

  public static final int act_back_up_center_line = 0x7f080041;

  public static final int act_back_up_center_title = 0x7f080042;

  public static final int act_back_up_top_content = 0x7f080043;

  public static final int act_back_up_top_desc_icon = 0x7f080044;

  public static final int act_back_up_top_title = 0x7f080045;

  public static final int act_feed_back_add_zone = 0x7f080046;

  public static final int act_note_search_input_root = 0x7f080047;

  public static final int act_plan_edit_add_child = 0x7f080048;

  public static final int act_plan_edit_child_rlv = 0x7f080049;

  public static final int act_plan_edit_delete = 0x7f08004a;

  public static final int act_plan_edit_desc = 0x7f08004b;

  public static final int act_plan_edit_save = 0x7f08004c;

  public static final int act_plan_edit_title = 0x7f08004d;

  public static final int act_search_input_et = 0x7f08004e;

  public static final int act_setting_exit_login = 0x7f08004f;

  public static final int act_setting_unregister_account = 0x7f080050;

  public static final int act_title_bar = 0x7f080051;

  public static final int act_unregister_btn = 0x7f080052;

  public static final int act_unregister_tip1 = 0x7f080053;

  public static final int act_unregister_tip2 = 0x7f080054;

  public static final int act_unregister_title_bar = 0x7f080055;

  /**
   * Offset 0x56. The action_bar_ fields that follow differ only after "action_bar". The bare
   * action_bar sorts first because a shorter string that is a prefix of another compares lower.
   */
  public static final int action_bar = 0x7f080056;

  public static final int action_bar_activity_content = 0x7f080057;

  public static final int action_bar_container = 0x7f080058;

  public static final int action_bar_root = 0x7f080059;

  public static final int action_bar_spinner = 0x7f08005a;

  public static final int action_bar_subtitle = 0x7f08005b;

  public static final int action_bar_title = 0x7f08005c;

  public static final int action_container = 0x7f08005d;

  public static final int action_context_bar = 0x7f08005e;

  public static final int action_divider = 0x7f08005f;

  public static final int action_image = 0x7f080060;

  /**
   * Placed by its lowercase text "action_mainfragment...", between action_image (0x60) and
   * action_menu_divider (0x62), because "mai" compares below "men". Its value is 0x61.
   */
  public static final int action_mainfragment_to_noteEditFragment = 0x7f080061;

  public static final int action_menu_divider = 0x7f080062;

  public static final int action_menu_presenter = 0x7f080063;

  public static final int action_mode_bar = 0x7f080064;

  public static final int action_mode_bar_stub = 0x7f080065;

  public static final int action_mode_close_button = 0x7f080066;

  /**
   * Inner capitals affect ordering. The comparison is "noteD" < "noteE" < "noteM" < "note_", since
   * 'D' 0x44, 'E' 0x45 and 'M' 0x4D all fall below '_' 0x5F. So the three camel-case
   * action_note... fields (0x67 to 0x69) come before action_note_edit_already_deal (0x6a).
   */
  public static final int action_noteDetailFragment_to_noteEditFragment = 0x7f080067;

  public static final int action_noteEditFragment_to_noteThemeFragment = 0x7f080068;

  public static final int action_noteMainFragment_to_noteThemeFragment = 0x7f080069;

  /**
   * The action_note_edit_ fields take 0x6a to 0x6e in suffix order: already_deal, delete, fix_top,
   * fix_top_cancel, group. fix_top precedes fix_top_cancel because it is a prefix of it.
   * action_note_unlock_group follows at 0x6f because 'u' comes after 'e'.
   */
  public static final int action_note_edit_already_deal = 0x7f08006a;

  public static final int action_note_edit_delete = 0x7f08006b;

  public static final int action_note_edit_fix_top = 0x7f08006c;

  public static final int action_note_edit_fix_top_cancel = 0x7f08006d;

  public static final int action_note_edit_group = 0x7f08006e;

  public static final int action_note_unlock_group = 0x7f08006f;

  public static final int action_text = 0x7f080070;

  public static final int actions = 0x7f080071;

  public static final int activity_chooser_view_content = 0x7f080072;

  public static final int activity_note_edit = 0x7f080073;

  /**
   * Offset 0x74. ad_container and me_frag_ad_container (0x183) are separate fields with different
   * values. Reading one where the other is meant yields a different number and no error.
   */
  public static final int ad_container = 0x7f080074;

  public static final int add = 0x7f080075;

  public static final int alertTitle = 0x7f080076;

  public static final int aligned = 0x7f080077;

  public static final int all = 0x7f080078;

  public static final int always = 0x7f080079;

  public static final int animateToEnd = 0x7f08007a;

  public static final int animateToStart = 0x7f08007b;

  /**
   * The app_ fields run from 0x7c to 0x87. "app_activity" precedes "app_image" and "app_main", and
   * app_mime_tab_ (0x84 to 0x87) ends the run.
   */
  public static final int app_activity_feed_back_root = 0x7f08007c;

  public static final int app_image_pre_view_iv = 0x7f08007d;

  public static final int app_main_item_back_iv = 0x7f08007e;

  public static final int app_main_item_bottom = 0x7f08007f;

  public static final int app_main_item_delete_iv = 0x7f080080;

  public static final int app_main_item_function = 0x7f080081;

  public static final int app_main_item_select_iv = 0x7f080082;

  public static final int app_main_item_select_tv = 0x7f080083;

  public static final int app_mime_tab_add_zone = 0x7f080084;

  public static final int app_mime_tab_feed_back = 0x7f080085;

  public static final int app_mime_tab_pwd = 0x7f080086;

  public static final int app_mime_tab_pwd_title = 0x7f080087;

  public static final int asConfigured = 0x7f080088;

  public static final int async = 0x7f080089;

  public static final int auto = 0x7f08008a;

  public static final int autoComplete = 0x7f08008b;

  public static final int autoCompleteToEnd = 0x7f08008c;

  public static final int autoCompleteToStart = 0x7f08008d;

  /**
   * backId (0x8e) sorts before back_up_empty_view (0x8f) because 'I' (0x49) is lower than '_'
   * (0x5F). Camel-case and underscore names with the same stem are therefore not grouped.
   */
  public static final int backId = 0x7f08008e;

  public static final int back_up_empty_view = 0x7f08008f;

  public static final int back_up_recyclerView = 0x7f080090;

  public static final int back_up_root_view = 0x7f080091;

  public static final int barrier = 0x7f080092;

  public static final int baseline = 0x7f080093;

  public static final int beginOnFirstDraw = 0x7f080094;

  public static final int beginning = 0x7f080095;

  public static final int bidirectional = 0x7f080096;

  public static final int blocking = 0x7f080097;

  public static final int bottom = 0x7f080098;

  public static final int bounce = 0x7f080099;

  public static final int buttonPanel = 0x7f08009a;

  public static final int bvp_layout_indicator = 0x7f08009b;

  public static final int cache_measures = 0x7f08009c;

  public static final int cancel_button = 0x7f08009d;

  public static final int center = 0x7f08009e;

  public static final int center_horizontal = 0x7f08009f;

  public static final int center_vertical = 0x7f0800a0;

  public static final int chain = 0x7f0800a1;

  public static final int chains = 0x7f0800a2;

  /**
   * checkbox (0xa3) precedes checked (0xa4) because 'b' < 'e' at the sixth character. The two are
   * independent values that differ by one.
   */
  public static final int checkbox = 0x7f0800a3;

  public static final int checked = 0x7f0800a4;

  /**
   * chip is 0xa5, chip1 to chip3 are 0xa6 to 0xa8, and chip_group is 0xa9. The bare prefix sorts
   * first, and the digits '1' to '3' (0x31 to 0x33) fall below '_' (0x5F), so the numbered fields
   * come before chip_group.
   */
  public static final int chip = 0x7f0800a5;

  public static final int chip1 = 0x7f0800a6;

  public static final int chip2 = 0x7f0800a7;

  public static final int chip3 = 0x7f0800a8;

  public static final int chip_group = 0x7f0800a9;

  public static final int chronometer = 0x7f0800aa;

  public static final int circle = 0x7f0800ab;

  public static final int circle_center = 0x7f0800ac;

  public static final int circular = 0x7f0800ad;

  public static final int clear_text = 0x7f0800ae;

  public static final int clip_horizontal = 0x7f0800af;

  public static final int clip_vertical = 0x7f0800b0;

  public static final int collapseActionView = 0x7f0800b1;

  public static final int confirm_button = 0x7f0800b2;

  public static final int container = 0x7f0800b3;

  public static final int content = 0x7f0800b4;

  public static final int contentPanel = 0x7f0800b5;

  public static final int coordinator = 0x7f0800b6;

  public static final int cos = 0x7f0800b7;

  public static final int custom = 0x7f0800b8;

  public static final int customPanel = 0x7f0800b9;

  public static final int cut = 0x7f0800ba;

  public static final int dash = 0x7f0800bb;

  public static final int dataBinding = 0x7f0800bc;

  public static final int date_picker_actions = 0x7f0800bd;

  public static final int decelerate = 0x7f0800be;

  public static final int decelerateAndComplete = 0x7f0800bf;

  public static final int decor_content_parent = 0x7f0800c0;

  public static final int default_activity_button = 0x7f0800c1;

  public static final int deltaRelative = 0x7f0800c2;

  public static final int dependency_ordering = 0x7f0800c3;

  public static final int depth = 0x7f0800c4;

  public static final int design_bottom_sheet = 0x7f0800c5;

  public static final int design_menu_item_action_area = 0x7f0800c6;

  public static final int design_menu_item_action_area_stub = 0x7f0800c7;

  public static final int design_menu_item_text = 0x7f0800c8;

  public static final int design_navigation_view = 0x7f0800c9;

  /**
   * The dialog_ fields run from 0xca to 0xdc. dialog_button precedes every dialog_common_ field
   * because "b" < "c". dialog_common_right_btn (0xd0) and dialog_common_right_btn_margin (0xd1)
   * are adjacent because one name is a prefix of the other.
   */
  public static final int dialog_button = 0x7f0800ca;

  public static final int dialog_common_close_iv = 0x7f0800cb;

  public static final int dialog_common_content_tv = 0x7f0800cc;

  public static final int dialog_common_left_btn = 0x7f0800cd;

  public static final int dialog_common_pwd_cancel_btn = 0x7f0800ce;

  public static final int dialog_common_pwd_set_btn = 0x7f0800cf;

  public static final int dialog_common_right_btn = 0x7f0800d0;

  public static final int dialog_common_right_btn_margin = 0x7f0800d1;

  public static final int dialog_common_title_tv = 0x7f0800d2;

  public static final int dialog_delete_title_all_select = 0x7f0800d3;

  public static final int dialog_delete_title_left_btn = 0x7f0800d4;

  public static final int dialog_delete_title_right_btn = 0x7f0800d5;

  public static final int dialog_edit_title_left_btn = 0x7f0800d6;

  public static final int dialog_edit_title_right_btn = 0x7f0800d7;

  public static final int dialog_edit_title_title_tv = 0x7f0800d8;

  public static final int dialog_free_use_qq = 0x7f0800d9;

  public static final int dialog_note_remind_left_btn = 0x7f0800da;

  public static final int dialog_note_remind_right_btn = 0x7f0800db;

  public static final int dialog_pwd_change_close_iv = 0x7f0800dc;

  public static final int dimensions = 0x7f0800dd;

  public static final int direct = 0x7f0800de;

  public static final int disableHome = 0x7f0800df;

  public static final int disablePostScroll = 0x7f0800e0;

  public static final int disableScroll = 0x7f0800e1;

  public static final int dragDown = 0x7f0800e2;

  public static final int dragEnd = 0x7f0800e3;

  public static final int dragLeft = 0x7f0800e4;

  public static final int dragRight = 0x7f0800e5;

  public static final int dragStart = 0x7f0800e6;

  public static final int dragUp = 0x7f0800e7;

  public static final int dropdown_menu = 0x7f0800e8;

  public static final int easeIn = 0x7f0800e9;

  public static final int easeInOut = 0x7f0800ea;

  public static final int easeOut = 0x7f0800eb;

  public static final int edit_query = 0x7f0800ec;

  /**
   * end (0xed) and the uppercase BOTTOM_END (0x01) and TOP_END (0x10) are three unrelated values.
   * A lookup by name is case-sensitive, so "end" never matches the uppercase fields.
   */
  public static final int end = 0x7f0800ed;

  public static final int enterAlways = 0x7f0800ee;

  public static final int enterAlwaysCollapsed = 0x7f0800ef;

  public static final int error_text = 0x7f0800f0;

  public static final int exitUntilCollapsed = 0x7f0800f1;

  public static final int expand_activities_button = 0x7f0800f2;

  public static final int expanded_menu = 0x7f0800f3;

  public static final int fade = 0x7f0800f4;

  public static final int fill = 0x7f0800f5;

  public static final int fill_horizontal = 0x7f0800f6;

  public static final int fill_vertical = 0x7f0800f7;

  public static final int filled = 0x7f0800f8;

  public static final int fitToContents = 0x7f0800f9;

  public static final int fixed = 0x7f0800fa;

  public static final int flip = 0x7f0800fb;

  public static final int floating = 0x7f0800fc;

  public static final int forever = 0x7f0800fd;

  public static final int frag_me_account = 0x7f0800fe;

  public static final int frag_me_ad_recommend_tb = 0x7f0800ff;

  public static final int frag_note_theme_rlv = 0x7f080100;

  public static final int frag_plan_add = 0x7f080101;

  /**
   * If one of the *_tag fields is passed as the key to View.setTag(int, Object), the platform
   * accepts it only when the key's top byte is at least 0x02. Every value here has top byte 0x7f,
   * so it passes that check, and its distinctness keeps it from overwriting another key from this
   * class.
   */
  public static final int fragment_container_view_tag = 0x7f080102;

  public static final int free_user_text = 0x7f080103;

  public static final int ghost_view = 0x7f080104;

  public static final int ghost_view_holder = 0x7f080105;

  /**
   * The same rule applies to this tag key, at offset 0x106. It stays distinct from
   * fragment_container_view_tag (0x102) and ghost_view_holder (0x105), so entries stored under
   * these keys on one view do not replace each other.
   */
  public static final int glide_custom_view_target_tag = 0x7f080106;

  public static final int gone = 0x7f080107;

  public static final int graph = 0x7f080108;

  public static final int graph_wrap = 0x7f080109;

  public static final int group_divider = 0x7f08010a;

  public static final int grouping = 0x7f08010b;

  public static final int groups = 0x7f08010c;

  public static final int guideline = 0x7f08010d;

  /**
   * Offset 0x10e. header_title, title (0x308) and titleId (0x30a) are three separate values
   * despite the overlapping words.
   */
  public static final int header_title = 0x7f08010e;

  public static final int hideable = 0x7f08010f;

  public static final int home = 0x7f080110;

  public static final int homeAsUp = 0x7f080111;

  public static final int honorRequest = 0x7f080112;

  public static final int icon = 0x7f080113;

  public static final int icon_group = 0x7f080114;

  public static final int ifRoom = 0x7f080115;

  public static final int ignore = 0x7f080116;

  public static final int ignoreRequest = 0x7f080117;

  public static final int image = 0x7f080118;

  public static final int immersion_fits_layout_overlap = 0x7f080119;

  public static final int immersion_navigation_bar_view = 0x7f08011a;

  public static final int immersion_status_bar_view = 0x7f08011b;

  public static final int include_recyclerview = 0x7f08011c;

  public static final int incoming = 0x7f08011d;

  public static final int indicator_container = 0x7f08011e;

  public static final int info = 0x7f08011f;

  public static final int insert_detail_data = 0x7f080120;

  public static final int insert_detail_title = 0x7f080121;

  public static final int invisible = 0x7f080122;

  public static final int italic = 0x7f080123;

  public static final int item_back_up_btn = 0x7f080124;

  public static final int item_back_up_time_tv = 0x7f080125;

  /**
   * item_list (0x126) sorts between item_back_up_time_tv (0x125) and item_note_move_iv (0x127) by
   * the text after "item_". It is not part of either neighbouring group, only adjacent to them.
   */
  public static final int item_list = 0x7f080126;

  public static final int item_note_move_iv = 0x7f080127;

  public static final int item_note_move_tv = 0x7f080128;

  public static final int item_note_select_color_iv = 0x7f080129;

  public static final int item_note_select_color_rl = 0x7f08012a;

  public static final int item_note_theme_bg_view = 0x7f08012b;

  public static final int item_note_theme_icon_iv = 0x7f08012c;

  public static final int item_note_theme_name_tv = 0x7f08012d;

  public static final int item_note_theme_type_free = 0x7f08012e;

  public static final int item_note_theme_type_vip = 0x7f08012f;

  public static final int item_plan_cb = 0x7f080130;

  public static final int item_plan_cb_root = 0x7f080131;

  public static final int item_plan_child_bottom_line = 0x7f080132;

  public static final int item_plan_child_delete = 0x7f080133;

  public static final int item_plan_child_drag = 0x7f080134;

  public static final int item_plan_child_title = 0x7f080135;

  public static final int item_plan_root_child_rlv = 0x7f080136;

  public static final int item_plan_root_desc = 0x7f080137;

  public static final int item_plan_root_desc_line = 0x7f080138;

  public static final int item_plan_root_title = 0x7f080139;

  public static final int item_price_pre_value = 0x7f08013a;

  public static final int item_price_root = 0x7f08013b;

  public static final int item_root = 0x7f08013c;

  /**
   * Offset 0x13d, the last item_t... field. It is followed by iv_top at 0x13e because "item" <
   * "iv" ('t' 0x74 < 'v' 0x76).
   */
  public static final int item_touch_helper_previous_elevation = 0x7f08013d;

  public static final int iv_top = 0x7f08013e;

  public static final int jumpToEnd = 0x7f08013f;

  public static final int jumpToStart = 0x7f080140;

  public static final int labelGroup = 0x7f080141;

  public static final int labeled = 0x7f080142;

  public static final int largeLabel = 0x7f080143;

  public static final int layout = 0x7f080144;

  public static final int left = 0x7f080145;

  /**
   * line1 (0x146) and line3 (0x147) differ by one because ordering alone sets the values. A digit
   * in a name says nothing about the value gap to its neighbour.
   */
  public static final int line1 = 0x7f080146;

  public static final int line3 = 0x7f080147;

  public static final int linear = 0x7f080148;

  public static final int listMode = 0x7f080149;

  public static final int list_item = 0x7f08014a;

  public static final int ll_empty = 0x7f08014b;

  public static final int ll_error = 0x7f08014c;

  public static final int ll_loading = 0x7f08014d;

  /**
   * The four load_more_ fields take 0x14e to 0x151: load_complete, load_end, load_fail, then
   * loading_view. "load_" sorts below "loadi" because '_' is 0x5F and 'i' is 0x69.
   */
  public static final int load_more_load_complete_view = 0x7f08014e;

  public static final int load_more_load_end_view = 0x7f08014f;

  public static final int load_more_load_fail_view = 0x7f080150;

  public static final int load_more_loading_view = 0x7f080151;

  public static final int loading_empty_margin = 0x7f080152;

  public static final int loading_emptyimg = 0x7f080153;

  public static final int loading_errorimg = 0x7f080154;

  public static final int loading_progress = 0x7f080155;

  public static final int loading_text = 0x7f080156;

  public static final int loading_title = 0x7f080157;

  public static final int loading_view = 0x7f080158;

  /**
   * The login_ fields run from 0x159 to 0x166. login_privacy_policy_02 and _03 (0x163, 0x164)
   * precede login_privacy_policy_third_02 and _03 (0x165, 0x166) because the digit '0' sorts below
   * 't'.
   */
  public static final int login_back_iv = 0x7f080159;

  public static final int login_btn_guest = 0x7f08015a;

  public static final int login_btn_login = 0x7f08015b;

  public static final int login_btn_register = 0x7f08015c;

  public static final int login_cb_select = 0x7f08015d;

  public static final int login_cb_third_select = 0x7f08015e;

  public static final int login_et_account = 0x7f08015f;

  public static final int login_et_pwd = 0x7f080160;

  public static final int login_page_way_login_account = 0x7f080161;

  public static final int login_page_way_register_account = 0x7f080162;

  public static final int login_privacy_policy_02 = 0x7f080163;

  public static final int login_privacy_policy_03 = 0x7f080164;

  public static final int login_privacy_policy_third_02 = 0x7f080165;

  public static final int login_privacy_policy_third_03 = 0x7f080166;

  /**
   * magic_indicator (0x167) comes before magic_indicator_iv through magic_indicator_view (0x168 to
   * 0x16b), because a name that is a prefix of others sorts first.
   */
  public static final int magic_indicator = 0x7f080167;

  public static final int magic_indicator_iv = 0x7f080168;

  public static final int magic_indicator_root = 0x7f080169;

  public static final int magic_indicator_tv = 0x7f08016a;

  public static final int magic_indicator_view = 0x7f08016b;

  public static final int main_nav_share_app = 0x7f08016c;

  public static final int main_navation = 0x7f08016d;

  public static final int main_rlt = 0x7f08016e;

  public static final int masked = 0x7f08016f;

  /**
   * The material_ fields span 0x170 to 0x182. material_timepicker_ok_button (0x180) precedes
   * material_timepicker_view (0x181) by its fifth-segment text, not by any grouping of buttons.
   */
  public static final int material_clock_display = 0x7f080170;

  public static final int material_clock_face = 0x7f080171;

  public static final int material_clock_hand = 0x7f080172;

  public static final int material_clock_period_am_button = 0x7f080173;

  public static final int material_clock_period_pm_button = 0x7f080174;

  public static final int material_clock_period_toggle = 0x7f080175;

  public static final int material_hour_text_input = 0x7f080176;

  public static final int material_hour_tv = 0x7f080177;

  public static final int material_label = 0x7f080178;

  public static final int material_minute_text_input = 0x7f080179;

  public static final int material_minute_tv = 0x7f08017a;

  public static final int material_textinput_timepicker = 0x7f08017b;

  public static final int material_timepicker_cancel_button = 0x7f08017c;

  public static final int material_timepicker_container = 0x7f08017d;

  public static final int material_timepicker_edit_text = 0x7f08017e;

  public static final int material_timepicker_mode_button = 0x7f08017f;

  public static final int material_timepicker_ok_button = 0x7f080180;

  public static final int material_timepicker_view = 0x7f080181;

  public static final int material_value_index = 0x7f080182;

  /**
   * The me_frag_ fields run from 0x183 to 0x18f. me_frag_ad_container (0x183) and
   * me_frag_ad_container_line (0x184) are adjacent because of their shared prefix.
   */
  public static final int me_frag_ad_container = 0x7f080183;

  public static final int me_frag_ad_container_line = 0x7f080184;

  public static final int me_frag_item_vip_margin = 0x7f080185;

  public static final int me_frag_item_vip_root_bg = 0x7f080186;

  public static final int me_frag_item_vip_root_btn = 0x7f080187;

  public static final int me_frag_item_vip_root_iv = 0x7f080188;

  public static final int me_frag_item_vip_root_tv = 0x7f080189;

  public static final int me_frag_login_root = 0x7f08018a;

  public static final int me_frag_login_view = 0x7f08018b;

  public static final int me_frag_login_view_vip_state = 0x7f08018c;

  public static final int me_frag_not_login_view = 0x7f08018d;

  public static final int me_frag_user_head_iv = 0x7f08018e;

  public static final int me_frag_user_head_iv_root = 0x7f08018f;

  public static final int message = 0x7f080190;

  public static final int middle = 0x7f080191;

  public static final int mini = 0x7f080192;

  public static final int month_grid = 0x7f080193;

  public static final int month_navigation_bar = 0x7f080194;

  public static final int month_navigation_fragment_toggle = 0x7f080195;

  public static final int month_navigation_next = 0x7f080196;

  public static final int month_navigation_previous = 0x7f080197;

  public static final int month_title = 0x7f080198;

  public static final int motion_base = 0x7f080199;

  /**
   * The mtrl_ fields span 0x19a to 0x1af. "mtrl_c" names come first, then "mtrl_i", "mtrl_m" and
   * "mtrl_p", ending with mtrl_view_tag_bottom_padding.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f08019a;

  public static final int mtrl_calendar_days_of_week = 0x7f08019b;

  public static final int mtrl_calendar_frame = 0x7f08019c;

  public static final int mtrl_calendar_main_pane = 0x7f08019d;

  public static final int mtrl_calendar_months = 0x7f08019e;

  public static final int mtrl_calendar_selection_frame = 0x7f08019f;

  public static final int mtrl_calendar_text_input_frame = 0x7f0801a0;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0801a1;

  public static final int mtrl_card_checked_layer_id = 0x7f0801a2;

  public static final int mtrl_child_content_container = 0x7f0801a3;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0801a4;

  public static final int mtrl_motion_snapshot_view = 0x7f0801a5;

  public static final int mtrl_picker_fullscreen = 0x7f0801a6;

  public static final int mtrl_picker_header = 0x7f0801a7;

  public static final int mtrl_picker_header_selection_text = 0x7f0801a8;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0801a9;

  public static final int mtrl_picker_header_toggle = 0x7f0801aa;

  public static final int mtrl_picker_text_input_date = 0x7f0801ab;

  public static final int mtrl_picker_text_input_range_end = 0x7f0801ac;

  public static final int mtrl_picker_text_input_range_start = 0x7f0801ad;

  public static final int mtrl_picker_title_text = 0x7f0801ae;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0801af;

  public static final int multi_page = 0x7f0801b0;

  public static final int multi_page_overlap = 0x7f0801b1;

  public static final int multi_page_scale = 0x7f0801b2;

  public static final int multiply = 0x7f0801b3;

  public static final int nav_center_container = 0x7f0801b4;

  /**
   * Offset 0x1b5. Its top byte 0x7f satisfies the View.setTag(int, Object) key check described
   * above, and no other field here shares the value.
   */
  public static final int nav_controller_view_tag = 0x7f0801b5;

  public static final int nav_host_fragment_container = 0x7f0801b6;

  public static final int navigation_header_container = 0x7f0801b7;

  public static final int never = 0x7f0801b8;

  public static final int noId = 0x7f0801b9;

  public static final int noScroll = 0x7f0801ba;

  public static final int none = 0x7f0801bb;

  public static final int normal = 0x7f0801bc;

  /**
   * noteDetailFragment (0x1bd) and action_noteDetailFragment_to_noteEditFragment (0x67) are
   * separate values. Passing one where the other is expected type-checks, since both are int, yet
   * refers to a different entry.
   */
  public static final int noteDetailFragment = 0x7f0801bd;

  public static final int noteEditFragment = 0x7f0801be;

  public static final int noteMainFragment = 0x7f0801bf;

  public static final int noteThemeFragment = 0x7f0801c0;

  /**
   * noteThemeFragment (0x1c0) sorts before note_detail_bg_iv (0x1c1) because 'T' (0x54) is below
   * '_' (0x5F). All four camel-case note...Fragment fields (0x1bd to 0x1c0) come before any note_
   * field.
   */
  public static final int note_detail_bg_iv = 0x7f0801c1;

  public static final int note_detail_content_root = 0x7f0801c2;

  public static final int note_detail_content_tv = 0x7f0801c3;

  public static final int note_detail_create_time_tv = 0x7f0801c4;

  public static final int note_detail_desc_root = 0x7f0801c5;

  public static final int note_detail_root_view = 0x7f0801c6;

  public static final int note_detail_select_iv = 0x7f0801c7;

  public static final int note_detail_theme_zan_wei = 0x7f0801c8;

  public static final int note_detail_title_tv = 0x7f0801c9;

  public static final int note_detail_top_iv = 0x7f0801ca;

  public static final int note_detail_top_pwd_iv = 0x7f0801cb;

  /**
   * The note_edit_ fields run from 0x1cc to 0x1dc. note_edit_fun_ (0x1cf to 0x1d4) sorts before
   * note_edit_input_ (0x1d5, 0x1d6) and note_edit_tool_ (0x1da to 0x1dc), following the letters f,
   * i, r, t after "note_edit_".
   */
  public static final int note_edit_auto_save_pb = 0x7f0801cc;

  public static final int note_edit_content_et = 0x7f0801cd;

  public static final int note_edit_current_time_tv = 0x7f0801ce;

  public static final int note_edit_fun_move = 0x7f0801cf;

  public static final int note_edit_fun_remind = 0x7f0801d0;

  public static final int note_edit_fun_root_view = 0x7f0801d1;

  public static final int note_edit_fun_save = 0x7f0801d2;

  public static final int note_edit_fun_theme = 0x7f0801d3;

  public static final int note_edit_fun_tv_color = 0x7f0801d4;

  public static final int note_edit_input_tool_view = 0x7f0801d5;

  public static final int note_edit_input_tool_wm_container = 0x7f0801d6;

  public static final int note_edit_root_view = 0x7f0801d7;

  public static final int note_edit_theme_icon_iv = 0x7f0801d8;

  public static final int note_edit_title_et = 0x7f0801d9;

  public static final int note_edit_tool_back_next = 0x7f0801da;

  public static final int note_edit_tool_back_pre = 0x7f0801db;

  public static final int note_edit_tool_line = 0x7f0801dc;

  /**
   * The note_main_ fields take 0x1dd to 0x1e1. note_main_title (0x1de) precedes
   * note_main_title_info and note_main_title_search because it is their prefix.
   */
  public static final int note_main_floatbtn = 0x7f0801dd;

  public static final int note_main_title = 0x7f0801de;

  public static final int note_main_title_info = 0x7f0801df;

  public static final int note_main_title_search = 0x7f0801e0;

  public static final int note_main_top_root = 0x7f0801e1;

  public static final int note_move_select_rlv = 0x7f0801e2;

  public static final int note_remind_date = 0x7f0801e3;

  public static final int note_remind_delete = 0x7f0801e4;

  public static final int note_remind_delete_line = 0x7f0801e5;

  public static final int note_remind_frequency = 0x7f0801e6;

  public static final int note_remind_hour = 0x7f0801e7;

  public static final int note_word_select_rlv = 0x7f0801e8;

  /**
   * The notification_ fields take 0x1e9 to 0x1eb. notification_main_column precedes
   * notification_main_column_container as its prefix.
   */
  public static final int notification_background = 0x7f0801e9;

  public static final int notification_main_column = 0x7f0801ea;

  public static final int notification_main_column_container = 0x7f0801eb;

  public static final int off = 0x7f0801ec;

  public static final int on = 0x7f0801ed;

  public static final int onAttachStateChangeListener = 0x7f0801ee;

  public static final int onDateChanged = 0x7f0801ef;

  public static final int outgoing = 0x7f0801f0;

  public static final int outline = 0x7f0801f1;

  public static final int packed = 0x7f0801f2;

  public static final int parallax = 0x7f0801f3;

  public static final int parent = 0x7f0801f4;

  public static final int parentPanel = 0x7f0801f5;

  public static final int parentRelative = 0x7f0801f6;

  public static final int parent_matrix = 0x7f0801f7;

  public static final int password_toggle = 0x7f0801f8;

  public static final int path = 0x7f0801f9;

  public static final int pathId = 0x7f0801fa;

  public static final int pathRelative = 0x7f0801fb;

  /**
   * Start of the largest block. The 123 pay_ fields fill 0x1fc through 0x276, since 0x276 − 0x1fc
   * + 1 = 630 − 508 + 1 = 123. All of them fall between peekHeight's neighbours in sort order, so
   * no other name is interleaved.
   */
  public static final int pay_acquire_red_package_coupons_close_iv = 0x7f0801fc;

  public static final int pay_act_guide_videview = 0x7f0801fd;

  public static final int pay_activity_back_iv = 0x7f0801fe;

  public static final int pay_activity_guide_price_view_const = 0x7f0801ff;

  public static final int pay_activity_guide_price_view_year = 0x7f080200;

  public static final int pay_activity_history_tv = 0x7f080201;

  public static final int pay_activity_open_btn = 0x7f080202;

  public static final int pay_dialog_acquire_red_package_coupons_tv = 0x7f080203;

  /**
   * The name stands as written. It sorts after pay_dialog_acquire_red_package_coupons_tv (0x203)
   * because "acu" > "acq" ('u' 0x75 > 'q' 0x71), which gives 0x204.
   */
  public static final int pay_dialog_acuqire_red_package_use_close_iv = 0x7f080204;

  public static final int pay_dialog_red_package_count_down_tv = 0x7f080205;

  public static final int pay_dialog_sale_top_arrow = 0x7f080206;

  public static final int pay_dialog_sale_top_jianlou = 0x7f080207;

  public static final int pay_dialog_sale_top_title = 0x7f080208;

  public static final int pay_dialog_tip_guest_login_cancel = 0x7f080209;

  public static final int pay_dialog_tip_guest_login_sure = 0x7f08020a;

  public static final int pay_dialog_tip_register_tip_account = 0x7f08020b;

  public static final int pay_dialog_tip_register_tip_cancel = 0x7f08020c;

  public static final int pay_dialog_tip_register_tip_pwd = 0x7f08020d;

  public static final int pay_dialog_tip_register_tip_sure = 0x7f08020e;

  public static final int pay_dialog_vip_open_btn = 0x7f08020f;

  public static final int pay_dialog_vip_open_fee_desc = 0x7f080210;

  public static final int pay_dialog_vip_open_function_list_iv = 0x7f080211;

  public static final int pay_dialog_vip_open_function_list_point = 0x7f080212;

  public static final int pay_dialog_vip_open_function_list_tv_desc = 0x7f080213;

  public static final int pay_dialog_vip_open_function_list_tv_title = 0x7f080214;

  public static final int pay_dialog_vip_open_price_root = 0x7f080215;

  public static final int pay_dialog_vip_open_privacy_root = 0x7f080216;

  public static final int pay_dialog_vip_open_title = 0x7f080217;

  public static final int pay_guide_music_iv = 0x7f080218;

  public static final int pay_history_activity_back_iv = 0x7f080219;

  public static final int pay_history_rlv = 0x7f08021a;

  public static final int pay_item_history_bottom_line = 0x7f08021b;

  public static final int pay_item_history_coupon = 0x7f08021c;

  public static final int pay_item_history_coupon_bottom_tv = 0x7f08021d;

  public static final int pay_item_history_coupon_item_tv = 0x7f08021e;

  public static final int pay_item_history_huangguan = 0x7f08021f;

  public static final int pay_item_history_order_id = 0x7f080220;

  public static final int pay_item_history_order_id_tv = 0x7f080221;

  public static final int pay_item_history_price = 0x7f080222;

  public static final int pay_item_history_price_symbol = 0x7f080223;

  public static final int pay_item_history_title = 0x7f080224;

  public static final int pay_item_history_vip_effect_date = 0x7f080225;

  public static final int pay_item_history_vip_effect_date_tv = 0x7f080226;

  public static final int pay_item_history_vip_expire_time = 0x7f080227;

  public static final int pay_item_history_vip_expire_time_tv = 0x7f080228;

  public static final int pay_item_history_vip_pay_time = 0x7f080229;

  public static final int pay_item_history_vip_pay_time_tv = 0x7f08022a;

  public static final int pay_item_history_vip_pay_way = 0x7f08022b;

  public static final int pay_item_history_vip_pay_way_tv = 0x7f08022c;

  public static final int pay_item_history_vip_type_tv = 0x7f08022d;

  public static final int pay_item_open_dialog_quanyi_iv = 0x7f08022e;

  public static final int pay_item_user_comment_head_iv = 0x7f08022f;

  public static final int pay_item_user_comment_job_tv = 0x7f080230;

  public static final int pay_item_user_comment_name_tv = 0x7f080231;

  public static final int pay_item_user_comment_root_view = 0x7f080232;

  public static final int pay_item_user_comment_sex_iv = 0x7f080233;

  public static final int pay_item_user_comment_text_tv = 0x7f080234;

  public static final int pay_item_user_comment_vip_type_tv = 0x7f080235;

  public static final int pay_item_vip_day_price_desc_root = 0x7f080236;

  public static final int pay_item_vip_day_price_desc_root2 = 0x7f080237;

  public static final int pay_item_vip_day_price_desc_tv = 0x7f080238;

  public static final int pay_item_vip_day_price_desc_tv_month = 0x7f080239;

  public static final int pay_item_vip_day_price_desc_tv_symbol = 0x7f08023a;

  public static final int pay_item_vip_function_not_icon = 0x7f08023b;

  public static final int pay_item_vip_function_text_tv = 0x7f08023c;

  public static final int pay_item_vip_price_tv = 0x7f08023d;

  public static final int pay_item_vip_root_view = 0x7f08023e;

  public static final int pay_item_vip_symbol_tv = 0x7f08023f;

  public static final int pay_item_vip_type_tv = 0x7f080240;

  public static final int pay_item_vip_user_comment_margin = 0x7f080241;

  public static final int pay_item_vip_user_like_tv = 0x7f080242;

  public static final int pay_layout_function_rlv = 0x7f080243;

  public static final int pay_layout_login_page_account_login = 0x7f080244;

  public static final int pay_layout_login_page_third_login = 0x7f080245;

  /**
   * Offset 0x246, between pay_layout_login_page_third_login (0x245) and pay_layout_open_btn_bottom
   * (0x247), because 'n' falls between 'l' and 'o'.
   */
  public static final int pay_layout_nsl = 0x7f080246;

  public static final int pay_layout_open_btn_bottom = 0x7f080247;

  public static final int pay_layout_open_btn_float = 0x7f080248;

  public static final int pay_layout_open_btn_top = 0x7f080249;

  public static final int pay_layout_open_privacy_tv_bottom = 0x7f08024a;

  public static final int pay_layout_open_privacy_tv_top = 0x7f08024b;

  public static final int pay_layout_pay_root_view = 0x7f08024c;

  public static final int pay_layout_pay_vip_privacy_tv = 0x7f08024d;

  /**
   * pay_layout_price_view1 to pay_layout_price_view3 take 0x24e to 0x250 in digit order.
   * Single-digit suffixes do sort numerically, unlike the two-digit accessibility suffixes above.
   */
  public static final int pay_layout_price_view1 = 0x7f08024e;

  public static final int pay_layout_price_view2 = 0x7f08024f;

  public static final int pay_layout_price_view3 = 0x7f080250;

  public static final int pay_layout_recent_open_app_tv = 0x7f080251;

  public static final int pay_layout_select_pay_way_ali_iv = 0x7f080252;

  public static final int pay_layout_select_pay_way_ali_root = 0x7f080253;

  public static final int pay_layout_select_pay_way_wx_iv = 0x7f080254;

  public static final int pay_layout_select_pay_way_wx_root = 0x7f080255;

  public static final int pay_layout_title_bar = 0x7f080256;

  public static final int pay_layout_user_comment_rlv = 0x7f080257;

  /**
   * The re_pay and sale count fields appear as parallel triples: minute, per_second, second at
   * 0x258 to 0x25a, and again at 0x25b to 0x25d. "per_second" sorts before "second" because 'p' <
   * 's'.
   */
  public static final int pay_re_pay_dialog_count_minute_tv = 0x7f080258;

  public static final int pay_re_pay_dialog_count_per_second_tv = 0x7f080259;

  public static final int pay_re_pay_dialog_count_second_tv = 0x7f08025a;

  public static final int pay_sale_dialog_count_minute_tv = 0x7f08025b;

  public static final int pay_sale_dialog_count_per_second_tv = 0x7f08025c;

  public static final int pay_sale_dialog_count_second_tv = 0x7f08025d;

  public static final int pay_sale_root = 0x7f08025e;

  public static final int pay_save_price_left_price = 0x7f08025f;

  public static final int pay_save_price_left_root = 0x7f080260;

  public static final int pay_save_price_left_title = 0x7f080261;

  public static final int pay_save_price_right_price = 0x7f080262;

  public static final int pay_save_price_right_root = 0x7f080263;

  public static final int pay_save_price_right_title = 0x7f080264;

  public static final int pay_view_re_pay_dialog_cancel_btn = 0x7f080265;

  public static final int pay_view_re_pay_dialog_center_iv = 0x7f080266;

  public static final int pay_view_re_pay_dialog_count_down_ll = 0x7f080267;

  public static final int pay_view_re_pay_dialog_sure_btn = 0x7f080268;

  public static final int pay_view_re_pay_dialog_sure_desc = 0x7f080269;

  public static final int pay_view_re_pay_dialog_top_tv1 = 0x7f08026a;

  public static final int pay_view_re_pay_dialog_top_tv2 = 0x7f08026b;

  public static final int pay_view_red_package_count_down_root = 0x7f08026c;

  public static final int pay_view_red_package_count_down_tv = 0x7f08026d;

  public static final int pay_view_sale_dialog_cancel_btn = 0x7f08026e;

  public static final int pay_view_sale_dialog_sure_btn = 0x7f08026f;

  public static final int pay_view_vip_open_content_desc_tv = 0x7f080270;

  public static final int pay_view_vip_open_fee_desc_tv = 0x7f080271;

  public static final int pay_view_vip_open_pre_price_root = 0x7f080272;

  public static final int pay_view_vip_open_pre_price_tv = 0x7f080273;

  public static final int pay_view_vip_open_trigger_coupons_tv = 0x7f080274;

  public static final int pay_view_vip_open_trigger_date_tv = 0x7f080275;

  public static final int pay_view_vip_open_trigger_price_tv = 0x7f080276;

  /**
   * First field after the pay_ block, at offset 0x277. "pe" sorts after "pa" ('e' > 'a').
   */
  public static final int peekHeight = 0x7f080277;

  public static final int percent = 0x7f080278;

  public static final int pin = 0x7f080279;

  public static final int position = 0x7f08027a;

  public static final int postLayout = 0x7f08027b;

  public static final int progress_bar = 0x7f08027c;

  public static final int progress_circular = 0x7f08027d;

  public static final int progress_horizontal = 0x7f08027e;

  /**
   * The pwd_ fields run from 0x27f to 0x28a. pwd_change_ comes before pwd_set_ and pwd_unlock_
   * ('c' < 's' < 'u'). Within pwd_unlock_, "cancel" < "et" < "next" < "sure" < "tips" < "title"
   * set the order.
   */
  public static final int pwd_change_et = 0x7f08027f;

  public static final int pwd_change_next_btn = 0x7f080280;

  public static final int pwd_change_next_error_tv = 0x7f080281;

  public static final int pwd_set_error_view = 0x7f080282;

  public static final int pwd_set_first = 0x7f080283;

  public static final int pwd_set_second = 0x7f080284;

  public static final int pwd_unlock_cancel = 0x7f080285;

  public static final int pwd_unlock_et = 0x7f080286;

  public static final int pwd_unlock_next_error_tv = 0x7f080287;

  public static final int pwd_unlock_sure = 0x7f080288;

  public static final int pwd_unlock_tips_tv = 0x7f080289;

  public static final int pwd_unlock_title_tv = 0x7f08028a;

  public static final int radio = 0x7f08028b;

  public static final int ratio = 0x7f08028c;

  public static final int rectangles = 0x7f08028d;

  public static final int recyclerView = 0x7f08028e;

  /**
   * The remind_ fields span 0x28f to 0x29d in three groups: date, frequency and hour.
   * remind_date_next_tomorrow (0x28f) precedes remind_date_today (0x291) by text, not by calendar
   * order.
   */
  public static final int remind_date_next_tomorrow = 0x7f08028f;

  public static final int remind_date_select = 0x7f080290;

  public static final int remind_date_today = 0x7f080291;

  public static final int remind_date_tomorrow = 0x7f080292;

  public static final int remind_frequency_day = 0x7f080293;

  public static final int remind_frequency_jidu = 0x7f080294;

  public static final int remind_frequency_month = 0x7f080295;

  public static final int remind_frequency_once = 0x7f080296;

  public static final int remind_frequency_week = 0x7f080297;

  public static final int remind_frequency_year = 0x7f080298;

  public static final int remind_hour_afternoon_six = 0x7f080299;

  public static final int remind_hour_afternoon_two = 0x7f08029a;

  public static final int remind_hour_eight = 0x7f08029b;

  public static final int remind_hour_night_eight = 0x7f08029c;

  public static final int remind_hour_select = 0x7f08029d;

  public static final int reverseSawtooth = 0x7f08029e;

  public static final int right = 0x7f08029f;

  public static final int right_icon = 0x7f0802a0;

  public static final int right_side = 0x7f0802a1;

  public static final int round_rect = 0x7f0802a2;

  public static final int rounded = 0x7f0802a3;

  /**
   * Offset 0x2a4, placed between rounded (0x2a3) and save_non_transition_alpha (0x2a5) because
   * "row" > "rou" ('w' > 'u').
   */
  public static final int row_index_key = 0x7f0802a4;

  public static final int save_non_transition_alpha = 0x7f0802a5;

  public static final int save_overlay_view = 0x7f0802a6;

  public static final int sawtooth = 0x7f0802a7;

  public static final int scale = 0x7f0802a8;

  public static final int scale_in = 0x7f0802a9;

  public static final int score_dialog_close = 0x7f0802aa;

  public static final int score_dialog_content = 0x7f0802ab;

  public static final int screen = 0x7f0802ac;

  public static final int scroll = 0x7f0802ad;

  public static final int scrollIndicatorDown = 0x7f0802ae;

  public static final int scrollIndicatorUp = 0x7f0802af;

  /**
   * scrollView (0x2b0), scroll_view (0x2b1) and scrollable (0x2b2) are three different values. The
   * order comes from 'V' (0x56) < '_' (0x5F) < 'a' (0x61), so using the wrong spelling silently
   * selects another entry.
   */
  public static final int scrollView = 0x7f0802b0;

  public static final int scroll_view = 0x7f0802b1;

  public static final int scrollable = 0x7f0802b2;

  /**
   * The search_ fields take 0x2b3 to 0x2bc. search_src_text (0x2bb) comes before search_voice_btn
   * (0x2bc) as the last pair, following 's' < 'v'.
   */
  public static final int search_badge = 0x7f0802b3;

  public static final int search_bar = 0x7f0802b4;

  public static final int search_button = 0x7f0802b5;

  public static final int search_close_btn = 0x7f0802b6;

  public static final int search_edit_frame = 0x7f0802b7;

  public static final int search_go_btn = 0x7f0802b8;

  public static final int search_mag_icon = 0x7f0802b9;

  public static final int search_plate = 0x7f0802ba;

  public static final int search_src_text = 0x7f0802bb;

  public static final int search_voice_btn = 0x7f0802bc;

  public static final int select_dialog_listview = 0x7f0802bd;

  public static final int selected = 0x7f0802be;

  public static final int selection_type = 0x7f0802bf;

  public static final int setting_toolbar = 0x7f0802c0;

  public static final int shortcut = 0x7f0802c1;

  public static final int showCustom = 0x7f0802c2;

  public static final int showHome = 0x7f0802c3;

  public static final int showTitle = 0x7f0802c4;

  public static final int sin = 0x7f0802c5;

  public static final int skipCollapsed = 0x7f0802c6;

  public static final int slide = 0x7f0802c7;

  public static final int smallLabel = 0x7f0802c8;

  public static final int smooth = 0x7f0802c9;

  public static final int snackbar_action = 0x7f0802ca;

  public static final int snackbar_text = 0x7f0802cb;

  public static final int snap = 0x7f0802cc;

  public static final int snapMargins = 0x7f0802cd;

  public static final int spacer = 0x7f0802ce;

  public static final int special_effects_controller_view_tag = 0x7f0802cf;

  public static final int spline = 0x7f0802d0;

  public static final int split_action_bar = 0x7f0802d1;

  public static final int spread = 0x7f0802d2;

  public static final int spread_inside = 0x7f0802d3;

  public static final int square = 0x7f0802d4;

  public static final int src_atop = 0x7f0802d5;

  public static final int src_in = 0x7f0802d6;

  public static final int src_over = 0x7f0802d7;

  public static final int stack = 0x7f0802d8;

  public static final int standard = 0x7f0802d9;

  public static final int start = 0x7f0802da;

  public static final int startHorizontal = 0x7f0802db;

  public static final int startVertical = 0x7f0802dc;

  public static final int staticLayout = 0x7f0802dd;

  public static final int staticPostLayout = 0x7f0802de;

  /**
   * The two statusbarutil_ fields take 0x2df and 0x2e0. "fake" precedes "translucent", so the fake
   * status bar field is the lower value.
   */
  public static final int statusbarutil_fake_status_bar_view = 0x7f0802df;

  public static final int statusbarutil_translucent_view = 0x7f0802e0;

  public static final int stop = 0x7f0802e1;

  public static final int stretch = 0x7f0802e2;

  public static final int submenuarrow = 0x7f0802e3;

  public static final int submit_area = 0x7f0802e4;

  public static final int swipe_content = 0x7f0802e5;

  public static final int swipe_left = 0x7f0802e6;

  public static final int swipe_right = 0x7f0802e7;

  public static final int tabMode = 0x7f0802e8;

  public static final int tab_layout = 0x7f0802e9;

  /**
   * The tag_ fields take 0x2ea to 0x2f1. Each has top byte 0x7f and all are distinct, so several
   * can be set as View.setTag(int, Object) keys on the same view without one replacing another.
   */
  public static final int tag_accessibility_actions = 0x7f0802ea;

  public static final int tag_accessibility_clickable_spans = 0x7f0802eb;

  public static final int tag_accessibility_heading = 0x7f0802ec;

  public static final int tag_accessibility_pane_title = 0x7f0802ed;

  public static final int tag_screen_reader_focusable = 0x7f0802ee;

  public static final int tag_transition_group = 0x7f0802ef;

  public static final int tag_unhandled_key_event_manager = 0x7f0802f0;

  public static final int tag_unhandled_key_listeners = 0x7f0802f1;

  public static final int test_checkbox_android_button_tint = 0x7f0802f2;

  public static final int test_checkbox_app_button_tint = 0x7f0802f3;

  public static final int test_radiobutton_android_button_tint = 0x7f0802f4;

  public static final int test_radiobutton_app_button_tint = 0x7f0802f5;

  /**
   * text is 0x2f6, text2 0x2f7, textEnd 0x2f8, and text_input_end_icon follows at 0x2fe. The order
   * comes from '2' (0x32) < 'E' (0x45) < 'S' (0x53) < 'T' (0x54) < 'W' (0x57) < '_' (0x5F).
   */
  public static final int text = 0x7f0802f6;

  public static final int text2 = 0x7f0802f7;

  public static final int textEnd = 0x7f0802f8;

  public static final int textSpacerNoButtons = 0x7f0802f9;

  public static final int textSpacerNoTitle = 0x7f0802fa;

  public static final int textStart = 0x7f0802fb;

  public static final int textTop = 0x7f0802fc;

  public static final int textWatcher = 0x7f0802fd;

  public static final int text_input_end_icon = 0x7f0802fe;

  public static final int text_input_error_icon = 0x7f0802ff;

  public static final int text_input_start_icon = 0x7f080300;

  public static final int textinput_counter = 0x7f080301;

  public static final int textinput_error = 0x7f080302;

  public static final int textinput_helper_text = 0x7f080303;

  public static final int textinput_placeholder = 0x7f080304;

  public static final int textinput_prefix_text = 0x7f080305;

  public static final int textinput_suffix_text = 0x7f080306;

  public static final int time = 0x7f080307;

  /**
   * title (0x308), titleDividerNoCustom (0x309), titleId (0x30a) and titleLayoutId (0x30b) precede
   * title_container (0x30c). Every uppercase second-word letter is below '_'.
   */
  public static final int title = 0x7f080308;

  public static final int titleDividerNoCustom = 0x7f080309;

  public static final int titleId = 0x7f08030a;

  public static final int titleLayoutId = 0x7f08030b;

  public static final int title_container = 0x7f08030c;

  /**
   * The title_edit_ fields take 0x30d to 0x314. title_edit_title_color (0x313) precedes
   * title_edit_title_color_root (0x314) as its prefix.
   */
  public static final int title_edit_et = 0x7f08030d;

  public static final int title_edit_left_icon = 0x7f08030e;

  public static final int title_edit_left_root = 0x7f08030f;

  public static final int title_edit_move = 0x7f080310;

  public static final int title_edit_right_icon = 0x7f080311;

  public static final int title_edit_sure = 0x7f080312;

  public static final int title_edit_title_color = 0x7f080313;

  public static final int title_edit_title_color_root = 0x7f080314;

  public static final int title_template = 0x7f080315;

  public static final int toggle = 0x7f080316;

  public static final int toolbar = 0x7f080317;

  public static final int top = 0x7f080318;

  public static final int topPanel = 0x7f080319;

  public static final int touch_outside = 0x7f08031a;

  public static final int transitionToEnd = 0x7f08031b;

  public static final int transitionToStart = 0x7f08031c;

  /**
   * The transition_ fields take 0x31d to 0x321. The camel-case transitionToEnd and
   * transitionToStart (0x31b, 0x31c) precede them because 'T' is below '_'.
   */
  public static final int transition_current_scene = 0x7f08031d;

  public static final int transition_layout_save = 0x7f08031e;

  public static final int transition_position = 0x7f08031f;

  public static final int transition_scene_layoutid_cache = 0x7f080320;

  public static final int transition_transform = 0x7f080321;

  public static final int triangle = 0x7f080322;

  public static final int tv_des = 0x7f080323;

  public static final int tv_load_more_message = 0x7f080324;

  /**
   * tv_message (0x325), tv_msg (0x326) and message (0x190) are three independent values. "tv_mes"
   * < "tv_msg" because 'e' < 's'.
   */
  public static final int tv_message = 0x7f080325;

  public static final int tv_msg = 0x7f080326;

  public static final int tv_note_move_cancel = 0x7f080327;

  public static final int tv_privacy_policy_01 = 0x7f080328;

  public static final int tv_privacy_policy_04 = 0x7f080329;

  public static final int tv_privacy_policy_third_01 = 0x7f08032a;

  public static final int tv_privacy_policy_third_04 = 0x7f08032b;

  public static final int tv_prompt = 0x7f08032c;

  public static final int tv_select_color_cancel = 0x7f08032d;

  public static final int tv_text = 0x7f08032e;

  public static final int unchecked = 0x7f08032f;

  public static final int uniform = 0x7f080330;

  public static final int unlabeled = 0x7f080331;

  public static final int up = 0x7f080332;

  public static final int useLogo = 0x7f080333;

  /**
   * The utv...IconView fields take 0x334 to 0x337 in the order Bottom, Left, Right, Top. The order
   * is set by the first letter after "utv", not by position on screen.
   */
  public static final int utvBottomIconView = 0x7f080334;

  public static final int utvLeftIconView = 0x7f080335;

  public static final int utvRightIconView = 0x7f080336;

  public static final int utvTopIconView = 0x7f080337;

  public static final int view_common_title_bar_iv = 0x7f080338;

  public static final int view_common_title_bar_tv = 0x7f080339;

  public static final int view_note_edit_tool_iv = 0x7f08033a;

  public static final int view_note_edit_tool_tv = 0x7f08033b;

  public static final int view_note_edit_tool_tv_sc = 0x7f08033c;

  public static final int view_note_edit_tool_tv_title = 0x7f08033d;

  public static final int view_offset_helper = 0x7f08033e;

  public static final int view_pager = 0x7f08033f;

  /**
   * The three view_tree_ fields take 0x340 to 0x342 in the order lifecycle, saved_state,
   * view_model. They are distinct keys like the tag_ fields above.
   */
  public static final int view_tree_lifecycle_owner = 0x7f080340;

  public static final int view_tree_saved_state_registry_owner = 0x7f080341;

  public static final int view_tree_view_model_store_owner = 0x7f080342;

  public static final int viewpager_linear = 0x7f080343;

  public static final int vip_open_dialog_close_iv = 0x7f080344;

  public static final int vip_open_dialog_root = 0x7f080345;

  public static final int visible = 0x7f080346;

  public static final int visible_removing_fragment_view_tag = 0x7f080347;

  /**
   * Start of the second-largest block. The 84 voice_ fields fill 0x348 through 0x39b, since 0x39b
   * − 0x348 + 1 = 923 − 840 + 1 = 84. _delete_first/_second/_third sort by word ('f' < 's' < 't'),
   * not by ordinal.
   */
  public static final int voice_activity_feed_back_add_pic_delete_first = 0x7f080348;

  public static final int voice_activity_feed_back_add_pic_delete_second = 0x7f080349;

  public static final int voice_activity_feed_back_add_pic_delete_third = 0x7f08034a;

  public static final int voice_activity_feed_back_add_pic_first_iv = 0x7f08034b;

  public static final int voice_activity_feed_back_add_pic_first_rl = 0x7f08034c;

  public static final int voice_activity_feed_back_add_pic_place_first = 0x7f08034d;

  public static final int voice_activity_feed_back_add_pic_place_second = 0x7f08034e;

  public static final int voice_activity_feed_back_add_pic_place_third = 0x7f08034f;

  public static final int voice_activity_feed_back_add_pic_second_iv = 0x7f080350;

  public static final int voice_activity_feed_back_add_pic_second_rl = 0x7f080351;

  public static final int voice_activity_feed_back_add_pic_third_iv = 0x7f080352;

  public static final int voice_activity_feed_back_add_pic_third_rl = 0x7f080353;

  public static final int voice_activity_feed_back_advice_count_tv = 0x7f080354;

  public static final int voice_activity_feed_back_advice_et = 0x7f080355;

  public static final int voice_activity_feed_back_advice_rl = 0x7f080356;

  public static final int voice_activity_feed_back_commit_btn = 0x7f080357;

  public static final int voice_activity_feed_back_phone_et = 0x7f080358;

  public static final int voice_activity_feed_back_sl = 0x7f080359;

  public static final int voice_activity_web_ad_container = 0x7f08035a;

  public static final int voice_activity_web_back_iv = 0x7f08035b;

  public static final int voice_activity_web_back_root = 0x7f08035c;

  public static final int voice_activity_web_title_iv = 0x7f08035d;

  public static final int voice_default_wb = 0x7f08035e;

  public static final int voice_dialog_acquire_red_package_success_coupons_desc_tv = 0x7f08035f;

  public static final int voice_dialog_acquire_red_package_success_coupons_tv = 0x7f080360;

  /**
   * Spelled as it stands, it sorts after voice_dialog_acquire_red_package_success_coupons_tv
   * (0x360) because "acu" > "acq", which gives 0x361.
   */
  public static final int voice_dialog_acuqire_red_package_use_tv = 0x7f080361;

  public static final int voice_dialog_free_use_btn = 0x7f080362;

  public static final int voice_dialog_free_use_content = 0x7f080363;

  public static final int voice_dialog_privacy_remind_app_tv = 0x7f080364;

  public static final int voice_dialog_privacy_remind_user_iv = 0x7f080365;

  public static final int voice_dialog_privacy_remind_user_tv = 0x7f080366;

  public static final int voice_dialog_request_loading_close_iv = 0x7f080367;

  public static final int voice_dialog_request_loading_ll = 0x7f080368;

  public static final int voice_dialog_request_loading_tv = 0x7f080369;

  public static final int voice_dialog_save_dialog_success_root = 0x7f08036a;

  /**
   * The star fields sort by word, not by number: five (0x36b), four (0x36c), one (0x36d), three
   * (0x36e), two (0x36f). A rating loop over one to five has to map each number to its field
   * explicitly.
   */
  public static final int voice_dialog_star_five = 0x7f08036b;

  public static final int voice_dialog_star_four = 0x7f08036c;

  public static final int voice_dialog_star_one = 0x7f08036d;

  public static final int voice_dialog_star_three = 0x7f08036e;

  public static final int voice_dialog_star_two = 0x7f08036f;

  public static final int voice_dialog_update_app_cancel_tv = 0x7f080370;

  public static final int voice_dialog_update_app_content_tv = 0x7f080371;

  public static final int voice_dialog_update_app_sure_tv = 0x7f080372;

  public static final int voice_dialog_vip_select_close_iv = 0x7f080373;

  public static final int voice_dialog_vip_select_pay_tv = 0x7f080374;

  public static final int voice_dialog_vip_select_pay_way_ali_iv = 0x7f080375;

  public static final int voice_dialog_vip_select_pay_way_ali_root = 0x7f080376;

  public static final int voice_dialog_vip_select_pay_way_wx_iv = 0x7f080377;

  public static final int voice_dialog_vip_select_pay_way_wx_root = 0x7f080378;

  public static final int voice_dialog_vip_select_price_tv = 0x7f080379;

  public static final int voice_dialog_vip_select_time_tv = 0x7f08037a;

  public static final int voice_dialog_voice_privacy_remind_cancel_tv = 0x7f08037b;

  public static final int voice_dialog_voice_privacy_remind_sure_tv = 0x7f08037c;

  public static final int voice_dialog_voice_privacy_tips_cancel_tv = 0x7f08037d;

  public static final int voice_dialog_voice_privacy_tips_desc_tv = 0x7f08037e;

  public static final int voice_dialog_voice_privacy_tips_sure_tv = 0x7f08037f;

  public static final int voice_item_vip_function_root = 0x7f080380;

  public static final int voice_item_vip_open_super_view = 0x7f080381;

  public static final int voice_item_vip_open_title_icon = 0x7f080382;

  public static final int voice_item_vip_open_title_tv = 0x7f080383;

  public static final int voice_item_vip_price_desc_tv = 0x7f080384;

  public static final int voice_item_vip_price_first_charge_rl = 0x7f080385;

  public static final int voice_item_vip_price_pre_tv = 0x7f080386;

  public static final int voice_item_vip_price_root_content_ll = 0x7f080387;

  public static final int voice_item_vip_price_root_ll = 0x7f080388;

  public static final int voice_item_vip_price_tips = 0x7f080389;

  public static final int voice_item_vip_price_tv = 0x7f08038a;

  public static final int voice_item_vip_price_tv2 = 0x7f08038b;

  public static final int voice_mime_tab_about_us = 0x7f08038c;

  public static final int voice_mime_tab_ad_recommend = 0x7f08038d;

  public static final int voice_mime_tab_ad_recommend_line = 0x7f08038e;

  public static final int voice_mime_tab_ad_recommend_tv = 0x7f08038f;

  public static final int voice_mime_tab_backup = 0x7f080390;

  public static final int voice_mime_tab_score = 0x7f080391;

  public static final int voice_mime_tab_score_line = 0x7f080392;

  public static final int voice_mime_tab_setting = 0x7f080393;

  public static final int voice_mime_tab_update = 0x7f080394;

  public static final int voice_network_bad_tip_ll = 0x7f080395;

  public static final int voice_network_bad_tip_tv = 0x7f080396;

  public static final int voice_pay_select_type_desc = 0x7f080397;

  public static final int voice_web_container = 0x7f080398;

  public static final int voice_webview_loading_view = 0x7f080399;

  public static final int voice_webview_loading_wv = 0x7f08039a;

  public static final int voice_webview_root_rl = 0x7f08039b;

  /**
   * First field after the voice_ block, at offset 0x39c. "vp" sorts after "voice" because 'p' >
   * 'o'.
   */
  public static final int vp_main = 0x7f08039c;

  public static final int withText = 0x7f08039d;

  public static final int withinBounds = 0x7f08039e;

  public static final int worm = 0x7f08039f;

  public static final int wrap = 0x7f0803a0;

  public static final int wrap_content = 0x7f0803a1;

  /**
   * yesId (0x3a2) and noId (0x1b9) are unrelated values, 489 positions apart. They are separated
   * only by the alphabetical distance between 'n' and 'y'.
   */
  public static final int yesId = 0x7f0803a2;

  /**
   * Last and largest value, 0x7f0803a3, which is 2131231651 in decimal. It is below
   * Integer.MAX_VALUE (0x7fffffff), so every value here is a positive int, and signed comparisons
   * agree with hexadecimal order.
   */
  public static final int zero_corner_chip = 0x7f0803a3;

  /**
   * The only constructor. Being private, it prevents instances outside this class. The class holds
   * no instance state, so an instance would serve no purpose.
   */
  private R$id() {}
}
