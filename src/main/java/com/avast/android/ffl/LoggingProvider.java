/*
 * Logging callbacks used by the FFL clients. Info, debug and verbose messages take a format string
 * and arguments, while errors and warnings take a detail string and a throwable.
 */
package com.avast.android.ffl;

public interface LoggingProvider {
	public void logInfo(String format, Object... args);
	public void logDebug(String format, Object... args);
	public void logError(String detail, Throwable e);
	public void logVerbose(String format, Object... args);
	public void logWarning(String detail, Throwable e);

	/**
	 * No-op implementation that discards every message, for callers that need a LoggingProvider
	 * but want no output; create returns a new instance on each call.
	 */
	public static class Empty implements LoggingProvider {

		public static LoggingProvider.Empty create() {
			return new Empty();
		}

		@Override
		public void logInfo(String format, Object... args) {
		}

		@Override
		public void logDebug(String format, Object... args) {
		}
		@Override
		public void logError(String detail, Throwable e) {
		}

		@Override
		public void logVerbose(String format, Object... args) {
		}

		@Override
		public void logWarning(String detail, Throwable e) {
		}
	}
}
