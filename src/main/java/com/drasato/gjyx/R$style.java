package com.drasato.gjyx;

/**
 * Style resource IDs, type byte 0x0a. text_black_36 2131361792 is 0x7f0a0000 (entry 0) and
 * loading_dialog 2131361813 is entry 21 (0x15). A theme argument such as Dialog(Context, int)
 * needs this loading_dialog. R$layout.loading_dialog (2130903067) names a layout, not a style.
 */
public final class R$style {
    public static final int Text = 2131361809;
    public static final int Text_Title = 2131361811;
    public static final int Text_Title_Button = 2131361812;
    public static final int Theme_White_NoTitleBar = 2131361810;
    public static final int button_evaluate = 2131361805;
    public static final int button_padding = 2131361804;
    public static final int button_radio = 2131361806;
    /**
     * Shares its name with a layout. Only the nested class shows which resource a call receives,
     * so check it when passing this to a theme parameter.
     */
    public static final int loading_dialog = 2131361813;
    public static final int text_14 = 2131361793;
    public static final int text_16 = 2131361794;
    public static final int text_black_20 = 2131361799;
    public static final int text_black_20_selector = 2131361800;
    public static final int text_black_24 = 2131361795;
    public static final int text_black_30 = 2131361797;
    public static final int text_black_30_selector = 2131361798;
    public static final int text_black_36 = 2131361792;
    public static final int text_feedback_title = 2131361808;
    public static final int text_gray_20 = 2131361801;
    public static final int text_page = 2131361807;
    public static final int text_white_bold_22 = 2131361796;
    public static final int view_line = 2131361802;
    public static final int view_line_evaluate = 2131361803;
}
