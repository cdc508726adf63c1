package com.avast.android.billing.internal.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.provider.Settings;

import com.avast.android.billing.internal.BillingCore;
import com.avast.android.utils.crypto.HashUtils;

import java.nio.charset.StandardCharsets;

/**
 * Identifiers sent with licence requests. Device and account names leave the device only hashed.
 */
public final class AccountUtils2 {

	private AccountUtils2() {
	}

	public static String getAnonymousIdHash(Context context) {
		return sha1(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	/**
	 * @return the hash of the first Google account name, or null without one
	 */
	public static String getAnonymousEmail(Context context) {
		Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
		return accounts.length > 0 ? sha1(accounts[0].name) : null;
	}

	public static String getGuid(Context context) {
		return BillingCore.getSettings().getGuid();
	}

	private static String sha1(String value) {
		return value == null ? null : HashUtils.sha1Hex(value.getBytes(StandardCharsets.UTF_8));
	}
}
