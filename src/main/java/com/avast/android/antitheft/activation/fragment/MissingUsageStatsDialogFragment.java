/*
 * Shows a cancellable dialog about missing usage statistics with a single acknowledge button.
 * Pressing the button notifies the target fragment, when that target implements
 * IAckDialogReceiver, and then dismisses the dialog.
 */
package com.avast.android.antitheft.activation.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class MissingUsageStatsDialogFragment extends DialogFragment
{
	public static MissingUsageStatsDialogFragment newInstance()
	{
		return new MissingUsageStatsDialogFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Because the dialog is cancellable, pressing back or touching outside closes it without
		// running onAckClicked, so the target gets no acknowledgement in that case.
		setCancelable(true);

		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_missing_usage_stats, null, false);
		builder.setView(view);

		builder.setTitle(com.avast.android.antitheft.R.string.usage_stats_title);

		// Binding to the inflated view is what connects the acknowledge button to onAckClicked;
		// onDismiss undoes this binding.
		ButterKnife.bind(this, view);

		return builder.create();
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		ButterKnife.unbind(this);

		super.onDismiss(dialog);
	}

	public void onAckClicked()
	{
		// With no target, or one that is not an IAckDialogReceiver, no callback is made and only
		// dismiss() runs.
		Fragment target = getTargetFragment();
		if (target != null && target instanceof IAckDialogReceiver)
		{
			((IAckDialogReceiver) target).onAckDialogAcknowledged();
		}

		dismiss();
	}
}
