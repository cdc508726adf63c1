package com.avast.android.billing.ui.base;

import android.view.View;

/**
 * A tap on the bar's title takes the user back, as the home button does.
 */
class ActionBarClickListener implements View.OnClickListener {
	private final BaseSinglePaneActivity activity;

	ActionBarClickListener(BaseSinglePaneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
