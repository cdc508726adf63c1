package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.content.Context;
import android.provider.Telephony;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.NotDefaultSmsApplicationException;
import com.avast.android.sdk.antitheft.internal.devicedata.DeviceConfigProvider;

import dagger.Lazy;

/**
 * Deletes the text messages; only the default SMS application may.
 */
public class MessagesWiper {

    private final Context context;
    private final Lazy<DeviceConfigProvider> deviceConfigProvider;

    public MessagesWiper(Context context, Lazy<DeviceConfigProvider> deviceConfigProvider) {
        this.context = context;
        this.deviceConfigProvider = deviceConfigProvider;
    }

    public boolean isAvailable() {
        return context.getPackageName().equals(Telephony.Sms.getDefaultSmsPackage(context));
    }

    public void wipe() throws InsufficientPermissionException {
        if (!isAvailable()) {
            throw new NotDefaultSmsApplicationException();
        }
        context.getContentResolver().delete(Telephony.Sms.CONTENT_URI, null, null);
    }
}
