/*
 * Hosts the billing subscription screen and supplies this package's SubscriptionFragment through a
 * factory method that subclasses can override.
 */
package com.avast.android.antitheft.app.licensing;

import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.SherlockFragment;

public class SubscriptionActivity extends com.avast.android.billing.ui.SubscriptionActivity {
	@Override
	protected Fragment createFragment() {
		return createSubscriptionFragment();
	}

	protected SherlockFragment createSubscriptionFragment() {
		return new SubscriptionFragment();
	}
}
