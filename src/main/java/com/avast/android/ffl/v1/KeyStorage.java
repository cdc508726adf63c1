package com.avast.android.ffl.v1;

import java.io.IOException;

/**
 * Persists the v1 auth key; saveAuthKey(null) is used to clear it.
 */
public interface KeyStorage {
	public AuthKey loadAuthKey() throws IOException;
	public void saveAuthKey(AuthKey key) throws IOException;
	public long getAuthKeyExpiration() throws IOException;
}
