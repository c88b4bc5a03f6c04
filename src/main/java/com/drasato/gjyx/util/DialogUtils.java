/*
 * Wraps AlertDialog.Builder to build a two-button dialog from an icon, title, message and button
 * labels with their listeners. It does not show the dialog, so the caller must call show() on the
 * returned Dialog.
 */
package com.drasato.gjyx.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

	public static Dialog createDialog(Context context, int iconResourceId,
			String title, String msg, String positiveButton,
			String negativeButton,
			DialogInterface.OnClickListener positiveClickListener,
			DialogInterface.OnClickListener negativeClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(iconResourceId);
		builder.setTitle(title);
		builder.setMessage(msg);
		builder.setPositiveButton(positiveButton, positiveClickListener);
		builder.setNegativeButton(negativeButton, negativeClickListener);
		return builder.create();
	}
}
