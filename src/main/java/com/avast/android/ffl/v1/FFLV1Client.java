/*
 * Retrofit Client decorator for the v1 FFL protocol: execute encrypts each outgoing request body,
 * sends the request through the wrapped client and decrypts the response body. Each request takes
 * a new sequence number and derives its encryption key from the current auth key and that number,
 * and both the number and the key ID travel as headers. getAuthKey consults KeyStorage and, when
 * the stored key has under 30 minutes left, register posts a protobuf request to the host.
 * parseRegistrationResponse then turns the reply into an AuthKey and stores it.
 */
package com.avast.android.ffl.v1;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.Hex;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.RegistrationException;
import com.avast.crypto.FFLSpec;
import com.avast.crypto.KeyUtilityException;
import com.avast.crypto.PayloadException;
import com.avast.ffl.v1.proto.FFLV1Proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class FFLV1Client extends AbstractFFLClient implements Client {
	/**
	 * Seeded randomly and incremented once per registration, so successive registration requests
	 * carry different 8-byte nonces.
	 */
	protected final AtomicLong nonceCounter = new AtomicLong(new Random().nextLong());
	/**
	 * Seeded with the current time in milliseconds and incremented for every request; the same
	 * value goes into the X-AVAST-SeqNum header and into deriveKey.
	 */
	protected final AtomicLong sequenceCounter = new AtomicLong(System.currentTimeMillis());
	protected final KeyStorage keyStorage;
	protected final FFLV1Proto.Identity identity;

	public FFLV1Client(Client client, KeyStorage keyStorage, FFLV1Proto.Identity identity, String host, LoggingProvider logger) {
		super(client, logger, host);

		this.keyStorage = keyStorage;
		this.identity = identity;
	}

	@Override
	public Response execute(Request request) throws IOException {
		try {
			// prepare the request
			final TypedOutput requestBody = request.getBody();
			final long seq = nextSequenceNumber();

			// Derive ENC_KEY from AUTH_KEY
			final AuthKey authKey = getAuthKey();
			final List<Header> headers = new ArrayList<Header>(request.getHeaders());
			// The key derived here also decrypts the response, so both directions of one exchange
			// share it.
			final byte[] encKey = FFLSpec.V1.getCryptoHelper().deriveKey(authKey.getKey().toByteArray(), seq);

			// Encrypt body
			byte[] encPayload = null;

			byte[] payload = null;
			if (requestBody != null) {
				// length() can be negative when the size is unknown; clamping it to 0 keeps the
				// ByteArrayOutputStream constructor from throwing on a negative capacity.
				final ByteArrayOutputStream payloadOS = new ByteArrayOutputStream((int) Math.max(requestBody.length(), 0));
				requestBody.writeTo(payloadOS);
				payload = payloadOS.toByteArray();
			} else {
				payload = new byte[0];
			}
			// Empty bodies are never passed to encrypt and are sent as an empty byte array.
			if (payload == null || payload.length <= 0) {
				encPayload = new byte[0];
			} else {
				encPayload = FFLSpec.V1.getCryptoHelper().encrypt(payload, encKey);
			}

			// Construct new headers
			headers.add(new Header("X-AVAST-SeqNum", String.valueOf(seq)));
			headers.add(new Header("X-AVAST-KeyId", Hex.toHex(authKey.getKeyId().toByteArray())));

			// Prepare final request and send to the server
			final String method = request.getMethod();
			final String url = request.getUrl();
			final TypedOutput typedOutput;
			// Only a request that had a body gets one. It is relabelled application/x-enc-sb,
			// reports the encrypted length and keeps the original file name.
			if (requestBody != null) {
				final byte[] payload1 = encPayload;
				typedOutput = new TypedOutput() {
					@Override
					public String mimeType() {
						return "application/x-enc-sb";
					}

					@Override
					public long length() {
						return payload1.length;
					}

					@Override
					public void writeTo(OutputStream out) throws IOException {
						out.write(payload1);
					}

					@Override
					public String fileName() {
						return requestBody.fileName();
					}
				};
			}else{
				typedOutput = null;
			}
			final Request finalRequest = new Request(method, url, headers, typedOutput);
			// The wrapped client performs the HTTP call with the original method and URL, using
			// the copied headers plus the two added ones.
			final Response finalResponse = client.execute(finalRequest);
			final TypedInput finalResponseBody = finalResponse.getBody();

			loggingProvider.logInfo("Received response with status " + finalResponse.getStatus() + "(" + finalResponse.getReason() + ") and payload size " + finalResponseBody.length());
			// The whole response is buffered because decrypt works on a complete byte array.
			final byte[] finalResponsePayload = readAll(finalResponseBody.in());

			// Process response
			final byte[] decResponsePayload = FFLSpec.V1.getCryptoHelper().decrypt(finalResponsePayload, encKey);
			// URL, status, reason and headers pass through unchanged; only the body is replaced,
			// reporting the original MIME type but the decrypted length.
			return new Response(finalResponse.getUrl(), finalResponse.getStatus(), finalResponse.getReason(), finalResponse.getHeaders(), new TypedInput() {
				@Override
				public String mimeType() {
					return finalResponseBody.mimeType();
				}

				@Override
				public long length() {
					return decResponsePayload.length;
				}

				@Override
				public InputStream in() throws IOException {
					return new ByteArrayInputStream(decResponsePayload);
				}
			});
		} catch (KeyUtilityException | NoSuchAlgorithmException | InvalidKeyException
				| PayloadException e) {
			// Checked failures from key derivation, encryption or decryption are rethrown wrapped
			// in an EncryptionException.
			throw new EncryptionException(e);
		}
	}

	/**
	 * Synchronized so that concurrent execute calls check storage and register one at a time,
	 * rather than each requesting its own new key.
	 */
	private synchronized AuthKey getAuthKey() throws RegistrationException {
		AuthKey authKey;
		try {
			boolean expired;
			long expirationTimestamp = keyStorage.getAuthKeyExpiration();

			// The storage value is milliseconds remaining. Negatives clamp to 0, then the value
			// becomes whole seconds and then whole minutes. Example: 1,800,000 ms gives 1800 s and
			// 30 minutes, so the key is kept; 1,799,999 ms gives 1799 s and 29 minutes, so a new
			// key is registered.
			long validForMinutes = TimeUnit.SECONDS.convert(Math.max(expirationTimestamp, 0), TimeUnit.MILLISECONDS) / 60;

			// a stored key below the threshold is treated as expired and a new one is registered
			expired = validForMinutes < 30;

			if (expired) {
				// The stored key is cleared first, so if register fails, storage holds no key and
				// the next call tries to register again.
				keyStorage.saveAuthKey(null);
				loggingProvider.logDebug("AuthKey wasn't not found or is invalid, requesting a new one");
				authKey = register();
			}else{
				authKey = keyStorage.loadAuthKey();
			}
		} catch (IOException e) {
			loggingProvider.logError("Error while getting auth key from storage", e);
			// Any IOException from storage or from register, including a RegistrationException, is
			// logged and wrapped in a new RegistrationException.
			throw new RegistrationException(e);
		}

		return authKey;
	}

	private AuthKey register() throws IOException {
		// send request
		final byte[] payload = FFLV1Proto.SbClientRegistrationRequest
				.newBuilder()
				.setIdentity(identity)
				.setMetadata(
						FFLV1Proto.SbMetadata.newBuilder()
								.setNonce(nextNonce()))
				.build()
				.toByteArray();
		// Registration goes straight to the wrapped client rather than through execute, so its
		// body is plain protobuf without encryption or sequence headers.
		final String url = "https://" + host + "/V1/REG";
		final TypedOutput body = new TypedOutput() {
			@Override
			public String mimeType() {
				return "application/octet-stream";
			}

			@Override
			public long length() {
				return payload.length;
			}

			@Override
			public void writeTo(OutputStream out) throws IOException {
				out.write(payload);
			}

			@Override
			public String fileName() {
				return null;
			}
		};
		final Request request = new Request("POST", url, null, body);
		final Response response = client.execute(request);

		return parseRegistrationResponse(response);
	}

	private AuthKey parseRegistrationResponse(Response response)
			throws IOException {
		// parse data
		if (response.getStatus() == 200) {
			FFLV1Proto.SbClientRegistrationResponse authResponse;
			try {
				// Try-with-resources closes the body stream once parsing finishes.
				try (InputStream in = response.getBody().in()) {
					authResponse = FFLV1Proto.SbClientRegistrationResponse.parseFrom(in);
				}

				// The Calendar only serves to format the expiration for the debug log.
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(authResponse.getExpiration());

				loggingProvider.logDebug(
						"Received new AUTH key ID %s, expiration %s",
						Hex.toHex(authResponse.getKeyId().toByteArray()),
						new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
						.format(cal.getTime()));

				AuthKey authKey = new AuthKey(authResponse.getKeyId(), authResponse.getKey(), authResponse.getExpiration());
				// A failed save is only logged. The new key is still returned, so the current
				// request can proceed.
				try {
					keyStorage.saveAuthKey(authKey);
				} catch (IOException e) {
					loggingProvider.logWarning("Cannot save new AuthKey to storage", e);
				}
				return authKey;
			} catch (InvalidProtocolBufferException e) {
				// Malformed protobuf in a 200 reply becomes a RegistrationException, and any other
				// status falls through to the exception below.
				throw new RegistrationException(e);
			}
		}
		throw new RegistrationException(
				"Return code of AUTH service should be 200, is " + response.getStatus());
	}

	private long nextSequenceNumber() {
		return sequenceCounter.incrementAndGet();
	}

	/**
	 * Writes the incremented counter as 8 big-endian bytes. flip resets the position to 0, so
	 * copyFrom copies all 8 bytes instead of none.
	 */
	private ByteString nextNonce() {
		ByteBuffer buffer = ByteBuffer.allocate(8);
		buffer.putLong(nonceCounter.incrementAndGet());
		buffer.flip();

		return ByteString.copyFrom(buffer);
	}
}
