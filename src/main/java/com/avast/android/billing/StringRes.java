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
	public static final int activating_license = R.string.billing_activating_license;
	public static final int billing_unavailable_message = R.string.billing_billing_unavailable_message;
	public static final int billing_unavailable_title = R.string.billing_billing_unavailable_title;
	public static final int button_activate = R.string.billing_button_activate;
	public static final int button_buy = R.string.billing_button_buy;
	public static final int button_cancel = R.string.billing_button_cancel;
	public static final int button_ok = R.string.billing_button_ok;
	public static final int discount = R.string.billing_discount;
	public static final int error_callback = R.string.billing_error_callback;
	public static final int error_connection_timeout = R.string.billing_error_connection_timeout;
	public static final int error_http_auth = R.string.billing_error_http_auth;
	public static final int error_http_generic = R.string.billing_error_http_generic;
	public static final int error_http_internal = R.string.billing_error_http_internal;
	public static final int error_http_io = R.string.billing_error_http_io;
	public static final int error_http_malformed_url = R.string.billing_error_http_malformed_url;
	public static final int error_http_socket = R.string.billing_error_http_socket;
	public static final int error_http_socket_timeout = R.string.billing_error_http_socket_timeout;
	public static final int error_http_ssl = R.string.billing_error_http_ssl;
	public static final int error_no_licenses = R.string.billing_error_no_licenses;
	public static final int error_payment = R.string.billing_error_payment;
	public static final int error_purchase_launch = R.string.billing_error_purchase_launch;
	public static final int error_title = R.string.billing_error_title;
	public static final int free_license_confirm = R.string.billing_free_license_confirm;
	public static final int license_expires_on = R.string.billing_license_expires_on;
	public static final int license_no_expiration = R.string.billing_license_no_expiration;
	public static final int loading = R.string.billing_loading;
	public static final int menu_voucher = R.string.billing_menu_voucher;
	public static final int price_per_month = R.string.billing_price_per_month;
	public static final int price_per_year = R.string.billing_price_per_year;
	public static final int price_suffix = R.string.billing_price_suffix;
	public static final int purchase_starting = R.string.billing_purchase_starting;
	public static final int subscription_renews_on = R.string.billing_subscription_renews_on;
	public static final int subscription_title = R.string.billing_subscription_title;
	public static final int voucher_dialog_message = R.string.billing_voucher_dialog_message;
	public static final int voucher_dialog_title = R.string.billing_voucher_dialog_title;
	public static final int web_purchase_cancelled = R.string.billing_web_purchase_cancelled;
	public static final int license_check_failed = R.string.billing_license_check_failed;
	public static final int purchase_not_completed = R.string.billing_purchase_not_completed;
	public static final int redeem_failed = R.string.billing_redeem_failed;
	public static final int web_purchase_failed = R.string.billing_web_purchase_failed;
	public static final int subscription_info = R.string.billing_subscription_info;
	public static final int button_retry = R.string.billing_button_retry;
	public static final int button_reload = R.string.billing_button_reload;
	public static final int button_redeem = R.string.billing_button_redeem;
	public static final int button_info = R.string.billing_button_info;
	private StringRes() {
	}
}
