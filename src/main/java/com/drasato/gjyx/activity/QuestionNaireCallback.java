/*
 * Handles the reply to a questionnaire submission. The body is logged and parsed as a
 * BaseResponseInfo, and a hadReceive value of "1" counts as accepted. On acceptance that value is
 * stored in SettingsManager with the user id as key, a success toast shows and the activity
 * closes. Any other outcome only shows a failure toast.
 */
package com.drasato.gjyx.activity;

import android.content.Context;

import com.lidroid.xutils.http.ResponseInfo;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.entry.BaseResponseInfo;
import com.drasato.gjyx.net.BaseRequestCallback;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.LogUtils;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.ToastUtils;

class QuestionNaireCallback extends BaseRequestCallback {
    final QuestionNaireActivity activity;
    
    QuestionNaireCallback(QuestionNaireActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        super.onSuccess(responseInfo);
        LogUtils.logError("调查问卷：" + responseInfo.result);

        BaseResponseInfo info = GsonUtils.fromJson(responseInfo.result,BaseResponseInfo.class);
        // A null parse result, a missing field or any value other than "1" takes the failure
        // branch, and nothing is stored.
        if (info != null && "1".equals(info.getHadReceive())) {
            SettingsManager sm = SettingsManager.getInstance(activity.context);
            String userSign = StudyApplication.getInstance().getUserId();
            sm.putString(userSign, info.getHadReceive());
            ToastUtils.showToast(activity.context,"提交成功");
            activity.finish();
        } else {
            ToastUtils.showToast(activity.context,"提交失败");
        }
    }
}
