package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;

/**
 * Factory reset asked of the system, which only a system application may do; the external storage
 * is wiped first, since the reset keeps it.
 */
public class SystemWiper {

    private final Context context;
    private final ExternalStorageWiper externalStorageWiper;

    public SystemWiper(Context context, ExternalStorageWiper externalStorageWiper) {
        this.context = context;
        this.externalStorageWiper = externalStorageWiper;
    }

    public void wipe() {
        try {
            externalStorageWiper.wipe();
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "External storage not wiped");
        }
        Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
        intent.setPackage("android");
        intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        intent.putExtra("android.intent.extra.REASON", "Anti-Theft wipe");
        context.sendBroadcast(intent);
    }
}
