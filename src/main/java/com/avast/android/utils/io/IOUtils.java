package com.avast.android.utils.io;

import com.avast.android.utils.LH;

import java.io.Closeable;
import java.io.IOException;

/**
 * IO helpers.
 */
public final class IOUtils {

    /**
     * Closes the given closeable; null is ignored and a failure to close is only logged.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            LH.logger.debug(e, "IOUtils.closeQuietly() failed");
        }
    }
}
