package com.avast.android.sdk.antitheft.protection.wipe;

/**
 * Receives wipe progress as the current step out of max steps.
 */
public interface WipeProgressListener {

	/**
	 * Implementations should return as soon as possible.
	 * 
	 * @param current current progress
	 * @param max maximum number of progress steps
	 */
	void onProgress(long current, long max);
}
