/*
 * Handles a reply to a TaskFragment request. When the parsed reply's hadReceive is "1", it stores
 * the returned assessId in StudyApplication and saves storedValue under the current day. It then
 * either shows evaluatedLayout in the fragment's container or opens TaskEvaluateActivity for a
 * result.
 */
package com.drasato.gjyx.fragment;

import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.activity.TaskEvaluateActivity;
import com.drasato.gjyx.config.RequestKeys;
import com.drasato.gjyx.entry.BaseResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.SettingsManager;

class TaskEvaluateCallback extends BaseRequestCallback {
    final TaskFragment taskFragment;
    private final String storedValue;
    private final String resultFlag;

    TaskEvaluateCallback(TaskFragment taskFragment, Context context, String storedValue, String resultFlag) {
        super(context);
        this.taskFragment = taskFragment;
        this.storedValue = storedValue;
        this.resultFlag = resultFlag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);

        BaseResponseInfo info = GsonUtils.fromJson(responseInfo.result, BaseResponseInfo.class);
        // info is dereferenced only after the "1" test, which a null info cannot pass.
        String feedbackFlag = info == null ? null : info.getHadReceive();
        if ("1".equals(feedbackFlag)) {
            StudyApplication.getInstance().setAssessId(info.getAssessId());
            // Keyed by the day string from timeZoneInfo, so one value is kept per day and a later
            // success on the same day overwrites it.
            SettingsManager.getInstance(taskFragment.getActivity()).putString(taskFragment.timeZoneInfo.getCurDay(),
                    storedValue);

            // resultFlag must be non-null; any value other than "yes" launches the activity with
            // requestCodeFirst.
            if (resultFlag.equals("yes")) {
                // Clearing first makes evaluatedLayout the only child and detaches it if already
                // there, so addView does not meet a view that has a parent.
                taskFragment.container.removeAllViews();
                taskFragment.container.addView(taskFragment.evaluatedLayout);
            } else
                taskFragment.startActivityForResult(new Intent(taskFragment.getActivity(), TaskEvaluateActivity.class),
                        RequestKeys.requestCodeFirst);
        }
    }
}
