package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * String resources of the billing screens.
 */
public final class StringRes {
	public static final int voucher_uri_invalid = R.string.billing_voucher_uri_invalid;
	public static final int error_dialog_ok = R.string.billing_error_dialog_ok;

	private StringRes() {
	}
}
