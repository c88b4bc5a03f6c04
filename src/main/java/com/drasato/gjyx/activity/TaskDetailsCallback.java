/*
 * Passes a successful task-detail response to TaskDetailsActivity.handleTaskResponse after the
 * base callback's own success handling. This is the online route by which that screen gets its
 * pages.
 */
package com.drasato.gjyx.activity;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;

class TaskDetailsCallback extends BaseRequestCallback {
    final TaskDetailsActivity activity;
    TaskDetailsCallback(TaskDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        activity.handleTaskResponse(responseInfo.result);
    }
}
