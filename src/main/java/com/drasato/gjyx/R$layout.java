package com.drasato.gjyx;

/**
 * Layout resource IDs, type byte 0x03. activity_evaluate 2130903040 is 0x7f030000 and
 * xlistview_header 2130903081 is entry 41 (0x29). These go to setContentView or
 * LayoutInflater.inflate; an R$id value passed there names no layout.
 */
public final class R$layout {
    public static final int activity_evaluate = 2130903040;
    public static final int activity_login = 2130903041;
    public static final int activity_notice = 2130903042;
    public static final int activity_questionnaire = 2130903043;
    public static final int activity_security = 2130903044;
    public static final int activity_start = 2130903045;
    public static final int activity_task_details = 2130903046;
    public static final int activity_title = 2130903047;
    public static final int activity_trip = 2130903048;
    public static final int activity_video_security = 2130903049;
    public static final int fragment_action = 2130903050;
    public static final int fragment_dynamic = 2130903051;
    public static final int fragment_leader = 2130903052;
    public static final int fragment_taskstudy = 2130903053;
    /**
     * The incldue_ spelling is part of the resource name, and both Java and XML must use it
     * exactly as written.
     */
    public static final int incldue_evaluate_form = 2130903054;
    public static final int incldue_task_details = 2130903055;
    public static final int include_page = 2130903056;
    public static final int item_list_leader = 2130903057;
    public static final int item_list_task = 2130903058;
    public static final int item_list_trip = 2130903059;
    public static final int item_popupwin_textview = 2130903060;
    public static final int item_popupwindows = 2130903061;
    public static final int item_question_checkbox = 2130903062;
    public static final int item_question_group = 2130903063;
    public static final int item_tasklist_footview = 2130903064;
    public static final int jpush_webview_layout = 2130903065;
    public static final int layout_titlebar = 2130903066;
    /**
     * Same name as R$style.loading_dialog (2131361813). This is the layout to inflate, not the
     * theme to apply.
     */
    public static final int loading_dialog = 2130903067;
    public static final int splash = 2130903068;
    public static final int task_feedback_default = 2130903069;
    public static final int task_feedback_satify = 2130903070;
    public static final int task_feedback_unsatisfy = 2130903071;
    public static final int tb_munion_aditem = 2130903072;
    public static final int tb_munion_icon = 2130903073;
    public static final int umeng_common_download_notification = 2130903074;
    public static final int umeng_update_dialog = 2130903075;
    public static final int view_question_edit = 2130903076;
    public static final int view_security_layout = 2130903077;
    public static final int view_tab = 2130903078;
    public static final int view_taskdetail_layout = 2130903079;
    public static final int xlistview_footer = 2130903080;
    public static final int xlistview_header = 2130903081;
}
