package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * String resources of the billing screens.
 */
public final class StringRes {
	public static final int voucher_uri_invalid = R.string.billing_voucher_uri_invalid;
	public static final int error_dialog_ok = R.string.billing_error_dialog_ok;

	public static final int shield_name_primary = R.string.billing_shield_name_primary;
	public static final int shield_name_secondary = R.string.billing_shield_name_secondary;
	public static final int shield_name_default = R.string.billing_shield_name_default;
	public static final int welcome_protection_button = R.string.billing_welcome_protection_button;
	public static final int welcome_license_status = R.string.billing_welcome_license_status;
	public static final int subscription_valid = R.string.billing_subscription_valid;
	public static final int subscription_unknown = R.string.billing_subscription_unknown;
	public static final int subscription_not_available = R.string.billing_subscription_not_available;
	public static final int subscription_none = R.string.billing_subscription_none;
	public static final int voucher_invalid = R.string.billing_voucher_invalid;
	private StringRes() {
	}
}
