/*
 * An EditText subclass that adds no behaviour. Its two constructors only forward XML attributes
 * and style, so it can be declared in layouts.
 */
package com.drasato.gjyx.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The login screen's input field.
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
