/*
 * Adapts the LoggingProvider interface to the shared LH.logger, passing messages and arguments
 * through unchanged.
 */
package com.avast.android.ffl2.util;

import com.avast.android.ffl.LoggingProvider;

public class LoggingProviderImpl implements LoggingProvider {
    @Override
    public void logInfo(String s, Object... objects) {
        LH.logger.info(s, objects);
    }

    @Override
    public void logDebug(String s, Object... objects) {
        LH.logger.debug(s, objects);
    }

    @Override
    public void logError(String s, Throwable throwable) {
        // Alf takes the throwable first, so the arguments are swapped relative to this interface.
        LH.logger.error(throwable, s);
    }

    @Override
    public void logVerbose(String s, Object... objects) {
        LH.logger.verbose(s, objects);
    }

    @Override
    public void logWarning(String s, Throwable throwable) {
        LH.logger.warning(throwable, s);
    }
}
