/*
 * Hooks the dialog's acknowledge button to onAckClicked; no view is kept in a field, so unbind has
 * nothing to clear.
 */
package com.avast.android.antitheft.activation.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.avast.android.at_play.R;

public class MissingUsageStatsDialogFragment$$ViewBinder<T extends MissingUsageStatsDialogFragment> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.btn_ack, "method 'onAck'");
		// The debounced listener drops rapid repeat clicks, so one quick double tap does not run
		// onAckClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onAckClicked();
			}
		});
	}

	@Override
	public void unbind(T target)
	{
	}
}
