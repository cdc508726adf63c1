package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Colours of the billing screens.
 */
public final class ColorRes {
	public static final int status_bar_tint = R.color.billing_status_bar_tint;
	public static final int action_bar_title_text = R.color.billing_action_bar_title_text;

	public static final int period_text = R.color.billing_period_text;
	public static final int price_text = R.color.billing_price_text;
	public static final int text_critical = R.color.billing_text_critical;
	private ColorRes() {
	}
}
