/*
 * Shows the splash layout and hands itself to a SplashThread. When that thread calls goToMain, it
 * compares a stored version name with the running app's version to choose between the main and
 * login screens, then finishes itself.
 */
package com.drasato.gjyx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.drasato.gjyx.MainActivity;
import com.drasato.gjyx.R;
import com.drasato.gjyx.util.AppUtils;
import com.drasato.gjyx.util.SettingsManager;

/**
 * 启动页：SplashThread waits two seconds, then goToMain picks the next screen.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Started last, after the layout is set, so the splash stays on screen while the thread
        // runs.
        new SplashThread(this).start();
    }

    /**
     * LoginActivity saves the app's version name under "is_first_start_new" and logout clears it,
     * so a match means a logged-in user and opens MainActivity; anything else opens LoginActivity.
     */
    public void goToMain() {
        String savedVersion = SettingsManager.getInstance(this).getString("is_first_start_new");
        if (savedVersion.equals(AppUtils.getAppVersionName(this))) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Removes the splash from the back stack, so back from the next screen leaves the app
        // instead of returning here.
        finish();
    }
}
