package com.avast.android.utils.io;

import com.avast.android.utils.LH;

import java.io.Closeable;
import java.io.IOException;

public final class IOUtils {

    /**
     * Closes each non-null stream; a failed close is only logged.
     */
    public static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    LH.logger.warning(e, "Failed to close stream");
                }
            }
        }
    }
}
