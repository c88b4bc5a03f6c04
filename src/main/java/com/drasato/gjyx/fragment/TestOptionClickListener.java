/*
 * Routes a click on option button A to TestFragment.onOptionSelected with the result text view
 * given at construction.
 */
package com.drasato.gjyx.fragment;

import android.view.View;
import android.widget.TextView;

class TestOptionClickListener implements View.OnClickListener {
    final TestFragment testFragment;

    private final TextView textResult;

    TestOptionClickListener(TestFragment testFragment, TextView textResult) {
        this.testFragment = testFragment;
        this.textResult = textResult;
    }

    public void onClick(View v) {
        testFragment.onOptionSelected(v, textResult);
    }
}
