package com.drasato.gjyx;

/**
 * Array resource IDs, type byte 0x05. answer_tag 2131034112 is 0x7f050000 (entry 0) and
 * theme_answer 2131034120 is entry 8. Fields are listed by name, so line order is not ID order.
 */
public final class R$array {
    public static final int answer_choice = 2131034118;
    public static final int answer_four = 2131034116;
    public static final int answer_one = 2131034113;
    public static final int answer_tag = 2131034112;
    public static final int answer_three = 2131034115;
    public static final int answer_two = 2131034114;
    public static final int chief_answer_one = 2131034123;
    public static final int chief_answer_two = 2131034124;
    public static final int elite_answer = 2131034121;
    public static final int feature_chief = 2131034122;
    public static final int feature_elite = 2131034119;
    public static final int feature_parent = 2131034125;
    public static final int parent_answer = 2131034126;
    public static final int question_arr = 2131034117;
    public static final int study_answer = 2131034127;
    public static final int theme_answer = 2131034120;
}
