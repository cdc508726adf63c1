package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.Manifest;
import android.content.Context;
import android.provider.CalendarContract;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

/**
 * Deletes the calendar events.
 */
public class CalendarWiper {

    private final Context context;

    public CalendarWiper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return PrivilegeUtils.hasPermission(context, Manifest.permission.WRITE_CALENDAR);
    }

    public void wipe() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_CALENDAR, "Missing WRITE_CALENDAR permission");
        context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI, null, null);
    }
}
