package com.drasato.gjyx;

/**
 * Dimension resource IDs, type byte 0x07. header_height 2131165184 is 0x7f070000. The number in a
 * name such as font_size_14 belongs to the name only. The field holds an ID, never a size, so read
 * the real value through Resources.getDimension or a similar call.
 */
public final class R$dimen {
    public static final int content_padding = 2131165186;
    public static final int font_size_14 = 2131165197;
    public static final int font_size_15px = 2131165196;
    public static final int font_size_18 = 2131165198;
    public static final int font_size_20 = 2131165199;
    public static final int font_size_22 = 2131165200;
    public static final int font_size_24 = 2131165201;
    public static final int font_size_26 = 2131165202;
    public static final int font_size_28 = 2131165203;
    public static final int font_size_30 = 2131165204;
    public static final int font_size_32 = 2131165205;
    public static final int font_size_36 = 2131165206;
    public static final int font_size_38 = 2131165207;
    public static final int font_size_40 = 2131165208;
    public static final int font_size_42 = 2131165209;
    public static final int font_size_5sp = 2131165195;
    public static final int footer_height = 2131165185;
    public static final int header_height = 2131165184;
    public static final int item_height = 2131165194;
    public static final int row_height = 2131165190;
    public static final int row_margin = 2131165189;
    public static final int row_padding = 2131165191;
    public static final int row_padding_left = 2131165192;
    public static final int row_padding_right = 2131165193;
    public static final int table_margin = 2131165187;
    public static final int table_padding = 2131165188;
}
