/*
 * Shows a one-button error dialog. Whenever the dialog is dismissed, it broadcasts a local
 * DISMISSED intent carrying the caller's request code, so receivers in the app can tell which
 * error closed. A cancel also adds the CANCELED return code before that broadcast goes out.
 */
package com.avast.android.billing.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.StringRes;
import com.avast.android.dialog.QuestionDialog;

public class ErrorDialog extends QuestionDialog {
	private LocalBroadcastManager localBroadcastManager;
	private Intent dismissedIntent;

	/**
	 * The request code is passed in the dialog arguments, and onCreate reads it back into the
	 * broadcast intent.
	 */
	public static void showErrorDialog(FragmentManager fragmentManager, int requestCode, int errorResId, int subMsgResId) {
		Bundle bundle = new Bundle();
		bundle.putInt("request_code", requestCode);

		new ErrorDialog().setTitleRes(errorResId).setSubMessageRes(subMsgResId).setPositiveRes(StringRes.error_dialog_ok).setDialogArguments(bundle).show(fragmentManager, ErrorDialog.class.getName());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		dismissedIntent = new Intent("com.avast.android.generic.ui.licensing.ErrorDialog.DISMISSED");

		Bundle arguments = getArguments();

		dismissedIntent.putExtra("request_code", arguments.getInt("request_code"));
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Android calls onCancel before onDismiss for a cancelled dialog, so this extra is already
		// set when the broadcast is sent. A dismissal without a cancel sends no return_code.
		super.onCancel(dialog);
		dismissedIntent.putExtra("return_code", ResultCode.CANCELED.getCode());
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// Sent through LocalBroadcastManager, so only receivers registered in this process get it.
		localBroadcastManager.sendBroadcast(dismissedIntent);
	}

}
