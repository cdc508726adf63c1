/*
 * Immutable v1 auth key holding the key ID, the raw key bytes and an absolute expiration in epoch
 * milliseconds, built by FFLV1Client from a registration response.
 */
package com.avast.android.ffl.v1;

import com.google.protobuf.ByteString;

public class AuthKey {
	private final ByteString keyId;
	private final ByteString key;
	private final long expiration;

	public AuthKey(ByteString keyId, ByteString key, long expiration) {
		super();
		this.keyId = keyId;
		this.key = key;
		this.expiration = expiration;
	}

	public ByteString getKeyId() {
		return keyId;
	}

	public ByteString getKey() {
		return key;
	}
	public long getExpiration() {
		return expiration;
	}

	/**
	 * True once the expiration instant is strictly earlier than the current system time, so an
	 * exactly equal time still counts as valid.
	 */
	public boolean isExpired() {
		return expiration < System.currentTimeMillis();
	}
}
