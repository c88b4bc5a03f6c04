/*
 * Keeps at most one loading dialog and one progress dialog in static fields, so any screen can
 * show them and any later code can close them. Each show first closes the previous dialog, and
 * each dismiss clears its field.
 */
package com.drasato.gjyx.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.drasato.gjyx.R;

public class ActivityUtil {

	/**
	 * Static and so shared across activities: a dismissLoading from any screen closes the dialog
	 * another screen showed.
	 */
	private static Dialog loadingDialog;
	private static ProgressDialog progressDialog;

	/**
	 * Shows the loading dialog for a request. Only one is kept: a dialog still showing is closed
	 * first.
	 */
	public static void showLoading(Context context) {
		dismissLoading();
		View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
		ImageView img = (ImageView) view.findViewById(R.id.img);
		// The spinner image is animated before the dialog is shown, so it is already turning when
		// it appears.
		img.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));
		loadingDialog = new Dialog(context, R.style.loading_dialog);
		loadingDialog.setContentView(view);
		loadingDialog.show();
	}

	/**
	 * Closes the loading dialog; does nothing when none is showing.
	 */
	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Cleared even when the dialog was already hidden, so the next show starts from nothing.
		loadingDialog = null;
	}

	/**
	 * Shows a progress indicator while the activity's page loads; dismissProgress closes it.
	 */
	public static void setup(Activity activity) {
		dismissProgress();
		progressDialog = ProgressDialog.show(activity, null,
				activity.getString(R.string.text_loading_wait));
	}

	public static void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
}
