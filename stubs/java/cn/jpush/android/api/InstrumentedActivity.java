// Stand-in for the JPush push SDK: a plain stand-in with no push service (see README).
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
