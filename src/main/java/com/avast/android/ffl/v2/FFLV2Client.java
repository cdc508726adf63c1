/*
 * Retrofit Client that also exposes registration, key-validity, key-refresh and reset operations.
 */
package com.avast.android.ffl.v2;

import java.io.IOException;

import retrofit.client.Client;

public interface FFLV2Client extends Client {
	boolean isRegistered() throws IOException;
	void register() throws IOException;
	boolean hasValidKey() throws IOException;
	void refreshKey() throws IOException;
	void reset() throws IOException;
}
