/*
 * Grades a choice in TaskDetailFragment's option group, but only while the task has no stored
 * answer and canAnswer is set. The checked button gets a right or wrong drawable, and on a wrong
 * pick the correct button is also marked right. It then shows the answer layout, submits the
 * checked option's tag and clears canAnswer, so the grading runs once.
 */
package com.drasato.gjyx.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.drasato.gjyx.R;
import com.drasato.gjyx.util.StringUtils;

class TaskDetailCheckListener implements RadioGroup.OnCheckedChangeListener {
    final TaskDetailFragment taskDetailFragment;

    TaskDetailCheckListener(TaskDetailFragment taskDetailFragment) {
        this.taskDetailFragment = taskDetailFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 还没有答案且允许作答的时候
        if (StringUtils.isEmptyOrNull(taskDetailFragment.taskInfo.getAnswer()) && taskDetailFragment.canAnswer) {
            final RadioButton rb = (RadioButton) group.findViewById(checkedId);
            // Integer.valueOf throws if correctAnswer is not a decimal integer string.
            if (rb.isChecked() && !StringUtils.isEmptyOrNull(taskDetailFragment.correctAnswer)) {
                if (rb.getTag() == Integer.valueOf(taskDetailFragment.correctAnswer)) {
                    rb.setButtonDrawable(R.drawable.checkbox_right);
                } else {
                    rb.setButtonDrawable(R.drawable.checkbox_right_wrong);

                    // The correct button is found by an Integer tag, so each option must carry its
                    // number as an Integer tag.
                    RadioButton radioButton = (RadioButton) taskDetailFragment.optionGroup
                            .findViewWithTag(Integer.valueOf(taskDetailFragment.correctAnswer));
                    radioButton.setButtonDrawable(R.drawable.checkbox_right);
                }

                taskDetailFragment.answerLayout.setVisibility(View.VISIBLE);
                // 提交答案
                taskDetailFragment.submitAnswer(taskDetailFragment.taskInfo.getTopicId(), rb.getTag().toString());

                taskDetailFragment.canAnswer = false;
            }
        }
    }
}
