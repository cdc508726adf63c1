package com.avast.android.generic.app.passwordrecovery;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

/**
 * A recovery code stands in for a forgotten PIN while a recovery is under way: it is valid only
 * when the recovery status is not UNINITIATED.
 */
public class PasswordRecoveryChecker {

    public static PasswordRecoveryStatus getStatus(Context context) {
        String status = ServiceLocator.get(context, AccountPreferences.class)
                .getString("passwordRecoveryStatus", PasswordRecoveryStatus.UNINITIATED.name());
        try {
            return PasswordRecoveryStatus.valueOf(status);
        } catch (IllegalArgumentException e) {
            return PasswordRecoveryStatus.UNINITIATED;
        }
    }

    public static void setStatus(Context context, PasswordRecoveryStatus status) {
        AccountPreferences settings = ServiceLocator.get(context, AccountPreferences.class);
        settings.putString("passwordRecoveryStatus", status.name());
        settings.save();
    }

    public static boolean isRecoveryCode(Context context, String code) {
        if (TextUtils.isEmpty(code) || getStatus(context) == PasswordRecoveryStatus.UNINITIATED) {
            return false;
        }
        return code.equals(ServiceLocator.get(context, AccountPreferences.class).getString("passwordRecoveryCode", null));
    }

    /**
     * A valid recovery code ends the recovery.
     */
    public static boolean checkRecovery(Context context, String code) {
        if (!isRecoveryCode(context, code)) {
            return false;
        }
        setStatus(context, PasswordRecoveryStatus.UNINITIATED);
        return true;
    }
}
