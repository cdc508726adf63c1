package com.avast.android.lib.cloud.authentication;

import android.content.Intent;

/**
 * Bound to one activity. AuthActivity forwards its results and restarts to the delegates of all
 * connectors.
 */
public interface IAuthActivityDelegate {

	/**
	 * Starts the authentication.
	 * Differs from {@link com.avast.android.lib.cloud.ICloudConnector#startAuthentication(android.app.Activity) ICloudConnector.startAuthentication(Activity)} by
	 * the fact it doesn't need any Activity to be passed.
	 */
	void startAuthentication();

	/**
	 * Handles onActivityResult event from the Activity on which this delegate was created.
	 *
	 * @param requestCode requestCode that was provided to onActivityResult()
	 * @param resultCode  resultCode that was provided to onActivityResult()
	 * @param data        Intent that was provided to onActivityResult()
	 */
	void handleActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Called for every connector when AuthActivity restarts, so it must be harmless when no
	 * authentication is running.
	 */
	void cancel();
}
