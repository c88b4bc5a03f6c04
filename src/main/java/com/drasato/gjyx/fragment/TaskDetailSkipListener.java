/*
 * Skips the current topic by submitting "0" as TaskDetailFragment's answer and showing the answer
 * layout; unlike the check listener it leaves canAnswer set.
 */
package com.drasato.gjyx.fragment;

import android.view.View;

class TaskDetailSkipListener implements View.OnClickListener {
    final TaskDetailFragment taskDetailFragment;

    TaskDetailSkipListener(TaskDetailFragment taskDetailFragment) {
        this.taskDetailFragment = taskDetailFragment;
    }

    @Override
    public void onClick(View v) {
        taskDetailFragment.submitAnswer(taskDetailFragment.taskInfo.getTopicId(), "0");
        taskDetailFragment.answerLayout.setVisibility(View.VISIBLE);
    }
}
