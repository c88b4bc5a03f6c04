/*
 * Writes debug and error messages to logcat under "mylog" or a caller's tag. Every method also
 * routes the message through recordLog.
 */
package com.drasato.gjyx.util;

import android.util.Log;

public class LogUtils {

	public static void logDebug(String msg) {
		Log.d("mylog", msg);
		recordLog(msg);
	}

	public static void logDebugWithTag(String tag, String msg) {
		Log.d(tag, msg);
		recordLog(msg);
	}

	public static void logError(String msg) {
		Log.e("mylog", msg);
		recordLog(msg);
	}

	public static void logErrorWithTag(String tag, String msg) {
		Log.e(tag, msg);
		recordLog(msg);
	}
	
	// 记录日志, 空实现
	private static void recordLog(String msg) {
	}
}
