package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Drawables of the billing screens.
 */
public final class DrawableRes {
	public static final int action_bar_background = R.drawable.billing_action_bar_background;
	public static final int action_bar_custom_view_background = R.drawable.billing_action_bar_custom_view_background;

	public static final int subscription_button_bg = R.drawable.billing_subscription_button_bg;
	public static final int subscription_valid_icon = R.drawable.billing_subscription_valid_icon;
	public static final int subscription_button_unknown_bg = R.drawable.billing_subscription_button_unknown_bg;
	public static final int subscription_unknown_icon = R.drawable.billing_subscription_unknown_icon;
	public static final int subscription_button_not_available_bg = R.drawable.billing_subscription_button_not_available_bg;
	public static final int subscription_not_available_icon = R.drawable.billing_subscription_not_available_icon;
	private DrawableRes() {
	}
}
