/*
 * Closes resources and only logs failures, so cleanup in finally blocks never throws.
 */
package com.avast.android.sdk.antitheft.internal.utils;

import android.database.Cursor;

import com.avast.android.sdk.antitheft.internal.LH;

import java.io.Closeable;
import java.io.IOException;

public class IOUtils {

    /*
     * Closes the given streams, logging any failure
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    // Null entries are skipped, and a failure on one entry does not stop the rest
                    // from being closed.
                    c.close();
                } catch (IOException e) {
                    LH.logger.warning(e, "IO.close() - Failed close stream");
                }
            }
        }
    }

    public static void closeCursors(Cursor... cursors) {
        for (Cursor c : cursors) {
            if (c != null) {
                try {
                    // Catches any Exception here, while closeQuietly catches only the IOException
                    // that Closeable.close declares.
                    c.close();
                } catch (Exception e) {
                    LH.logger.warning(e, "Failed to close Cursor");
                }
            }
        }
    }

}
