/*
 * Lets a user sign in with a card ID. widgetClick checks the typed ID and the network,
 * requestLogin sends it with a LoginCallback built from this activity, and handleLoginResult turns
 * the JSON reply into either a stored session or an error toast. On success the user's card,
 * country, day count, group, start date, token and user ID are copied into the StudyApplication
 * singleton before MainActivity starts and this screen finishes. A card ID saved under
 * RequestKeys.cardIdKey pre-fills the input, and a touch on blank space hides the keyboard.
 */
package com.drasato.gjyx.activity;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.drasato.gjyx.BaseActivity;
import com.drasato.gjyx.MainActivity;
import com.drasato.gjyx.R;
import com.drasato.gjyx.StudyApplication;
import com.drasato.gjyx.config.RequestKeys;
import com.drasato.gjyx.entry.LoginUserInfo;
import com.drasato.gjyx.net.ApiRequests;
import com.drasato.gjyx.util.AppUtils;
import com.drasato.gjyx.util.GsonUtils;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.SettingsManager;
import com.drasato.gjyx.util.StringUtils;
import com.drasato.gjyx.util.ToastUtils;
import com.drasato.gjyx.widget.ClearEditText;

/**
 * 登陆
 * 
 */
public class LoginActivity extends BaseActivity {

    private Context context = this;

    /**
     * Holds the last text read from the input when the login button was tapped; empty text never
     * reaches requestLogin.
     */
    private String account;

    private Button loginButton;

    private ClearEditText accountInput;

    // 发送登录请求
    private void requestLogin(String cardId) {
        // No checking happens here; widgetClick has already rejected empty input and a missing
        // network before calling.
        ApiRequests.fetchCardInfo(context, cardId, new LoginCallback(this, context));
    }

    // 处理登录返回数据
    protected void handleLoginResult(String responseInfo) {
        LoginUserInfo userInfo = GsonUtils.fromJson(responseInfo, LoginUserInfo.class);
        // A reply that fails to parse (null) is treated like a rejected login; only a result field
        // equal to "T" counts as success.
        if (userInfo != null && "T".equals(userInfo.getResult())) {
            MobclickAgent.onEvent(context, "wy_s_click_loginSucces_count");
            StudyApplication studyApplication = StudyApplication.getInstance();
            studyApplication.setCardId(userInfo.getCardId());
            studyApplication.setCountry(userInfo.getCountry());
            studyApplication.setDay(userInfo.getDays());
            studyApplication.setGroup(userInfo.getGroup());
            studyApplication.setStartDate(userInfo.getStartDate());
            studyApplication.setTokenId(userInfo.getTokenId());
            studyApplication.setUserId(userInfo.getUserId());
            // Stores the current app version name under is_first_start_new after every successful
            // login.
            SettingsManager.getInstance(context).putString("is_first_start_new", AppUtils.getAppVersionName(this));
            startActivity(new Intent(LoginActivity.this, MainActivity.class));
            // finish removes the login screen from the back stack, so pressing Back in
            // MainActivity does not return here.
            finish();
        } else {
            MobclickAgent.onEvent(context, "wy_s_click_loginfail_count");
            ToastUtils.showToast(context, R.string.invaliad_input);
        }
    }

    @Override
    public void initViews() {

        // The layout must be set before the findViewById calls, which look up views inside it.
        setContentView(R.layout.activity_login);
        loginButton = (Button) findViewById(R.id.login_button);
        accountInput = (ClearEditText) findViewById(R.id.account_input);
        // Configures the Umeng update agent with both flags off, then asks it to check for an
        // update each time this screen builds its views.
        UmengUpdateAgent.setUpdateCheckConfig(false);
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(this);
        

    }

    @Override
    public void initData() {

        // 初始化用户信息
        String savedCardId = SettingsManager.getInstance(context).getString(RequestKeys.cardIdKey);
        // Relies on initViews having already bound accountInput; a null or empty saved card ID
        // leaves the field unchanged.
        if (!StringUtils.isEmptyOrNull(savedCardId)) {
            accountInput.setText(savedCardId);
        }
    }

    @Override
    public void initListeners() {
        // 登录按钮点击监听
        loginButton.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }
    
    /****
     * 点击空白位置隐藏软键盘
     */
     @Override
     public boolean onTouchEvent(MotionEvent event) {
         // Activity.onTouchEvent only receives touches that no view consumed, so an ACTION_DOWN on
         // blank space hides the soft keyboard; the null checks cover the case where nothing has
         // focus.
         if(event.getAction() == MotionEvent.ACTION_DOWN) {
             if(this.getCurrentFocus()!=null && this.getCurrentFocus().getWindowToken()!=null) {
                 ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
             }
         }
         return super.onTouchEvent(event);
     }
    

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {

        case R.id.login_button:
            MobclickAgent.onEvent(this, "wy_s_click_login_count");
            // 获取输入的ID
            account = accountInput.getText().toString();
            // Empty input and a missing network each show their own toast and send nothing; only a
            // non-empty ID with a network available reaches requestLogin.
            if (StringUtils.isEmptyOrNull(account)) {
                ToastUtils.showToast(context, R.string.invaliad_input);
            } else {
                // 登陆处理
                if (NetworkUtil.isNetworkAvailable(context)) {
                    requestLogin(account);
                } else {
                    ToastUtils.showToast(context, R.string.check_network);
                }
            }

            break;
        }
    }

}
