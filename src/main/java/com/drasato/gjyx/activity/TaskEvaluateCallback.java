/*
 * Handles the reply to an evaluation submit. On acceptance it shows a toast, sets the activity's
 * result code to RequestKeys.requestCodeSecond and finishes the activity; otherwise it toasts a
 * failure and leaves the activity open.
 */
package com.drasato.gjyx.activity;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.R;
import com.drasato.gjyx.config.RequestKeys;
import com.drasato.gjyx.entry.BaseResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.ToastUtils;

class TaskEvaluateCallback extends BaseRequestCallback {

	final TaskEvaluateActivity activity;
	
	TaskEvaluateCallback(TaskEvaluateActivity activity,Context context) {
		super(context);
		this.activity=activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {

		// The base call dismisses the loading indicator before the body is read, so the indicator
		// is gone on both branches.
		super.onSuccess(response);
		String result = response.result;
		BaseResponseInfo baseInfo = GsonUtils.fromJson(result, BaseResponseInfo.class);
		// Only a value of exactly "1" counts as accepted; no value, or no body, toasts the failure.
		if (baseInfo != null && "1".equals(baseInfo.getHadReceive())) {
			ToastUtils.showToast(activity.context, "提交成功");
			activity.setResult(RequestKeys.requestCodeSecond);
			activity.finish();
		} else {
			ToastUtils.showToast(activity.context, R.string.request_failed);
		}

	}

}
