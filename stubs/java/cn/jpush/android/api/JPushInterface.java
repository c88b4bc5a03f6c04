// Stand-in for the JPush push SDK: a plain stand-in with no push service (see README).
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private JPushInterface() {
    }

    public static void init(Context context) {
        Log.d(TAG, "init " + context);
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Log.d(TAG, "setAliasAndTags " + alias + " " + tags);
        callback.gotResult(0, alias, tags);
    }
}
