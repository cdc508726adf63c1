package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.Manifest;
import android.content.Context;
import android.provider.CallLog;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

/**
 * Deletes the call log.
 */
public class CallLogWiper {

    private final Context context;

    public CallLogWiper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return PrivilegeUtils.hasPermission(context, Manifest.permission.WRITE_CALL_LOG);
    }

    public void wipe() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_CALL_LOG, "Missing WRITE_CALL_LOG permission");
        context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
    }
}
