package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Menus of the billing screens.
 */
public final class MenuRes {
	public static final int promo_screen = R.menu.billing_promo_screen;

	private MenuRes() {
	}
}
