/*
 * Callbacks that tell observers about mux network errors and completed requests.
 */
package com.google.masf;

import com.google.masf.protocol.Request;

public interface MobileServiceMux$Listener {

	public void onNetworkError(int errorKind);
	public void onRequestComplete(Request request);
}
