package com.avast.android.billing.internal.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Gets and drops the auth tokens of the Google accounts on the device.
 */
public final class AccountTokenStore {

	private static final String SCOPE = "oauth2:email";

	private AccountTokenStore() {
	}

	public static Set<LicenseEntitlement> getAccounts(Context context) throws IOException, GoogleAuthException {
		Set<LicenseEntitlement> result = new HashSet<>();
		for (Account account : AccountManager.get(context).getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE)) {
			String token = GoogleAuthUtil.getToken(context, account, SCOPE);
			result.add(new LicenseEntitlement(account.name, token, account.type));
		}
		return result;
	}

	public static void invalidateTokens(Context context, Set<LicenseEntitlement> accounts) throws IOException, GoogleAuthException {
		for (LicenseEntitlement entitlement : accounts) {
			GoogleAuthUtil.clearToken(context, entitlement.getAuthToken());
		}
	}
}
