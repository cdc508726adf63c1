/*
 * AuthClock that shifts system time by a fixed offset; for example, an offset of 5000 makes now
 * run 5 s ahead.
 */
package com.avast.android.ffl.v2;

public class DefaultClock implements AuthClock {
	private final long offset;

	public DefaultClock(long offset) {
		this.offset = offset;
	}

	@Override
	public long now() {
		return System.currentTimeMillis() + offset;
	}

	/**
	 * Ignores the offset and is negative once the given time has passed.
	 */
	public static long timeUntil(long time) {
		return time - System.currentTimeMillis();
	}
}
