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

	private IdRes() {
	}
}
