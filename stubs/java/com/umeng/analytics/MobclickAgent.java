// Stand-in for the Umeng analytics and update SDK: a plain stand-in that only logs (see README).
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Only logs, unlike Umeng's agent, which records and uploads usage statistics.
 */
public final class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId + " from " + context);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context);
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context);
    }
}
