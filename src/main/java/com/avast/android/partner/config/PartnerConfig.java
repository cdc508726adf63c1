package com.avast.android.partner.config;

import android.content.Context;

/**
 * The partner this build is distributed by: the app's "partner_id" string, "avast" without one.
 */
public final class PartnerConfig {

	private PartnerConfig() {
	}

	public static String getPartnerId(Context context) {
		int id = context.getResources().getIdentifier("partner_id", "string", context.getPackageName());
		return id != 0 ? context.getString(id) : "avast";
	}
}
