// Stand-in for the JPush push SDK: a plain stand-in with no push service (see README).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
