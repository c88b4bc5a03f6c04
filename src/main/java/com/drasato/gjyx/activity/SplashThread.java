/*
 * Waits two seconds on a background thread and then calls the splash activity's goToMain.
 * Looper.prepare first gives this thread a message queue, and an interrupt skips the navigation.
 */
package com.drasato.gjyx.activity;

import android.os.Looper;

class SplashThread extends Thread {
    final SplashActivity activity;
    SplashThread(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        Looper.prepare();
        try {
            sleep(2000);
            activity.goToMain();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
