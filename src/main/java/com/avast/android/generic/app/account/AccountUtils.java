package com.avast.android.generic.app.account;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

/**
 * The web account this installation is connected to.
 */
public final class AccountUtils {

    private AccountUtils() {
    }

    /**
     * @return whether an account e-mail is stored in the settings
     */
    public static boolean isAccountConnected(Context context) {
        AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
        return !TextUtils.isEmpty(settings.getString("accountEmail", null));
    }
}
