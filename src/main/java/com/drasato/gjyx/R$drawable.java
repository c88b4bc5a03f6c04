package com.drasato.gjyx;

/**
 * Drawable resource IDs, type byte 0x02. back_arrow 2130837504 is 0x7f020000, entry 0, and
 * xlistview_arrow 2130837613 is entry 109 (0x6d). Every field is a static final int, so javac
 * copies the number into each class that reads it. Changing a value here without rebuilding those
 * classes leaves them pointing at the old entry, or at whatever resource now holds it. Values must
 * match the resource table packaged with the app, or lookups fail or return the wrong image.
 */
public final class R$drawable {
    public static final int back_arrow = 2130837504;
    public static final int bg_edit_evaluate = 2130837505;
    public static final int bg_titlebar = 2130837506;
    public static final int bg_transparent = 2130837507;
    public static final int bg_wireframe_top = 2130837508;
    public static final int bt_nobgd = 2130837509;
    public static final int btn_action_shape_bg = 2130837510;
    public static final int btn_login_shape_bg = 2130837511;
    public static final int btn_radio_bg = 2130837512;
    public static final int btn_task_more_selector = 2130837513;
    /**
     * button_backward_pressed (110), button_backward_normal (111), pressed_bg (112) and
     * nopressed_bg (113) come after xlistview_arrow (109) in ID order even though they appear
     * mid-list. Never infer an ID from its neighbours.
     */
    public static final int button_backward_normal = 2130837615;
    public static final int button_backward_pressed = 2130837614;
    public static final int button_backward_selector = 2130837514;
    public static final int emotionstore_progresscancelbtn = 2130837515;
    public static final int gjyx_icon = 2130837516;
    public static final int go = 2130837517;
    public static final int go2 = 2130837518;
    public static final int ic_button_backward_normal = 2130837519;
    public static final int ic_dynamic_normal = 2130837520;
    public static final int ic_dynamic_selected = 2130837521;
    public static final int ic_evaluate_right_selector = 2130837522;
    public static final int ic_evaluate_wrong_selector = 2130837523;
    public static final int ic_last_normal = 2130837524;
    public static final int ic_last_pressed = 2130837525;
    public static final int ic_last_selector = 2130837526;
    public static final int ic_launcher = 2130837527;
    public static final int ic_leader_msg = 2130837528;
    public static final int ic_login_bottom_icon = 2130837529;
    public static final int ic_message_normal = 2130837530;
    public static final int ic_message_selected = 2130837531;
    public static final int ic_message_selector = 2130837532;
    public static final int ic_next_normal = 2130837533;
    public static final int ic_next_pressed = 2130837534;
    public static final int ic_next_selector = 2130837535;
    public static final int ic_phone = 2130837536;
    public static final int ic_profile_age_normal = 2130837537;
    public static final int ic_profile_age_pressed = 2130837538;
    public static final int ic_profile_credit_normal = 2130837539;
    public static final int ic_profile_credit_pressed = 2130837540;
    public static final int ic_profile_gender_normal = 2130837541;
    public static final int ic_profile_gender_pressed = 2130837542;
    public static final int ic_profile_health_normal = 2130837543;
    public static final int ic_profile_health_pressed = 2130837544;
    public static final int ic_profile_nickname_normal = 2130837545;
    public static final int ic_profile_nickname_pressed = 2130837546;
    public static final int ic_profile_region_normal = 2130837547;
    public static final int ic_profile_region_pressed = 2130837548;
    public static final int ic_profile_selector = 2130837549;
    public static final int ic_profile_tags_normal = 2130837550;
    public static final int ic_profile_tags_pressed = 2130837551;
    public static final int ic_richpush_actionbar_back = 2130837552;
    public static final int ic_richpush_actionbar_divider = 2130837553;
    public static final int ic_secur_right_green = 2130837554;
    public static final int ic_secur_right_selector = 2130837555;
    public static final int ic_secur_right_white = 2130837556;
    public static final int ic_secur_wrong_green = 2130837557;
    public static final int ic_secur_wrong_selector = 2130837558;
    public static final int ic_secur_wrong_white = 2130837559;
    public static final int ic_service_gene_query = 2130837560;
    public static final int ic_service_normal = 2130837561;
    public static final int ic_service_selected = 2130837562;
    public static final int ic_service_selector = 2130837563;
    public static final int ic_setting_about = 2130837564;
    public static final int ic_setting_account = 2130837565;
    public static final int ic_setting_general = 2130837566;
    public static final int ic_setting_normal = 2130837567;
    public static final int ic_setting_notification = 2130837568;
    public static final int ic_setting_privacy = 2130837569;
    public static final int ic_setting_selected = 2130837570;
    public static final int ic_setting_selector = 2130837571;
    public static final int ic_splash = 2130837572;
    public static final int ic_task_ellipse_normal = 2130837573;
    public static final int ic_task_heart_minus = 2130837574;
    public static final int ic_task_heart_minus_pressed = 2130837575;
    public static final int ic_task_heart_plus = 2130837576;
    public static final int ic_task_heart_plus_pressed = 2130837577;
    public static final int ic_task_more_normal = 2130837578;
    public static final int ic_task_more_pressed = 2130837579;
    public static final int ic_task_rounded_right = 2130837580;
    public static final int ic_task_rounded_wrong = 2130837581;
    public static final int ic_trip_depict_icon = 2130837582;
    public static final int ic_trip_vecto_normal = 2130837583;
    public static final int ic_trip_vecto_pressed = 2130837584;
    public static final int ic_trip_vecto_selector = 2130837585;
    public static final int list_item_bg = 2130837586;
    public static final int nopressed_bg = 2130837617;
    public static final int pressed_bg = 2130837616;
    public static final int richpush_btn_selector = 2130837587;
    public static final int row_selector = 2130837588;
    /**
     * Shares its name with R$layout.tb_munion_icon (2130903073) but is a different resource. The
     * nested class, not the name, decides which one is meant.
     */
    public static final int tb_munion_icon = 2130837589;
    public static final int tb_munion_item_selector = 2130837590;
    public static final int umeng_common_gradient_orange = 2130837591;
    public static final int umeng_common_gradient_red = 2130837592;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837593;
    public static final int umeng_update_btn_check_off_holo_light = 2130837594;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837595;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837596;
    public static final int umeng_update_btn_check_on_holo_light = 2130837597;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837598;
    public static final int umeng_update_button_cancel_bg_focused = 2130837599;
    public static final int umeng_update_button_cancel_bg_normal = 2130837600;
    public static final int umeng_update_button_cancel_bg_selector = 2130837601;
    public static final int umeng_update_button_cancel_bg_tap = 2130837602;
    public static final int umeng_update_button_check_selector = 2130837603;
    public static final int umeng_update_button_close_bg_selector = 2130837604;
    public static final int umeng_update_button_ok_bg_focused = 2130837605;
    public static final int umeng_update_button_ok_bg_normal = 2130837606;
    public static final int umeng_update_button_ok_bg_selector = 2130837607;
    public static final int umeng_update_button_ok_bg_tap = 2130837608;
    public static final int umeng_update_close_bg_normal = 2130837609;
    public static final int umeng_update_close_bg_tap = 2130837610;
    public static final int umeng_update_dialog_bg = 2130837611;
    public static final int umeng_update_wifi_disable = 2130837612;
    public static final int xlistview_arrow = 2130837613;
}
