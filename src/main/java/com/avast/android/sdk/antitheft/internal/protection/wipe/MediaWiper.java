package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;

import java.io.File;

/**
 * Deletes the pictures, videos and audio files that the media store knows, with their entries.
 */
public class MediaWiper {

    private static final Uri[] MEDIA = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI};

    private final Context context;

    public MediaWiper(Context context) {
        this.context = context;
    }

    public boolean isAvailable() {
        return PrivilegeUtils.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void wipe() throws InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE, "Missing WRITE_EXTERNAL_STORAGE permission");
        for (Uri uri : MEDIA) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{BaseColumns._ID, MediaStore.MediaColumns.DATA}, null, null, null);
            try {
                while (cursor != null && cursor.moveToNext()) {
                    if (cursor.getString(1) != null) {
                        new File(cursor.getString(1)).delete();
                    }
                    context.getContentResolver().delete(ContentUris.withAppendedId(uri, cursor.getLong(0)), null, null);
                }
            } finally {
                IOUtils.closeCursors(cursor);
            }
        }
    }
}
