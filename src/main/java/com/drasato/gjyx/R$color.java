package com.drasato.gjyx;

/**
 * Color resource IDs, type byte 0x06. main_color 2131099648 is 0x7f060000 (entry 0) and white is
 * entry 1. Each field holds an ID, not a color value, so resolve it through Resources before use.
 */
public final class R$color {
    public static final int background = 2131099651;
    public static final int blue = 2131099663;
    public static final int gray = 2131099665;
    public static final int light_white = 2131099653;
    public static final int login_text = 2131099656;
    public static final int login_view_line = 2131099655;
    public static final int main_color = 2131099648;
    public static final int pure_white = 2131099650;
    public static final int red = 2131099664;
    public static final int secur_gray = 2131099659;
    public static final int secur_layout = 2131099661;
    public static final int secur_red = 2131099660;
    public static final int tab_main_color = 2131099654;
    public static final int table_background = 2131099652;
    public static final int task_feedback_yellow = 2131099662;
    public static final int tb_munion_item_force = 2131099666;
    public static final int text_action_color = 2131099667;
    public static final int text_black_default = 2131099657;
    public static final int text_evaluate_color = 2131099668;
    public static final int text_service_color = 2131099669;
    public static final int text_trip_check_color = 2131099670;
    public static final int trip_view_line = 2131099658;
    public static final int white = 2131099649;
}
