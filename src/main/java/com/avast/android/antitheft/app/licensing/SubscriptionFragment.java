package com.avast.android.antitheft.app.licensing;

import android.content.Context;
import android.content.Intent;

import com.avast.android.antitheft.app.home.HomeActivity;

public class SubscriptionFragment extends com.avast.android.billing.ui.SubscriptionFragment {

	@Override
	public void onPurchaseFinished() {
		// Skipped once detached, because getActivity() would then be null.
		if (isAdded()) {
			final Context activity = getActivity();
			final Intent intent = new Intent(activity, HomeActivity.class);
			// CLEAR_TOP finishes activities above an existing HomeActivity in the task.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
		}
	}

}
