/*
 * Routes a click on option button B to TestFragment.onOptionSelected with the result text view;
 * its body matches TestOptionClickListener.
 */
package com.drasato.gjyx.fragment;

import android.view.View;
import android.widget.TextView;

class TestAnswerClickListener implements View.OnClickListener {
    final TestFragment testFragment;
    private final TextView textResult;

    TestAnswerClickListener(TestFragment testFragment, TextView textResult) {
        this.testFragment = testFragment;
        this.textResult = textResult;
    }

    public void onClick(View v) {
        testFragment.onOptionSelected(v, textResult);
    }
}
