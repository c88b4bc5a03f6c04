package com.drasato.gjyx;

/**
 * String resource IDs, type byte 0x08. app_name 2131230720 is 0x7f080000 and UMDialog_InstallAPK
 * 2131230827 is entry 107 (0x6b). Each field is an int ID, not text. Resolve it with getString or
 * pass it to an overload that takes a resource ID. Concatenating it into a String yields the
 * number itself.
 */
public final class R$string {
    /**
     * The UM fields span 2131230815 to 2131230827 (entries 95 to 107). They are listed first
     * because capitals sort before lowercase, but their entries are the last in this type.
     */
    public static final int UMAppUpdate = 2131230823;
    public static final int UMBreak_Network = 2131230815;
    public static final int UMDialog_InstallAPK = 2131230827;
    public static final int UMGprsCondition = 2131230821;
    public static final int UMIgnore = 2131230825;
    public static final int UMNewVersion = 2131230817;
    public static final int UMNotNow = 2131230824;
    public static final int UMTargetSize = 2131230820;
    public static final int UMToast_IsUpdating = 2131230826;
    public static final int UMUpdateContent = 2131230818;
    public static final int UMUpdateNow = 2131230822;
    public static final int UMUpdateSize = 2131230819;
    public static final int UMUpdateTitle = 2131230816;
    public static final int app_name = 2131230720;
    /**
     * Same name as R$id.button_backward (2131296345). This is the label text; the R$id constant is
     * the view.
     */
    public static final int button_backward = 2131230731;
    public static final int button_submit = 2131230732;
    /**
     * konwdetail is the resource name as spelled. Renaming the field alone breaks the link to the
     * string entry.
     */
    public static final int button_task_konwdetail = 2131230763;
    public static final int e_json = 2131230796;
    public static final int e_net_error = 2131230794;
    public static final int e_net_time = 2131230795;
    public static final int e_other = 2131230797;
    public static final int hello_world = 2131230721;
    public static final int multi_choice = 2131230788;
    public static final int must_answer = 2131230789;
    public static final int none_network_info = 2131230798;
    public static final int tb_munion_tip_download_prefix = 2131230799;
    public static final int text_about = 2131230730;
    public static final int text_about_feedback = 2131230745;
    public static final int text_about_help = 2131230744;
    public static final int text_about_update = 2131230746;
    public static final int text_account = 2131230726;
    public static final int text_action_notice = 2131230754;
    public static final int text_action_security = 2131230757;
    public static final int text_action_trip = 2131230755;
    public static final int text_action_video = 2131230756;
    public static final int text_action_video_title = 2131230759;
    public static final int text_age = 2131230733;
    public static final int text_check_answer = 2131230790;
    public static final int text_company = 2131230747;
    public static final int text_copyright = 2131230748;
    public static final int text_credit = 2131230741;
    public static final int text_dissatisfied = 2131230792;
    public static final int text_education = 2131230739;
    public static final int text_exit = 2131230749;
    public static final int text_finished = 2131230779;
    public static final int text_gender = 2131230734;
    public static final int text_general = 2131230729;
    public static final int text_learning = 2131230738;
    public static final int text_loading_wait = 2131230750;
    public static final int text_login = 2131230751;
    public static final int text_login_btn = 2131230752;
    public static final int text_login_fail = 2131230753;
    public static final int text_nickname = 2131230736;
    public static final int text_none_message = 2131230793;
    public static final int text_notice_title = 2131230758;
    public static final int text_notification = 2131230727;
    public static final int text_official_website = 2131230742;
    public static final int text_other = 2131230791;
    public static final int text_place = 2131230737;
    public static final int text_privacy = 2131230728;
    public static final int text_questionnaire = 2131230777;
    public static final int text_rate_app = 2131230743;
    public static final int text_resolve = 2131230762;
    public static final int text_secur_lastpage = 2131230761;
    public static final int text_secur_nextpage = 2131230760;
    public static final int text_speciality = 2131230740;
    public static final int text_tab_action = 2131230722;
    public static final int text_tab_dynamic = 2131230724;
    public static final int text_tab_leader = 2131230725;
    public static final int text_tab_task = 2131230723;
    public static final int text_task_eat = 2131230773;
    public static final int text_task_evaluate = 2131230770;
    public static final int text_task_evaluate_hint = 2131230772;
    public static final int text_task_evaluate_mult = 2131230771;
    public static final int text_task_go = 2131230774;
    public static final int text_task_leader_what = 2131230776;
    public static final int text_task_link = 2131230768;
    public static final int text_task_live = 2131230775;
    public static final int text_task_satisfy = 2131230765;
    public static final int text_task_single_radio = 2131230769;
    public static final int text_task_tanks = 2131230766;
    public static final int text_task_unsatisfy = 2131230764;
    public static final int text_task_wait = 2131230767;
    public static final int text_trip_depict = 2131230781;
    public static final int text_trip_title = 2131230780;
    public static final int text_unfinished = 2131230778;
    public static final int text_username = 2131230735;
    public static final int umeng_common_action_cancel = 2131230804;
    public static final int umeng_common_action_continue = 2131230803;
    public static final int umeng_common_action_info_exist = 2131230800;
    public static final int umeng_common_action_pause = 2131230802;
    public static final int umeng_common_download_failed = 2131230810;
    public static final int umeng_common_download_finish = 2131230811;
    public static final int umeng_common_download_notification_prefix = 2131230805;
    public static final int umeng_common_info_interrupt = 2131230801;
    public static final int umeng_common_network_break_alert = 2131230809;
    public static final int umeng_common_patch_finish = 2131230812;
    public static final int umeng_common_pause_notification_prefix = 2131230806;
    public static final int umeng_common_silent_download_finish = 2131230813;
    public static final int umeng_common_start_download_notification = 2131230807;
    public static final int umeng_common_start_patch_notification = 2131230808;
    /**
     * umumeng_common_icon is the resource name as it stands and must be referenced with that exact
     * spelling.
     */
    public static final int umumeng_common_icon = 2131230814;
    public static final int xlistview_footer_hint_normal = 2131230786;
    public static final int xlistview_footer_hint_ready = 2131230787;
    public static final int xlistview_header_hint_loading = 2131230784;
    public static final int xlistview_header_hint_normal = 2131230782;
    public static final int xlistview_header_hint_ready = 2131230783;
    public static final int xlistview_header_last_time = 2131230785;
}
