/*
 * Builds file paths on external storage, extracts a file name from a path and writes byte arrays
 * to files, logging failures instead of throwing them.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.os.Environment;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.internal.LH;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static String buildExternalFilePath(String fileNameWithoutExtension, String extension) {
        if (TextUtils.isEmpty(fileNameWithoutExtension)) {
            // Use date timestamp for filename

            // Generate timestamp for file name
            Date now = new Date();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            // The name is a 14-digit timestamp with second resolution, so two calls in the same
            // second produce the same path.
            fileNameWithoutExtension = df.format(now);
        }

        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Handles the extension with or without a leading dot, e.g. "jpg" and ".jpg" both give
        // "<external>/<name>.jpg".
        return (extension.startsWith(".")) ? externalPath + "/" + fileNameWithoutExtension + extension : externalPath + "/" + fileNameWithoutExtension + "." + extension;
    }

    public static String getFileName(String fullPath) {
        // With no slash, lastIndexOf returns -1, so the whole string is returned.
        return fullPath.substring(fullPath.lastIndexOf('/') + 1);
    }

    public static boolean writeFile(String filePath, byte[] data) {
        FileOutputStream fos = null;
        boolean result;
        try {
            fos = new FileOutputStream(filePath);
            // Overwrites any existing file; any exception, including a null path or null data,
            // returns false.
            fos.write(data);
            result = true;
        } catch (Exception ex) {
            LH.logger.warning(ex, "Could not save file");
            result = false;
        } finally {
            IOUtils.closeQuietly(fos);
        }

        return result;
    }
}
