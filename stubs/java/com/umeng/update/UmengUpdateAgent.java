// Stand-in for the Umeng analytics and update SDK: a plain stand-in that only logs (see README).
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public final class UmengUpdateAgent {

    private static final String TAG = "UmengUpdateAgent";

    private UmengUpdateAgent() {
    }

    public static void setUpdateCheckConfig(boolean check) {
        Log.d(TAG, "setUpdateCheckConfig " + check);
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
        Log.d(TAG, "setUpdateOnlyWifi " + onlyWifi);
    }

    /**
     * Always logs that no update was found, whereas Umeng's agent asks its server and may prompt.
     */
    public static void update(Context context) {
        Log.d(TAG, "update " + context + ": no update found");
    }
}
