/*
 * Passes a successful network response to the login screen: the base callback's own success
 * handling runs first, then the raw response body goes to the activity's handleLoginResult.
 */
package com.drasato.gjyx.activity;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;

class LoginCallback extends BaseRequestCallback {

    final LoginActivity activity;
    
    LoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        activity.handleLoginResult(responseInfo.result);
   }
}
