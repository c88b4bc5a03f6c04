/*
 * Ties each request that uses it to a loading indicator: onStart shows the indicator for the
 * stored context, and onSuccess or onFailure dismisses it. A failure shows a no-network toast when
 * the device has no connection, and otherwise a generic request-failed toast. Subclasses call
 * super.onSuccess to keep the dismissal.
 */
package com.drasato.gjyx.net;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.drasato.gjyx.R;
import com.drasato.gjyx.util.ActivityUtil;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.ToastUtils;

public class BaseRequestCallback extends RequestCallBack<String> {

	private Context context;

	public BaseRequestCallback(Context context) {
		this.context = context;
	}

	@Override
	public void onFailure(HttpException error, String msg) {

		if (!NetworkUtil.isNetworkAvailable(context)) {
			ToastUtils.showToast(context, R.string.no_network_connection);
			ActivityUtil.dismissLoading();
		}else {
			ToastUtils.showToast(context, R.string.request_failed);
			ActivityUtil.dismissLoading();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		ActivityUtil.showLoading(context);
	}

	@Override
	public void onSuccess(ResponseInfo<String> response) {

		ActivityUtil.dismissLoading();
	}

}
