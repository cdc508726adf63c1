/*
 * Immutable v2 client identity pairing a generation token with a client ID. The constructor
 * rejects null for either, so equals and hashCode use both fields without null checks and stay
 * consistent with each other.
 */
package com.avast.android.ffl.v2;

import com.google.protobuf.ByteString;

public final class ClientIdentity {
	private final ByteString generationToken;
	private final String clientId;

	public ClientIdentity(ByteString clientIdGenerationToken, String clientId) {
		if (clientIdGenerationToken == null) {
			throw new NullPointerException("clientIdGenerationToken");
		}
		if (clientId == null) {
			throw new NullPointerException("clientId");
		}
		this.generationToken = clientIdGenerationToken;
		this.clientId = clientId;
	}

	public ByteString getGenerationToken() {
		return generationToken;
	}

	public String getClientId() {
		return clientId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ClientIdentity that = (ClientIdentity) o;

		if (!clientId.equals(that.clientId)) return false;
		if (!generationToken.equals(that.generationToken)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = generationToken.hashCode();
		result = 31 * result + clientId.hashCode();
		return result;
	}

	/**
	 * True only when the parent has a non-empty ID and this ID is strictly longer and starts with
	 * it. Example: parent "ab" with child "ab7" gives true, "ab" with "ab" gives false, and an
	 * empty parent ID always gives false.
	 */
	public boolean isDerivedFrom(ClientIdentity parent) {
		return parent != null
				&& parent.clientId.length() > 0
				&& clientId.length() > parent.clientId.length()
				&& clientId.startsWith(parent.clientId);
	}
}
