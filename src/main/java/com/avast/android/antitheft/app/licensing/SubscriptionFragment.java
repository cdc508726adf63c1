/*
 * After a purchase completes, this returns to the landing screen. It does so only while the
 * fragment is still attached, because getActivity is needed to build and start the intent.
 */
package com.avast.android.antitheft.app.licensing;

import android.content.Context;
import android.content.Intent;

import com.avast.android.antitheft.landing.activity.LandingActivity;

public class SubscriptionFragment extends com.avast.android.billing.ui.SubscriptionFragment {

	@Override
	public void onPurchaseFinished() {
		if (isAdded()) {
			final Context activity = getActivity();
			final Intent intent = new Intent(activity, LandingActivity.class);
			// CLEAR_TOP finishes activities above an existing LandingActivity in the task.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
	}

}
