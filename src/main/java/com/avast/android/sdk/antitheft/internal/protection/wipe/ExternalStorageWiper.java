package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.io.File;

/**
 * Deletes every file and folder of the external storage.
 */
public class ExternalStorageWiper {

    private final Context context;

    public ExternalStorageWiper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return PrivilegeUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void wipe() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Missing WRITE_EXTERNAL_STORAGE permission");
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
