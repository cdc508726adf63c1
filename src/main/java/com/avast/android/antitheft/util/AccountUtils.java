/*
 * Reports whether an account authenticator of type "com.google" is registered with the account
 * manager, scanning the registered authenticator types and stopping at the first match; it does
 * not look at individual accounts.
 */
package com.avast.android.antitheft.util;

import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.content.Context;

public class AccountUtils {
    public static boolean hasGoogleAccount(Context context) {
        boolean hasGoogleAccount = false;
        AccountManager accMgr = AccountManager.get(context);

        for (AuthenticatorDescription auth : accMgr.getAuthenticatorTypes()) {
            // Null entries are skipped before their type field is read.
            if (auth == null) {
                continue;
            }

            if ("com.google".equals(auth.type)) {
                hasGoogleAccount = true;
                break;
            }
        }

        return hasGoogleAccount;
    }
}
