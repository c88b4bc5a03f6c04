/*
 * Records single-choice questionnaire answers. When a radio group's selection changes, the newly
 * checked button is looked up, and the keys of its Map tag decide which answer field on the
 * activity receives the button's text.
 */
package com.drasato.gjyx.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasato.gjyx.util.LogUtils;

import java.util.Map;

class QuestionNaireRadioListener implements RadioGroup.OnCheckedChangeListener {
    final QuestionNaireActivity activity;
    QuestionNaireRadioListener(QuestionNaireActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group passes only the id of the new selection, so the button is fetched from the
        // activity's layout to read its tag and text.
        RadioButton rb = (RadioButton) activity.findViewById(checkedId);
        Map<Integer, Integer> map = (Map<Integer, Integer>) rb.getTag();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            LogUtils.logError("tag:"+entry.getKey());
                // Keys 1 to 8 fill answerOne to answerEight, 9 fills otherAnswerThree and 10 to 12
                // fill extraAnswerOne to extraAnswerThree. Other keys are ignored, and the map
                // values are never read.
                if (entry.getKey() == 1) {
                    activity.answerOne = rb.getText().toString();
                }else if (entry.getKey() == 2) {
                    activity.answerTwo = rb.getText().toString();
                }else if (entry.getKey() == 3) {
                    activity.answerThree = rb.getText().toString();
                }else if (entry.getKey() == 4) {
                    activity.answerFour = rb.getText().toString();
                }else if (entry.getKey() == 5) {
                    activity.answerFive = rb.getText().toString();
                }else if (entry.getKey() == 6) {
                    activity.answerSix = rb.getText().toString();
                }else if (entry.getKey() == 7) {
                    activity.answerSeven = rb.getText().toString();
                }else if (entry.getKey() == 8) {
                    activity.answerEight = rb.getText().toString();
                }else if (entry.getKey() == 9) {
                    activity.otherAnswerThree = rb.getText().toString();
                }else if (entry.getKey() == 10) {
                    activity.extraAnswerOne = rb.getText().toString();
                }else if (entry.getKey() == 11) {
                    activity.extraAnswerTwo = rb.getText().toString();
                }else if (entry.getKey() == 12) {
                    activity.extraAnswerThree = rb.getText().toString();
                }
        }
        LogUtils.logError("tag:"+activity.otherAnswerThree);
    }
} 
/*注释：用map为Radiobutton设置tag，并重写OnCheckedChanged方法获取答案
 * map.get(XXX)获取value*/
