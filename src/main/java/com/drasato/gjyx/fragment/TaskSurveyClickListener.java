/*
 * Opens QuestionNaireActivity from TaskFragment unless savedState is non-empty. In that case it
 * only toasts that the questionnaire has already been done. A launch is also logged to
 * MobclickAgent.
 */
package com.drasato.gjyx.fragment;

import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.drasato.gjyx.activity.QuestionNaireActivity;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.ToastUtils;

class TaskSurveyClickListener implements View.OnClickListener {
    final TaskFragment taskFragment;

    TaskSurveyClickListener(TaskFragment taskFragment) {
        this.taskFragment = taskFragment;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmptyOrNull(taskFragment.savedState)) {
            ToastUtils.showToast(taskFragment.getActivity(), "您已做过调查问卷");
        } else {
            MobclickAgent.onEvent(taskFragment.getActivity(), "click_task_survey_url_count");
            // taskResInfo must already be set; its route category name and ID travel as
            // FeatureName and FeatureId.
            taskFragment.startActivity(new Intent(taskFragment.getActivity(), QuestionNaireActivity.class).putExtra("FeatureName",
                    taskFragment.taskResInfo.getRouteCategoryName()).putExtra("FeatureId",
                    taskFragment.taskResInfo.getRouteCategoryID()));
        }
    }
}
