package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Drawables of the billing screens.
 */
public final class DrawableRes {
	public static final int action_bar_background = R.drawable.billing_action_bar_background;
	public static final int action_bar_custom_view_background = R.drawable.billing_action_bar_custom_view_background;

	private DrawableRes() {
	}
}
