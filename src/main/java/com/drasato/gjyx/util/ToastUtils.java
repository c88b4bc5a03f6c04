/*
 * Shows short toasts from a string resource id or from text, and does nothing when the context is
 * null. makeToast only builds the Toast, and the public methods call show(), hence the suppressed
 * lint check.
 */
package com.drasato.gjyx.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
	public static void showToast(Context context, int toastResource) {
		if (context != null) {
			Toast toast = makeToast(context, toastResource);
			toast.show();
		}
	}

	public static void showToast(Context context, String msg) {
		if (context != null) {
			Toast toast = makeToast(context, msg);
			toast.show();
		}
	}
	
	@SuppressLint("ShowToast")
	private static Toast makeToast(Context context, int toastResource) {
		return Toast.makeText(context, toastResource, Toast.LENGTH_SHORT);
	}

	@SuppressLint("ShowToast")
	private static Toast makeToast(Context context, String msg) {
		return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
	}

}
