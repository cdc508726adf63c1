/*
 * Immutable v2 key whose ID and key bytes are rejected when null. The issue and expiry times are
 * plain longs that are stored without any check.
 */
package com.avast.android.ffl.v2;

import com.google.protobuf.ByteString;

public final class ClientKey {
	private final ByteString id;
	private final ByteString key;
	private final long issuedAt;
	private final long expiresAt;

	public ClientKey(ByteString id, ByteString key, long issuedAt, long expiresAt) {
		if (id == null) {
			throw new NullPointerException("id");
		}
		if (key == null) {
			throw new NullPointerException("key");
		}

		this.id = id;
		this.key = key;
		this.issuedAt = issuedAt;
		this.expiresAt = expiresAt;
	}

	public ByteString getId() {
		return id;
	}

	public ByteString getKey() {
		return key;
	}

	public long getIssuedAt() {
		return issuedAt;
	}

	public long getExpiresAt() {
		return expiresAt;
	}
}
