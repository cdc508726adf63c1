/*
 * Source of the current time for v2 authentication, which DefaultClock implements.
 */
package com.avast.android.ffl.v2;

public interface AuthClock {
	long now();
}
