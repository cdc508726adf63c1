/*
 * Callbacks CloudConnector fires to all registered listeners; onAuthenticationFailed can receive a
 * null connector.
 */
package com.avast.android.lib.cloud.authentication;

import com.avast.android.lib.cloud.ICloudConnector;

public interface IAuthenticationListener {
	
	void onAuthenticationStarted(ICloudConnector connector);

    void onAuthenticationSucceeded(ICloudConnector connector);
	
	void onAuthenticationFailed(ICloudConnector connector);
}
