/*
 * Static helpers that read app-level values from the package manager and the telephony service,
 * plus a blank-text check. Each lookup failure gives null, a caller-supplied fallback or "Unknown"
 * instead of an exception.
 */
package com.drasato.gjyx.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

public class AppUtils {

	/**
	 * 得到极光appkey
	 * 
	 */
	public static String getJpushAppKey(Context context) {
		String appKey = null;
		try {
			ApplicationInfo info = null;
			// GET_META_DATA is needed here, because without it the metaData bundle is not filled
			// in and the key lookup always gives null.
			info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = null;
			if (info != null) {
				bundle = info.metaData;
			}
			if (bundle != null) {
				appKey = bundle.getString("JPUSH_APPKEY");
				// Only a value exactly 24 characters long is accepted. Any other length, or a
				// missing key, gives null.
				if (appKey != null && appKey.length() == 24) {
					return appKey;
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (PackageManager.NameNotFoundException e) {

		}
		return appKey;
	}

	/**
	 * 得到手机的imei
	 * 
	 * @param pushRegistrationId
	 *            获取失败时返回的默认值
	 */
	public static String getDeviceId(Context context, String pushRegistrationId) {
		// The fallback is returned unchanged when the service call throws, for example when the
		// phone-state permission is not granted.
		String deviceId = pushRegistrationId;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();
		} catch (Exception e) {
			Log.e(AppUtils.class.getSimpleName(), e.getMessage());
		}

		return deviceId;
	}

	/**
	 * 是否是空的文本
	 */
	public static boolean isBlank(String text) {
		// Text made only of whitespace also counts as blank, since "  " trims to length 0.
		return text == null || text.length() == 0 || text.trim().length() == 0;
	}

	/**
	 * 　获取应用版本号
	 */
	public static String getAppVersionName(Context context) {
		String version = "Unknown";
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return version;
	}

}
