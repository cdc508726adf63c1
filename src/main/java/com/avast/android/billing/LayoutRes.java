package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Layouts of the billing screens.
 */
public final class LayoutRes {
	public static final int activity_single_pane = R.layout.billing_activity_single_pane;
	public static final int action_bar_custom_view = R.layout.billing_action_bar_custom_view;

	public static final int fragment_welcome_premium = R.layout.billing_fragment_welcome_premium;
	public static final int fragment_web_purchase = R.layout.billing_fragment_web_purchase;
	public static final int subscription_button = R.layout.billing_subscription_button;
	public static final int dialog_voucher = R.layout.billing_dialog_voucher;
	public static final int activity_promo_screen = R.layout.billing_activity_promo_screen;
	public static final int dialog_terms = R.layout.billing_dialog_terms;
	public static final int fragment_subscription = R.layout.billing_fragment_subscription;
	public static final int item_plan_first = R.layout.billing_item_plan_first;
	public static final int item_plan_last = R.layout.billing_item_plan_last;
	public static final int item_plan_middle = R.layout.billing_item_plan_middle;
	private LayoutRes() {
	}
}
