/*
 * Handles the server reply after a topic is received, on behalf of TaskDetailFragment. When the
 * parsed reply's hadReceive is "1", the submit button is marked selected and the outcome is stored
 * in SettingsManager.
 */
package com.drasato.gjyx.fragment;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.entry.BaseResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.SettingsManager;

class TaskDetailReceiveCallback extends BaseRequestCallback {
    final TaskDetailFragment taskDetailFragment;
    private final String receiveFlag;

    TaskDetailReceiveCallback(TaskDetailFragment taskDetailFragment, Context context, String receiveFlag) {
        super(context);
        this.taskDetailFragment = taskDetailFragment;
        this.receiveFlag = receiveFlag;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        BaseResponseInfo info = GsonUtils.fromJson(responseInfo.result, BaseResponseInfo.class);
        // A reply that parses to null or has any other hadReceive leaves the button and stored
        // state untouched.
        if (info != null && "1".equals(info.getHadReceive())) {
            taskDetailFragment.submitButton.setSelected(true);

            // receiveFlag must be non-null; "0" is stored as boolean true, any other flag as the
            // string itself, e.g. "2" stores "2". The key is plain concatenation with no
            // separator, e.g. userId "12", taskId "3", topicId "4" give "1234".
            if (receiveFlag.equals("0")) {
                SettingsManager.getInstance(taskDetailFragment.getActivity()).putBoolean(
                        taskDetailFragment.userId + taskDetailFragment.taskId
                                + taskDetailFragment.taskInfo.getTopicId(), true);
            } else {
                SettingsManager.getInstance(taskDetailFragment.getActivity()).putString(
                        taskDetailFragment.userId + taskDetailFragment.taskId
                                + taskDetailFragment.taskInfo.getTopicId(), receiveFlag);
            }
        }
    }
}
