/*
 * Persistence for v2 authentication state: a primary and a backup slot, each holding a
 * ClientIdentity with its ClientKey, plus a time offset and a key time.
 */
package com.avast.android.ffl.v2;

import java.io.IOException;

public interface AuthStorage {
	ClientIdentity getIdentity() throws IOException;
	void setTimeOffset(long timeOffset) throws IOException;
	/**
	 * saveIdentity stores an identity together with its key, while saveKey takes only a key.
	 */
	void saveIdentity(ClientIdentity identity, ClientKey key) throws IOException;
	void saveKey(ClientKey key) throws IOException;

	ClientIdentity getBackupIdentity() throws IOException;
	void saveBackupIdentity(ClientIdentity identity, ClientKey key) throws IOException;
	void saveBackupKey(ClientKey key) throws IOException;

	ClientKey getKey() throws IOException;
	ClientKey getBackupKey() throws IOException;
	long getKeyTime() throws IOException;
}
