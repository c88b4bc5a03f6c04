/*
 * Passes a successful HTTP response body to TaskFragment.handleTasks after the base class's
 * success handling; onStart is overridden empty, so the base start step is skipped.
 */
package com.drasato.gjyx.fragment;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;

class TaskLoadCallback extends BaseRequestCallback {
    final TaskFragment taskFragment;

    TaskLoadCallback(TaskFragment taskFragment, Context context) {
        super(context);
        this.taskFragment = taskFragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        taskFragment.handleTasks(responseInfo.result);
    }
}
