/*
 * Launches the subscription purchase screen from an activity or a fragment. It builds an implicit
 * intent limited to the app's own package, and the result comes back to the caller under its
 * request code. Both launch paths check the optional custom tag the same way and leave the choice
 * of action and tracking suffix to setPurchaseAction. The activity keeps its newest launch intent,
 * so getIntent() reflects repeat launches.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.avast.android.billing.ui.base.BaseSinglePaneActivity;
import com.avast.android.shepherd.Shepherd;

public abstract class SubscriptionActivity extends BaseSinglePaneActivity {

	/**
	 * Same as the five-argument form, with the voucher dialog off.
	 */
	public static void startPurchase(Activity activity, int requestCode, String customTag, String trackingSuffix) {
		startPurchase(activity, requestCode, customTag, trackingSuffix, false);
	}

	public static void startPurchase(Activity activity, int requestCode, String customTag, String trackingSuffix, boolean showVoucherDialog) {
		Intent i = new Intent();

		i.setPackage(activity.getPackageName());

		// A null or empty tag adds no extras at all, so showVoucherDialog has no effect without a
		// tag.
		if (!TextUtils.isEmpty(customTag)) {
			if (customTag.contains("|")) {
				throw new IllegalArgumentException("customTag can't contain '|' character.");
			}
			i.putExtra("customTag", customTag);

			if (showVoucherDialog) {
				i.putExtra("showVoucherDialog", true);
			}
		}

		setPurchaseAction(i, trackingSuffix);

		activity.startActivityForResult(i, requestCode);
	}

	public static void startPurchase(Fragment fragment, int requestCode, String customTag, String trackingSuffix) {
		startPurchase(fragment, requestCode, customTag, trackingSuffix, false);
	}

	public static void startPurchase(Fragment fragment, int requestCode, String customTag, String trackingSuffix, boolean showVoucherDialog) {
		Intent i = new Intent();

		i.setPackage(fragment.getActivity().getPackageName());

		if (!TextUtils.isEmpty(customTag)) {
			if (customTag.contains("|")) {
				throw new IllegalArgumentException("customTag can't contain '|' character.");
			}
			i.putExtra("customTag", customTag);

			if (showVoucherDialog) {
				i.putExtra("showVoucherDialog", true);
			}
		}

		setPurchaseAction(i, trackingSuffix);

		// Started through the fragment so that onActivityResult is delivered to the fragment
		// itself.
		fragment.startActivityForResult(i, requestCode);
	}

	private static void setPurchaseAction(Intent intent, String trackingSuffix) {
		// This Shepherd's config carries no "new_purchase_screen" switch (Shepherd has no
		// getInstance() nor key lookups): the switch is off.
		boolean newPurchaseScreen = false;
		// With the flag fixed at false only the "-v1" branch runs. For example, the suffix
		// "settings" becomes "settings-v1", and a null suffix becomes "null-v1" through string
		// concatenation.
		if (newPurchaseScreen) {
			intent.setAction("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE_NEW");
			intent.putExtra("trackingSuffix", trackingSuffix + "-v2");
		} else {
			intent.setAction("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
			intent.putExtra("trackingSuffix", trackingSuffix + "-v1");
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Replaces the stored intent, so later getIntent() calls read the new extras rather than
		// those from the first launch.
		setIntent(intent);
	}
}
