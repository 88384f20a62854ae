/*
 * Builds and shows a one-button alert. The OK button has no listener, so pressing it only
 * dismisses the dialog.
 */
package com.util;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

	/**
	 * Shows a dialog with the given title and message and an OK button that closes it. status
	 * is taken for the callers' sake; the dialog looks the same either way.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
