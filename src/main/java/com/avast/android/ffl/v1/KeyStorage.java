package com.avast.android.ffl.v1;

import java.io.IOException;

/**
 * Persists the v1 auth key; saveAuthKey(null) is used to clear it. getAuthKeyExpiration gives the
 * milliseconds until the stored key expires (negative when there is none or it has expired).
 */
public interface KeyStorage {
	public AuthKey loadAuthKey() throws IOException;
	public void saveAuthKey(AuthKey key) throws IOException;
	public long getAuthKeyExpiration() throws IOException;
}
