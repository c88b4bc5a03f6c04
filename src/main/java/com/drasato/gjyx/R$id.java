package com.drasato.gjyx;

/**
 * View ID constants, type byte 0x09. tag_first 2131296256 is 0x7f090000 and
 * xlistview_header_progressbar 2131296388 is entry 132 (0x84), the highest here. Line order does
 * not follow the IDs; for example, pop_parent (entry 68) sits among the item_trip fields. An ID is
 * unique only within this type. Names repeat across types with different numbers, so findViewById
 * needs the R$id constant. A same-named R$layout or R$string value has a different type byte and
 * matches no view ID here.
 */
public final class R$id {
    public static final int actionbarLayoutId = 2131296339;
    public static final int ad_image = 2131296355;
    public static final int button_backward = 2131296345;
    public static final int button_forward = 2131296346;
    /**
     * button_state1 to button_state4 are consecutive entries 119 to 122 (0x7f090077 to
     * 0x7f09007a). That adjacency holds only for these values; reference each one by name rather
     * than by offset from another.
     */
    public static final int button_state1 = 2131296375;
    public static final int button_state2 = 2131296376;
    public static final int button_state3 = 2131296377;
    public static final int button_state4 = 2131296378;
    public static final int dialog_view = 2131296348;
    public static final int eva_btn_submit = 2131296258;
    public static final int eva_eat_no = 2131296298;
    public static final int eva_eat_ok = 2131296297;
    public static final int eva_edit_result = 2131296257;
    public static final int eva_go_no = 2131296300;
    public static final int eva_go_ok = 2131296299;
    public static final int eva_layout = 2131296296;
    public static final int eva_leader_no = 2131296304;
    public static final int eva_leader_ok = 2131296303;
    public static final int eva_live_no = 2131296302;
    public static final int eva_live_ok = 2131296301;
    public static final int feedback_day_text = 2131296292;
    public static final int feedback_link_text = 2131296354;
    public static final int feedback_no_btn = 2131296352;
    public static final int feedback_ok_btn = 2131296351;
    public static final int feedback_pass_text = 2131296353;
    public static final int feedback_present_text = 2131296293;
    public static final int layout_feedback_content = 2131296294;
    public static final int fullWebView = 2131296343;
    public static final int img = 2131296349;
    public static final int imgRichpushBtnBack = 2131296340;
    public static final int imgView = 2131296341;
    public static final int item_leader_content = 2131296310;
    public static final int item_leader_img = 2131296307;
    public static final int item_leader_name = 2131296308;
    public static final int item_leader_time = 2131296309;
    public static final int item_pop_cancel = 2131296325;
    public static final int item_pop_fix = 2131296322;
    public static final int item_pop_layout = 2131296321;
    public static final int item_pop_phone = 2131296323;
    public static final int item_popupwindows_camera = 2131296327;
    public static final int item_question_state = 2131296338;
    public static final int item_task_state = 2131296311;
    public static final int item_task_theme = 2131296312;
    public static final int item_trip_date = 2131296313;
    public static final int pop_parent = 2131296324;
    public static final int item_trip_flight = 2131296318;
    public static final int item_trip_quarter = 2131296319;
    public static final int item_trip_traffic = 2131296316;
    public static final int item_trip_place_form = 2131296315;
    public static final int item_trip_place_to = 2131296317;
    public static final int item_trip_layout_change = 2131296314;
    public static final int ll_popup = 2131296326;
    public static final int iv_phone = 2131296347;
    public static final int layout_1 = 2131296265;
    public static final int layout_CONTENT = 2131296289;
    public static final int layout_action_notice = 2131296285;
    public static final int layout_action_security = 2131296288;
    public static final int layout_action_trip = 2131296286;
    public static final int layout_action_video = 2131296287;
    public static final int layout_content = 2131296273;
    public static final int layout_question_scroll = 2131296263;
    public static final int leader_listView = 2131296290;
    public static final int leader_remind = 2131296291;
    public static final int naire_radioGroup = 2131296335;
    public static final int login_btn = 2131296261;
    public static final int login_edit = 2131296259;
    public static final int login_line = 2131296260;
    public static final int notice_content = 2131296262;
    public static final int question_btn_submit = 2131296264;
    public static final int question_check_layout = 2131296330;
    public static final int question_check_must = 2131296328;
    public static final int question_check_other = 2131296332;
    public static final int question_check_other_title = 2131296331;
    public static final int question_check_title = 2131296329;
    public static final int question_fature_edit = 2131296373;
    public static final int question_fature_txt = 2131296372;
    public static final int question_group_must = 2131296334;
    public static final int question_group_title = 2131296333;
    public static final int question_radio_other = 2131296337;
    public static final int question_radio_other_title = 2131296336;
    public static final int secur_btn_correct = 2131296269;
    public static final int secur_btn_error = 2131296270;
    public static final int secur_layout_explain = 2131296271;
    public static final int secur_question_content = 2131296268;
    public static final int secur_question_explain = 2131296272;
    public static final int secur_question_last = 2131296305;
    public static final int secur_question_next = 2131296306;
    public static final int secur_questions_num = 2131296266;
    public static final int secur_questions_num_right = 2131296267;
    public static final int secur_viewpager = 2131296374;
    /**
     * Lowest entry of this type. Its top byte 0x7f marks an application package ID, which
     * View.setTag(int, Object) requires of any key passed to it.
     */
    public static final int tag_first = 2131296256;
    public static final int task_btn_openDetail = 2131296280;
    public static final int task_layout_explain = 2131296281;
    public static final int task_question_content = 2131296277;
    public static final int task_question_explain = 2131296282;
    public static final int task_question_img = 2131296278;
    public static final int task_questions_num = 2131296275;
    public static final int task_questions_num_right = 2131296276;
    public static final int task_radioGroup = 2131296279;
    public static final int task_listView = 2131296295;
    public static final int taskdetail_viewpager = 2131296379;
    public static final int text_title = 2131296344;
    public static final int tvRichpushTitle = 2131296342;
    public static final int tipTextView = 2131296350;
    public static final int trip_listView = 2131296283;
    public static final int trip_depict = 2131296320;
    public static final int video_surface = 2131296284;
    /**
     * Same name as R$layout.view_tab (2130903078) but value 2131296274. Use this one to find the
     * view and the layout one to inflate.
     */
    public static final int view_tab = 2131296274;
    public static final int umeng_common_icon_view = 2131296356;
    public static final int umeng_common_notification_controller = 2131296357;
    public static final int umeng_common_rich_notification_continue = 2131296358;
    public static final int umeng_common_rich_notification_cancel = 2131296359;
    public static final int umeng_common_notification = 2131296360;
    public static final int umeng_common_title = 2131296361;
    public static final int umeng_common_progress_text = 2131296362;
    public static final int umeng_common_progress_bar = 2131296363;
    public static final int umeng_update_frame = 2131296364;
    public static final int umeng_update_wifi_indicator = 2131296365;
    public static final int umeng_update_id_close = 2131296366;
    public static final int umeng_update_content = 2131296367;
    public static final int umeng_update_id_check = 2131296368;
    public static final int umeng_update_id_ok = 2131296369;
    public static final int umeng_update_id_cancel = 2131296370;
    public static final int umeng_update_id_ignore = 2131296371;
    public static final int xlistview_footer_content = 2131296380;
    public static final int xlistview_footer_progressbar = 2131296381;
    public static final int xlistview_footer_hint_textview = 2131296382;
    public static final int xlistview_header_content = 2131296383;
    public static final int xlistview_header_text = 2131296384;
    public static final int xlistview_header_hint_textview = 2131296385;
    public static final int xlistview_header_time = 2131296386;
    public static final int xlistview_header_arrow = 2131296387;
    public static final int xlistview_header_progressbar = 2131296388;
}
