/*
 * Handles a voucher link. It takes the voucher from the URI path, opens the subscription purchase
 * screen in a new task, and closes itself without showing any UI. A code that passes
 * VoucherValidator is attached as an extra. Otherwise a toast reports the invalid link, and the
 * purchase screen still opens, just without a voucher.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.licensing.voucher.VoucherValidator;
import com.avast.android.billing.internal.log.AppLogger;
import com.avast.android.common.ui.ToastHelper;

import java.util.List;

public class VoucherUriActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String voucher = getVoucherCodeFromUri();

		Intent i = new Intent("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
		i.setPackage(getPackageName());
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// check if voucher matches validation pattern
		if (!TextUtils.isEmpty(voucher) && VoucherValidator.isValid(voucher)) {
			i.putExtra("avast.android.intent.extra.VOUCHER_CODE", voucher);
		} else {
			ToastHelper.show(getString(StringRes.voucher_uri_invalid));
		}

		// Finishing first keeps this activity out of the back stack; the start call still takes
		// effect.
		finish();
		startActivity(i);
	}

	/**
	 * Takes the second path segment. For the path "/redeem/ABC123" the segments are ["redeem",
	 * "ABC123"], so the result is "ABC123". No URI, or fewer than two segments, gives null.
	 */
	public String getVoucherCodeFromUri() {
		String voucher = null;
		// extract voucher from URI
		Uri uri = this.getIntent().getData();
		AppLogger.log("URI=" + uri);
		if (uri != null) {
			List<String> segments = uri.getPathSegments();
			if (segments != null && segments.size() >= 2) {
				voucher = segments.get(1);
			}
		}
		return voucher;
	}
}
