package com.avast.android.billing.ui;

import android.view.View;

import com.avast.android.billing.StringRes;
import com.avast.android.dialog.InformationDialog;

/**
 * Explains subscriptions.
 */
class InfoClickListener implements View.OnClickListener {
	private final SubscriptionFragment fragment;

	InfoClickListener(SubscriptionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new InformationDialog().setTitleRes(StringRes.subscription_title).setSubMessageRes(StringRes.subscription_info)
			.setPositiveRes(StringRes.button_ok).show(fragment.getFragmentManager(), InformationDialog.class.getName());
	}
}
