package com.avast.android.billing.internal.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.provider.Settings;

import com.avast.android.billing.internal.BillingCore;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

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
		if (value == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(value.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}
}
