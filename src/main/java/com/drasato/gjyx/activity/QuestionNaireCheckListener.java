/*
 * Keeps the questionnaire's multiple-choice answers in step with check boxes. Each button carries
 * a Map<Integer,Integer> tag whose keys name a question. Checking adds the button's text to that
 * question's list on the activity and unchecking removes it. After each change two of the lists
 * are joined into the activity's otherAnswerOne and otherAnswerTwo strings.
 */
package com.drasato.gjyx.activity;

import android.widget.CompoundButton;

import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.StringUtils;

import java.util.Map;

class QuestionNaireCheckListener implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    final QuestionNaireActivity activity;
    QuestionNaireCheckListener(QuestionNaireActivity activity) {
        this.activity = activity;
    } 
    @Override
    public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
        // Only the tag's keys are read and its values are ignored. A key outside 1 to 6 changes no
        // list, and a tag with several entries updates several lists in turn.
        Map<Integer, Integer> map = (Map<Integer, Integer>) buttonView.getTag();
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            if (isChecked == true) {
                // Keys 1 to 3 go to choiceOne to choiceThree, 4 to choiceSix, 5 to choiceFour and
                // 6 to choiceFive. The remove branch below uses the same mapping, so the two must
                // be changed together.
                if (entry.getKey() == 1) {
                    activity.choiceOne.add(buttonView.getText().toString());
                }else if (entry.getKey() == 2) {
                    activity.choiceTwo.add(buttonView.getText().toString());
                }else if (entry.getKey() == 3) {
                    activity.choiceThree.add(buttonView.getText().toString());
                }else if (entry.getKey() == 4) {
                    activity.choiceSix.add(buttonView.getText().toString());
                }else if (entry.getKey() == 5) {
                    activity.choiceFour.add(buttonView.getText().toString());
                }else if (entry.getKey() == 6) {
                    activity.choiceFive.add(buttonView.getText().toString());
                }
            }else {
                if (entry.getKey() == 1) {
                    activity.choiceOne.remove(buttonView.getText().toString());
                }else if (entry.getKey() == 2) {
                    activity.choiceTwo.remove(buttonView.getText().toString());
                }else if (entry.getKey() == 3) {
                    activity.choiceThree.remove(buttonView.getText().toString());
                }else if (entry.getKey() == 4) {
                    activity.choiceSix.remove(buttonView.getText().toString());
                }else if (entry.getKey() == 5) {
                    activity.choiceFour.remove(buttonView.getText().toString());
                }else if (entry.getKey() == 6) {
                    activity.choiceFive.remove(buttonView.getText().toString());
                }
            }
        }
        // Rebuilt on every event, checked or unchecked, so after each change these strings match
        // the current contents of choiceFour and choiceFive.
        activity.otherAnswerOne = StringUtils.join(activity.choiceFour);
        activity.otherAnswerTwo = StringUtils.join(activity.choiceFive);
        LogUtils.logError("tag:"+activity.otherAnswerOne);
    }
} 
/*注释：用map为buttoView设置tag，并重写onCheckedChanged方法获取各问题答案*/
