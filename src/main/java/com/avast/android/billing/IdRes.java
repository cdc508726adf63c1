package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * View ids of the billing screens.
 */
public final class IdRes {
	public static final int action_bar_title = R.id.billing_action_bar_title;
	public static final int action_bar_icon = R.id.billing_action_bar_icon;
	public static final int bottom_bar = R.id.billing_bottom_bar;
	public static final int fragment_container = R.id.billing_fragment_container;

	public static final int welcome_protection_button = R.id.billing_welcome_protection_button;
	public static final int welcome_backup_button = R.id.billing_welcome_backup_button;
	public static final int welcome_antitheft_button = R.id.billing_welcome_antitheft_button;
	public static final int welcome_premium_button = R.id.billing_welcome_premium_button;
	public static final int welcome_backup_installed = R.id.billing_welcome_backup_installed;
	public static final int welcome_antitheft_installed = R.id.billing_welcome_antitheft_installed;
	public static final int welcome_premium_active = R.id.billing_welcome_premium_active;
	public static final int welcome_help_text = R.id.billing_welcome_help_text;
	public static final int welcome_license_status = R.id.billing_welcome_license_status;
	public static final int wait_progress_view = R.id.billing_wait_progress_view;
	public static final int web_purchase_view = R.id.billing_web_purchase_view;
	public static final int subscription_button_action = R.id.billing_subscription_button_action;
	public static final int subscription_button_progress = R.id.billing_subscription_button_progress;
	public static final int voucher_code = R.id.billing_voucher_code;
	public static final int msg_voucher_canceled = R.id.billing_msg_voucher_canceled;
	public static final int voucher_apply = R.id.billing_voucher_apply;
	public static final int voucher_cancel = R.id.billing_voucher_cancel;
	public static final int promo_subscription_bar = R.id.billing_promo_subscription_bar;
	public static final int promo_purchase_button = R.id.billing_promo_purchase_button;
	public static final int promo_second_button = R.id.billing_promo_second_button;
	public static final int promo_container = R.id.billing_promo_container;
	public static final int promo_title = R.id.billing_promo_title;
	public static final int promo_progress = R.id.billing_promo_progress;
	public static final int menu_subscription = R.id.billing_menu_subscription;
	public static final int button_info = R.id.billing_button_info;
	public static final int button_redeem = R.id.billing_button_redeem;
	public static final int button_reload = R.id.billing_button_reload;
	public static final int button_retry = R.id.billing_button_retry;
	public static final int button_secondary = R.id.billing_button_secondary;
	public static final int loading_container = R.id.billing_loading_container;
	public static final int menu_voucher = R.id.billing_menu_voucher;
	public static final int message_text = R.id.billing_message_text;
	public static final int options_container = R.id.billing_options_container;
	public static final int plan_default = R.id.billing_plan_default;
	public static final int plan_radio_group = R.id.billing_plan_radio_group;
	public static final int redeem_container = R.id.billing_redeem_container;
	public static final int status_text = R.id.billing_status_text;
	public static final int terms_progress = R.id.billing_terms_progress;
	public static final int terms_web_view = R.id.billing_terms_web_view;
	private IdRes() {
	}
}
