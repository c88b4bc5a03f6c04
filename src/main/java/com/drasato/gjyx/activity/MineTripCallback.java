/*
 * Passes a successful request's response body to the trip screen: the base callback's own success
 * handling runs first, then the raw string goes to showTripList.
 */
package com.drasato.gjyx.activity;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;

class MineTripCallback extends BaseRequestCallback {
    final MineTripActivity activity;

    MineTripCallback(MineTripActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        activity.showTripList(responseInfo.result);
    }
}
