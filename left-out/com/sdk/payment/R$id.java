/*
 * Maps each identifier name in this package to a fixed int, so code can look up or tag views by
 * number instead of by string. Every field is a public static final int with a literal value. That
 * makes each one a compile-time constant, which the Java compiler copies into every class that
 * reads it. The class holds no state or logic and needs no call order. Going down the list, names
 * sort in character order and values rise with them, though some neighbouring values are not
 * consecutive.
 */
package com.sdk.payment;

/**
 * The class is final and its only constructor is private, so it can't be subclassed or
 * instantiated. It is read only through its static fields, for example R$id.pay_history_rlv.
 * Because each value is inlined where it is used, changing a number here does not reach callers
 * that are already compiled until they are rebuilt.
 */
public final class R$id {
    /**
     * The four BaseQuickAdapter_ ids take consecutive values from 2131230723 to 2131230726. The
     * next field, NO_DEBUG, jumps to 2131230730, so the numbering has holes and no code should
     * derive one id from another by adding an offset.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131230723;
    public static final int BaseQuickAdapter_dragging_support = 2131230724;
    public static final int BaseQuickAdapter_swiping_support = 2131230725;
    public static final int BaseQuickAdapter_viewholder_support = 2131230726;
    /**
     * Upper-case names sort before lower-case ones in character order, which is why these four
     * come ahead of accelerate. Their values still rise with that order, from 2131230730 to
     * 2131230734, and 2131230731 has no field here.
     */
    public static final int NO_DEBUG = 2131230730;
    public static final int SHOW_ALL = 2131230732;
    public static final int SHOW_PATH = 2131230733;
    public static final int SHOW_PROGRESS = 2131230734;
    /**
     * From here on the names are lower case and keep the same sorted order. Values keep strictly
     * increasing, so no two fields share a number. That matters because two equal constants could
     * not both be case labels in one switch statement.
     */
    public static final int accelerate = 2131230739;
    public static final int accordion = 2131230773;
    public static final int action_bar = 2131230806;
    public static final int action_bar_activity_content = 2131230807;
    public static final int action_bar_container = 2131230808;
    public static final int action_bar_root = 2131230809;
    public static final int action_bar_spinner = 2131230810;
    public static final int action_bar_subtitle = 2131230811;
    public static final int action_bar_title = 2131230812;
    public static final int action_container = 2131230813;
    public static final int action_context_bar = 2131230814;
    public static final int action_divider = 2131230815;
    public static final int action_image = 2131230816;
    public static final int action_menu_divider = 2131230818;
    public static final int action_menu_presenter = 2131230819;
    public static final int action_mode_bar = 2131230820;
    public static final int action_mode_bar_stub = 2131230821;
    public static final int action_mode_close_button = 2131230822;
    public static final int action_text = 2131230832;
    public static final int actions = 2131230833;
    public static final int activity_chooser_view_content = 2131230834;
    public static final int add = 2131230837;
    public static final int alertTitle = 2131230838;
    public static final int aligned = 2131230839;
    public static final int animateToEnd = 2131230842;
    public static final int animateToStart = 2131230843;
    public static final int asConfigured = 2131230856;
    public static final int async = 2131230857;
    public static final int auto = 2131230858;
    public static final int autoComplete = 2131230859;
    public static final int autoCompleteToEnd = 2131230860;
    public static final int autoCompleteToStart = 2131230861;
    public static final int backId = 2131230862;
    public static final int baseline = 2131230867;
    public static final int blocking = 2131230871;
    public static final int bottom = 2131230872;
    public static final int bounce = 2131230873;
    public static final int buttonPanel = 2131230874;
    public static final int bvp_layout_indicator = 2131230875;
    public static final int center = 2131230878;
    public static final int chain = 2131230881;
    public static final int checkbox = 2131230883;
    public static final int chronometer = 2131230890;
    public static final int circle = 2131230891;
    public static final int container = 2131230899;
    public static final int content = 2131230900;
    public static final int contentPanel = 2131230901;
    public static final int coordinator = 2131230902;
    public static final int cos = 2131230903;
    public static final int custom = 2131230904;
    public static final int customPanel = 2131230905;
    public static final int dash = 2131230907;
    public static final int decelerate = 2131230910;
    public static final int decelerateAndComplete = 2131230911;
    public static final int decor_content_parent = 2131230912;
    public static final int default_activity_button = 2131230913;
    public static final int deltaRelative = 2131230914;
    public static final int depth = 2131230916;
    public static final int design_bottom_sheet = 2131230917;
    public static final int design_menu_item_action_area = 2131230918;
    public static final int design_menu_item_action_area_stub = 2131230919;
    public static final int design_menu_item_text = 2131230920;
    public static final int design_navigation_view = 2131230921;
    /**
     * The dialog_common_ ids share a prefix but are not evenly spaced. For example,
     * dialog_common_left_btn is 2131230925 and dialog_common_right_btn is 2131230928, so code must
     * name each constant rather than step between them.
     */
    public static final int dialog_common_close_iv = 2131230923;
    public static final int dialog_common_content_tv = 2131230924;
    public static final int dialog_common_left_btn = 2131230925;
    public static final int dialog_common_right_btn = 2131230928;
    public static final int dialog_common_right_btn_margin = 2131230929;
    public static final int dialog_common_title_tv = 2131230930;
    public static final int dragDown = 2131230946;
    public static final int dragEnd = 2131230947;
    public static final int dragLeft = 2131230948;
    public static final int dragRight = 2131230949;
    public static final int dragStart = 2131230950;
    public static final int dragUp = 2131230951;
    public static final int easeIn = 2131230953;
    public static final int easeInOut = 2131230954;
    public static final int easeOut = 2131230955;
    public static final int edit_query = 2131230956;
    public static final int end = 2131230957;
    public static final int expand_activities_button = 2131230962;
    public static final int expanded_menu = 2131230963;
    public static final int fill = 2131230965;
    public static final int filled = 2131230968;
    public static final int fixed = 2131230970;
    public static final int flip = 2131230971;
    public static final int forever = 2131230973;
    public static final int ghost_view = 2131230980;
    public static final int glide_custom_view_target_tag = 2131230982;
    public static final int gone = 2131230983;
    public static final int group_divider = 2131230986;
    public static final int home = 2131230992;
    public static final int honorRequest = 2131230994;
    public static final int icon = 2131230995;
    public static final int icon_group = 2131230996;
    public static final int ignore = 2131230998;
    public static final int ignoreRequest = 2131230999;
    public static final int image = 2131231000;
    public static final int info = 2131231007;
    public static final int invisible = 2131231010;
    public static final int italic = 2131231011;
    public static final int item_list = 2131231014;
    public static final int item_price_pre_value = 2131231034;
    public static final int item_price_root = 2131231035;
    public static final int item_touch_helper_previous_elevation = 2131231037;
    public static final int jumpToEnd = 2131231039;
    public static final int jumpToStart = 2131231040;
    public static final int labeled = 2131231042;
    public static final int largeLabel = 2131231043;
    public static final int layout = 2131231044;
    public static final int left = 2131231045;
    public static final int line1 = 2131231046;
    public static final int line3 = 2131231047;
    public static final int linear = 2131231048;
    public static final int listMode = 2131231049;
    public static final int list_item = 2131231050;
    public static final int load_more_load_end_view = 2131231055;
    public static final int load_more_load_fail_view = 2131231056;
    public static final int load_more_loading_view = 2131231057;
    public static final int loading_progress = 2131231061;
    public static final int loading_text = 2131231062;
    /**
     * Fields with the login_ prefix fill 2131231065 to 2131231078 without gaps. The privacy_policy
     * entries numbered 02 and 03 sit here, while those numbered 01 and 04 sit far below under
     * tv_privacy_policy_, because position follows the whole name, not the number inside it.
     */
    public static final int login_back_iv = 2131231065;
    public static final int login_btn_guest = 2131231066;
    public static final int login_btn_login = 2131231067;
    public static final int login_btn_register = 2131231068;
    public static final int login_cb_select = 2131231069;
    public static final int login_cb_third_select = 2131231070;
    public static final int login_et_account = 2131231071;
    public static final int login_et_pwd = 2131231072;
    public static final int login_page_way_login_account = 2131231073;
    public static final int login_page_way_register_account = 2131231074;
    public static final int login_privacy_policy_02 = 2131231075;
    public static final int login_privacy_policy_03 = 2131231076;
    public static final int login_privacy_policy_third_02 = 2131231077;
    public static final int login_privacy_policy_third_03 = 2131231078;
    public static final int masked = 2131231087;
    public static final int message = 2131231120;
    public static final int middle = 2131231121;
    public static final int mini = 2131231122;
    public static final int motion_base = 2131231129;
    public static final int mtrl_child_content_container = 2131231139;
    public static final int mtrl_internal_children_alpha_tag = 2131231140;
    public static final int multi_page = 2131231152;
    public static final int multi_page_overlap = 2131231153;
    public static final int multi_page_scale = 2131231154;
    public static final int multiply = 2131231155;
    public static final int navigation_header_container = 2131231159;
    public static final int noId = 2131231161;
    public static final int none = 2131231163;
    public static final int normal = 2131231164;
    public static final int notification_background = 2131231209;
    public static final int notification_main_column = 2131231210;
    public static final int notification_main_column_container = 2131231211;
    public static final int outline = 2131231217;
    public static final int packed = 2131231218;
    public static final int parallax = 2131231219;
    public static final int parent = 2131231220;
    public static final int parentPanel = 2131231221;
    public static final int parentRelative = 2131231222;
    public static final int parent_matrix = 2131231223;
    public static final int path = 2131231225;
    public static final int pathId = 2131231226;
    public static final int pathRelative = 2131231227;
    /**
     * The pay_ block runs without gaps from 2131231228 to 2131231350, so its 123 fields each take
     * the next integer. Giving a new pay_ name a value by hand inside this range would repeat an
     * existing value unless every later one moved up.
     */
    public static final int pay_acquire_red_package_coupons_close_iv = 2131231228;
    public static final int pay_act_guide_videview = 2131231229;
    public static final int pay_activity_back_iv = 2131231230;
    public static final int pay_activity_guide_price_view_const = 2131231231;
    public static final int pay_activity_guide_price_view_year = 2131231232;
    public static final int pay_activity_history_tv = 2131231233;
    public static final int pay_activity_open_btn = 2131231234;
    public static final int pay_dialog_acquire_red_package_coupons_tv = 2131231235;
    public static final int pay_dialog_acuqire_red_package_use_close_iv = 2131231236;
    public static final int pay_dialog_red_package_count_down_tv = 2131231237;
    public static final int pay_dialog_sale_top_arrow = 2131231238;
    public static final int pay_dialog_sale_top_jianlou = 2131231239;
    public static final int pay_dialog_sale_top_title = 2131231240;
    public static final int pay_dialog_tip_guest_login_cancel = 2131231241;
    public static final int pay_dialog_tip_guest_login_sure = 2131231242;
    public static final int pay_dialog_tip_register_tip_account = 2131231243;
    public static final int pay_dialog_tip_register_tip_cancel = 2131231244;
    public static final int pay_dialog_tip_register_tip_pwd = 2131231245;
    public static final int pay_dialog_tip_register_tip_sure = 2131231246;
    public static final int pay_dialog_vip_open_btn = 2131231247;
    public static final int pay_dialog_vip_open_fee_desc = 2131231248;
    public static final int pay_dialog_vip_open_function_list_iv = 2131231249;
    public static final int pay_dialog_vip_open_function_list_point = 2131231250;
    public static final int pay_dialog_vip_open_function_list_tv_desc = 2131231251;
    public static final int pay_dialog_vip_open_function_list_tv_title = 2131231252;
    public static final int pay_dialog_vip_open_price_root = 2131231253;
    public static final int pay_dialog_vip_open_privacy_root = 2131231254;
    public static final int pay_dialog_vip_open_title = 2131231255;
    public static final int pay_guide_music_iv = 2131231256;
    public static final int pay_history_activity_back_iv = 2131231257;
    public static final int pay_history_rlv = 2131231258;
    /**
     * Many history item ids come in pairs, a bare name and the same name with _tv, at consecutive
     * values. For example, pay_item_history_order_id is 2131231264 and
     * pay_item_history_order_id_tv is 2131231265. These are separate ids, so a lookup with one
     * never returns a view that carries the other.
     */
    public static final int pay_item_history_bottom_line = 2131231259;
    public static final int pay_item_history_coupon = 2131231260;
    public static final int pay_item_history_coupon_bottom_tv = 2131231261;
    public static final int pay_item_history_coupon_item_tv = 2131231262;
    public static final int pay_item_history_huangguan = 2131231263;
    public static final int pay_item_history_order_id = 2131231264;
    public static final int pay_item_history_order_id_tv = 2131231265;
    public static final int pay_item_history_price = 2131231266;
    public static final int pay_item_history_price_symbol = 2131231267;
    public static final int pay_item_history_title = 2131231268;
    public static final int pay_item_history_vip_effect_date = 2131231269;
    public static final int pay_item_history_vip_effect_date_tv = 2131231270;
    public static final int pay_item_history_vip_expire_time = 2131231271;
    public static final int pay_item_history_vip_expire_time_tv = 2131231272;
    public static final int pay_item_history_vip_pay_time = 2131231273;
    public static final int pay_item_history_vip_pay_time_tv = 2131231274;
    public static final int pay_item_history_vip_pay_way = 2131231275;
    public static final int pay_item_history_vip_pay_way_tv = 2131231276;
    public static final int pay_item_history_vip_type_tv = 2131231277;
    public static final int pay_item_open_dialog_quanyi_iv = 2131231278;
    public static final int pay_item_user_comment_head_iv = 2131231279;
    public static final int pay_item_user_comment_job_tv = 2131231280;
    public static final int pay_item_user_comment_name_tv = 2131231281;
    public static final int pay_item_user_comment_root_view = 2131231282;
    public static final int pay_item_user_comment_sex_iv = 2131231283;
    public static final int pay_item_user_comment_text_tv = 2131231284;
    public static final int pay_item_user_comment_vip_type_tv = 2131231285;
    public static final int pay_item_vip_day_price_desc_root = 2131231286;
    public static final int pay_item_vip_day_price_desc_root2 = 2131231287;
    public static final int pay_item_vip_day_price_desc_tv = 2131231288;
    public static final int pay_item_vip_day_price_desc_tv_month = 2131231289;
    public static final int pay_item_vip_day_price_desc_tv_symbol = 2131231290;
    public static final int pay_item_vip_function_not_icon = 2131231291;
    public static final int pay_item_vip_function_text_tv = 2131231292;
    public static final int pay_item_vip_price_tv = 2131231293;
    public static final int pay_item_vip_root_view = 2131231294;
    public static final int pay_item_vip_symbol_tv = 2131231295;
    public static final int pay_item_vip_type_tv = 2131231296;
    public static final int pay_item_vip_user_comment_margin = 2131231297;
    public static final int pay_item_vip_user_like_tv = 2131231298;
    public static final int pay_layout_function_rlv = 2131231299;
    public static final int pay_layout_login_page_account_login = 2131231300;
    public static final int pay_layout_login_page_third_login = 2131231301;
    public static final int pay_layout_nsl = 2131231302;
    public static final int pay_layout_open_btn_bottom = 2131231303;
    public static final int pay_layout_open_btn_float = 2131231304;
    public static final int pay_layout_open_btn_top = 2131231305;
    public static final int pay_layout_open_privacy_tv_bottom = 2131231306;
    public static final int pay_layout_open_privacy_tv_top = 2131231307;
    public static final int pay_layout_pay_root_view = 2131231308;
    public static final int pay_layout_pay_vip_privacy_tv = 2131231309;
    public static final int pay_layout_price_view1 = 2131231310;
    public static final int pay_layout_price_view2 = 2131231311;
    public static final int pay_layout_price_view3 = 2131231312;
    public static final int pay_layout_recent_open_app_tv = 2131231313;
    /**
     * The ali and wx pairs each have an _iv and a _root id, from 2131231314 to 2131231317. A
     * parallel set with the same suffixes sits under voice_dialog_vip_select_pay_way_ at
     * 2131231605 to 2131231608. Because the numbers differ, code must use the set whose names
     * match the layout it looks in.
     */
    public static final int pay_layout_select_pay_way_ali_iv = 2131231314;
    public static final int pay_layout_select_pay_way_ali_root = 2131231315;
    public static final int pay_layout_select_pay_way_wx_iv = 2131231316;
    public static final int pay_layout_select_pay_way_wx_root = 2131231317;
    public static final int pay_layout_title_bar = 2131231318;
    public static final int pay_layout_user_comment_rlv = 2131231319;
    /**
     * Minute, per-second and second counter ids appear twice. The pay_re_pay_dialog_ set is
     * 2131231320 to 2131231322, and the pay_sale_dialog_ set is 2131231323 to 2131231325. The two
     * sets share suffixes but not values, so mixing a name from one set with a layout from the
     * other finds nothing.
     */
    public static final int pay_re_pay_dialog_count_minute_tv = 2131231320;
    public static final int pay_re_pay_dialog_count_per_second_tv = 2131231321;
    public static final int pay_re_pay_dialog_count_second_tv = 2131231322;
    public static final int pay_sale_dialog_count_minute_tv = 2131231323;
    public static final int pay_sale_dialog_count_per_second_tv = 2131231324;
    public static final int pay_sale_dialog_count_second_tv = 2131231325;
    public static final int pay_sale_root = 2131231326;
    public static final int pay_save_price_left_price = 2131231327;
    public static final int pay_save_price_left_root = 2131231328;
    public static final int pay_save_price_left_title = 2131231329;
    public static final int pay_save_price_right_price = 2131231330;
    public static final int pay_save_price_right_root = 2131231331;
    public static final int pay_save_price_right_title = 2131231332;
    /**
     * The re_pay and sale dialog views keep separate cancel and sure button ids.
     * pay_view_re_pay_dialog_cancel_btn is 2131231333 and pay_view_sale_dialog_cancel_btn is
     * 2131231342, so one click handler can't stand in for both by id.
     */
    public static final int pay_view_re_pay_dialog_cancel_btn = 2131231333;
    public static final int pay_view_re_pay_dialog_center_iv = 2131231334;
    public static final int pay_view_re_pay_dialog_count_down_ll = 2131231335;
    public static final int pay_view_re_pay_dialog_sure_btn = 2131231336;
    public static final int pay_view_re_pay_dialog_sure_desc = 2131231337;
    public static final int pay_view_re_pay_dialog_top_tv1 = 2131231338;
    public static final int pay_view_re_pay_dialog_top_tv2 = 2131231339;
    public static final int pay_view_red_package_count_down_root = 2131231340;
    public static final int pay_view_red_package_count_down_tv = 2131231341;
    public static final int pay_view_sale_dialog_cancel_btn = 2131231342;
    public static final int pay_view_sale_dialog_sure_btn = 2131231343;
    public static final int pay_view_vip_open_content_desc_tv = 2131231344;
    public static final int pay_view_vip_open_fee_desc_tv = 2131231345;
    public static final int pay_view_vip_open_pre_price_root = 2131231346;
    public static final int pay_view_vip_open_pre_price_tv = 2131231347;
    public static final int pay_view_vip_open_trigger_coupons_tv = 2131231348;
    public static final int pay_view_vip_open_trigger_date_tv = 2131231349;
    public static final int pay_view_vip_open_trigger_price_tv = 2131231350;
    /**
     * After the pay_ block the numbering picks up again with a gap.
     * pay_view_vip_open_trigger_price_tv is 2131231350 and percent is 2131231352, which leaves
     * 2131231351 without a field.
     */
    public static final int percent = 2131231352;
    public static final int pin = 2131231353;
    public static final int position = 2131231354;
    public static final int postLayout = 2131231355;
    public static final int progress_circular = 2131231357;
    public static final int progress_horizontal = 2131231358;
    public static final int radio = 2131231371;
    public static final int rectangles = 2131231373;
    public static final int reverseSawtooth = 2131231390;
    public static final int right = 2131231391;
    public static final int right_icon = 2131231392;
    public static final int right_side = 2131231393;
    public static final int round_rect = 2131231394;
    public static final int save_non_transition_alpha = 2131231397;
    public static final int sawtooth = 2131231399;
    public static final int scale_in = 2131231401;
    public static final int screen = 2131231404;
    public static final int scrollIndicatorDown = 2131231406;
    public static final int scrollIndicatorUp = 2131231407;
    public static final int scrollView = 2131231408;
    public static final int scrollable = 2131231410;
    public static final int search_badge = 2131231411;
    public static final int search_bar = 2131231412;
    public static final int search_button = 2131231413;
    public static final int search_close_btn = 2131231414;
    public static final int search_edit_frame = 2131231415;
    public static final int search_go_btn = 2131231416;
    public static final int search_mag_icon = 2131231417;
    public static final int search_plate = 2131231418;
    public static final int search_src_text = 2131231419;
    public static final int search_voice_btn = 2131231420;
    public static final int select_dialog_listview = 2131231421;
    public static final int selected = 2131231422;
    public static final int shortcut = 2131231425;
    public static final int sin = 2131231429;
    public static final int smallLabel = 2131231432;
    public static final int smooth = 2131231433;
    public static final int snackbar_action = 2131231434;
    public static final int snackbar_text = 2131231435;
    public static final int spacer = 2131231438;
    public static final int spline = 2131231440;
    public static final int split_action_bar = 2131231441;
    public static final int spread = 2131231442;
    public static final int spread_inside = 2131231443;
    public static final int square = 2131231444;
    public static final int src_atop = 2131231445;
    public static final int src_in = 2131231446;
    public static final int src_over = 2131231447;
    public static final int stack = 2131231448;
    public static final int standard = 2131231449;
    public static final int start = 2131231450;
    public static final int startHorizontal = 2131231451;
    public static final int startVertical = 2131231452;
    public static final int staticLayout = 2131231453;
    public static final int staticPostLayout = 2131231454;
    public static final int stop = 2131231457;
    public static final int stretch = 2131231458;
    public static final int submenuarrow = 2131231459;
    public static final int submit_area = 2131231460;
    public static final int tabMode = 2131231464;
    public static final int tag_transition_group = 2131231471;
    public static final int tag_unhandled_key_event_manager = 2131231472;
    public static final int tag_unhandled_key_listeners = 2131231473;
    public static final int text = 2131231478;
    public static final int text2 = 2131231479;
    public static final int textSpacerNoButtons = 2131231481;
    public static final int textSpacerNoTitle = 2131231482;
    public static final int textinput_counter = 2131231489;
    public static final int textinput_error = 2131231490;
    public static final int textinput_helper_text = 2131231491;
    public static final int time = 2131231495;
    public static final int title = 2131231496;
    public static final int titleDividerNoCustom = 2131231497;
    public static final int titleId = 2131231498;
    public static final int titleLayoutId = 2131231499;
    public static final int title_template = 2131231509;
    public static final int top = 2131231512;
    public static final int topPanel = 2131231513;
    public static final int touch_outside = 2131231514;
    public static final int transition_current_scene = 2131231517;
    public static final int transition_layout_save = 2131231518;
    public static final int transition_position = 2131231519;
    public static final int transition_scene_layoutid_cache = 2131231520;
    public static final int transition_transform = 2131231521;
    public static final int triangle = 2131231522;
    /**
     * These four privacy_policy ids are consecutive, 2131231528 to 2131231531. Plain and _third_
     * variants alternate by name, and they sort here under tv_ rather than beside the
     * login_privacy_policy_ fields.
     */
    public static final int tv_privacy_policy_01 = 2131231528;
    public static final int tv_privacy_policy_04 = 2131231529;
    public static final int tv_privacy_policy_third_01 = 2131231530;
    public static final int tv_privacy_policy_third_04 = 2131231531;
    public static final int tv_prompt = 2131231532;
    public static final int uniform = 2131231536;
    public static final int unlabeled = 2131231537;
    public static final int up = 2131231538;
    public static final int view_offset_helper = 2131231550;
    /**
     * The vip_open_dialog_ close and root ids are adjacent, 2131231556 and 2131231557, but they
     * sit far from the pay_dialog_vip_open_ fields. Names with similar wording live in separate
     * prefix groups with unrelated values.
     */
    public static final int vip_open_dialog_close_iv = 2131231556;
    public static final int vip_open_dialog_root = 2131231557;
    public static final int visible = 2131231558;
    /**
     * Unlike pay_, the voice_ block has gaps. voice_dialog_acuqire_red_package_use_tv is
     * 2131231585, and the next field jumps to 2131231591. So a field's value can't be worked out
     * from its position in this block.
     */
    public static final int voice_dialog_acquire_red_package_success_coupons_desc_tv = 2131231583;
    public static final int voice_dialog_acquire_red_package_success_coupons_tv = 2131231584;
    public static final int voice_dialog_acuqire_red_package_use_tv = 2131231585;
    public static final int voice_dialog_request_loading_close_iv = 2131231591;
    public static final int voice_dialog_request_loading_ll = 2131231592;
    public static final int voice_dialog_request_loading_tv = 2131231593;
    public static final int voice_dialog_save_dialog_success_root = 2131231594;
    /**
     * The vip_select group holds close, pay, pay-way, price and time ids from 2131231603 to
     * 2131231610, with no holes between them. The privacy_tips group that follows starts at
     * 2131231613.
     */
    public static final int voice_dialog_vip_select_close_iv = 2131231603;
    public static final int voice_dialog_vip_select_pay_tv = 2131231604;
    public static final int voice_dialog_vip_select_pay_way_ali_iv = 2131231605;
    public static final int voice_dialog_vip_select_pay_way_ali_root = 2131231606;
    public static final int voice_dialog_vip_select_pay_way_wx_iv = 2131231607;
    public static final int voice_dialog_vip_select_pay_way_wx_root = 2131231608;
    public static final int voice_dialog_vip_select_price_tv = 2131231609;
    public static final int voice_dialog_vip_select_time_tv = 2131231610;
    public static final int voice_dialog_voice_privacy_tips_cancel_tv = 2131231613;
    public static final int voice_dialog_voice_privacy_tips_desc_tv = 2131231614;
    public static final int voice_dialog_voice_privacy_tips_sure_tv = 2131231615;
    /**
     * The voice_item_ fields run consecutively from 2131231616 to 2131231627. The price entries
     * include both voice_item_vip_price_tv and voice_item_vip_price_tv2, which are distinct
     * numbers 2131231626 and 2131231627.
     */
    public static final int voice_item_vip_function_root = 2131231616;
    public static final int voice_item_vip_open_super_view = 2131231617;
    public static final int voice_item_vip_open_title_icon = 2131231618;
    public static final int voice_item_vip_open_title_tv = 2131231619;
    public static final int voice_item_vip_price_desc_tv = 2131231620;
    public static final int voice_item_vip_price_first_charge_rl = 2131231621;
    public static final int voice_item_vip_price_pre_tv = 2131231622;
    public static final int voice_item_vip_price_root_content_ll = 2131231623;
    public static final int voice_item_vip_price_root_ll = 2131231624;
    public static final int voice_item_vip_price_tips = 2131231625;
    public static final int voice_item_vip_price_tv = 2131231626;
    public static final int voice_item_vip_price_tv2 = 2131231627;
    /**
     * The value jumps from 2131231627 to 2131231639 here, another gap in the sequence.
     */
    public static final int voice_pay_select_type_desc = 2131231639;
    public static final int vp_main = 2131231644;
    public static final int worm = 2131231647;
    public static final int wrap = 2131231648;
    public static final int wrap_content = 2131231649;
    /**
     * At 2131231650 this is the largest value in the class, and 2131230723 at the top is the
     * smallest. Every other field falls strictly between the two.
     */
    public static final int yesId = 2131231650;

    /**
     * Private, so no instance can be created. Nothing needs one, because every member of the class
     * is static.
     */
    private R$id() {
    }
}
