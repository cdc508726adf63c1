package com.avast.android.billing;

import com.avast.android.at_play.R;

/**
 * Flags of the billing screens.
 */
public final class BoolRes {
	public static final int portrait_only = R.bool.billing_portrait_only;

	private BoolRes() {
	}
}
