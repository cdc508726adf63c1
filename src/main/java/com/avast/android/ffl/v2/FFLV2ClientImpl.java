/*
 * Wraps an HTTP client so that each request is sent encrypted and signed under FFL version 2,
 * after the client has registered with an auth server. Registration posts a protobuf request with
 * a random device key and this client's identity, then saves the returned identity and key in
 * AuthStorage. A request passes through execute, which checks the stored identities, and then
 * executeSigned. executeSigned wraps a fresh per-request key with the stored client key and the
 * clock time, adds FFL headers, sends the request and decrypts the reply using the ETEK header. A
 * 443 reply carries the server time, which resets a shared clock offset before one retry.
 */
package com.avast.android.ffl.v2;

import com.avast.android.ffl.AbstractFFLClient;
import com.avast.android.ffl.EncryptionException;
import com.avast.android.ffl.Hex;
import com.avast.android.ffl.KeyExpiredException;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.NonFFLResponseException;
import com.avast.android.ffl.RegistrationException;
import com.avast.crypto.FFLSpec;
import com.avast.crypto.KeyUtilityException;
import com.avast.crypto.PayloadException;
import com.avast.crypto.SymKeyUtility;
import com.avast.ffl.auth.proto.AuthProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.codec.binary.Base64;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Uses the client, loggingProvider and host inherited from AbstractFFLClient for all HTTP traffic
 * and logging.
 */
public class FFLV2ClientImpl extends AbstractFFLClient implements FFLV2Client {
    /**
     * When true, keys are read from and written to the backup key slot while the identity is read
     * from the primary slot; when false, the slots are the other way round.
     */
    private final boolean appClient;
    private final AuthStorage storage;
    private final AuthProto.Identity identity;

    /**
     * Holds the clock that getClockTime builds lazily and updateClockOffset replaces; it stays
     * null until the first signed request.
     */
    private final AtomicReference<AuthClock> clockRef = new AtomicReference<>();

    public FFLV2ClientImpl(
            Client client,
            LoggingProvider loggingProvider,
            AuthStorage storage,
            AuthProto.Identity identity,
            String host,
            boolean appClient) {
        super(client, loggingProvider, host);
        this.storage = storage;
        this.identity = identity;
        this.appClient = appClient;
    }

    public FFLV2ClientImpl(
            Client client,
            LoggingProvider loggingProvider,
            AuthStorage storage,
            AuthProto.Identity identity,
            String host) {
        this(client, loggingProvider, storage, identity, host, false);
    }

    /**
     * Builds a client over the same storage, identity and host with app mode on; an instance
     * already in app mode returns itself.
     */
    public FFLV2ClientImpl toAppClient() {
        if (appClient) {
            return this;
        }
        return new FFLV2ClientImpl(client, loggingProvider, storage, identity, host, true);
    }

    @Override
    public boolean isRegistered() throws IOException {
        ClientIdentity ci = storage.getIdentity();
        // Only a stored primary identity counts as registered; no key is checked.
        return ci != null;
    }

    @Override
    public void register() throws IOException {
        register(null);
    }

    @Override
    public boolean hasValidKey() throws IOException {
        // Needs both the backup identity and the primary key to be stored.
        return storage.getBackupIdentity() != null && storage.getKey() != null;
    }

    /**
     * Registers a second identity with the stored primary identity as its parent, so the result
     * fills the backup identity and key slots.
     */
    @Override
    public void refreshKey() throws IOException {
        ClientIdentity parent = storage.getIdentity();
        if (parent == null) {
            throw new IllegalStateException("Root client id must be registered before registering app client id.");
        }
        register(parent);
    }

    /**
     * Stores the current key with its version raised by one, then requests a new key citing the
     * version it had. For example, issuedAt 5 is stored as 6 and sent as previous version 5.
     */
    @Override
    public void reset() throws IOException {
        // The key and identity come from the slots that appClient selects; generateKey later saves
        // its new key into the same key slot, replacing the bumped copy written here.
        ClientKey key = getClientKey();
        ClientIdentity identity = getClientIdentity();
        if (key == null || identity == null) {
            throw new IllegalStateException("App client is not registered with auth server");
        }
        storeKey(new ClientKey(key.getId(), key.getKey(), key.getIssuedAt() + 1, key.getExpiresAt()));
        generateKey(identity, key);
    }

    /**
     * Sends nothing unless both identities are stored and the backup identity is derived from the
     * primary one; the key comes from the slot appClient selects.
     */
    @Override
    public Response execute(Request request) throws IOException, KeyExpiredException {
        ClientIdentity rootId = storage.getIdentity();
        if (rootId == null) {
            throw new IllegalStateException("Root Client ID not registered");
        }
        ClientIdentity appId = storage.getBackupIdentity();
        if (appId == null) {
            throw new IllegalStateException("App Client ID not registered");
        }
        if (!appId.isDerivedFrom(rootId)) {
            throw new AppClientIdMismatchException("App Client ID is not derived from root Client ID");
        }
        ClientKey clientKey = getClientKey();
        return executeWithTimeRetry(request, clientKey);
    }

    protected String getRegistrationUrl() {
        return "https://" + host + "/V2/REG";
    }

    protected String getKeyUrl() {
        return "https://" + host + "/V2/KEY";
    }

    /**
     * A null parent means a root registration into the primary slots; otherwise the parent's
     * client id and generation token go into the request and the backup slots are filled. A status
     * other than 200 or a body that cannot be parsed throws RegistrationException before anything
     * is stored.
     */
    private void register(final ClientIdentity parent) throws IOException {
        final ByteString deviceKey = newRandomNonce();
        AuthProto.FFLAuthRegistrationRequest.Builder requestBuilder = AuthProto.FFLAuthRegistrationRequest.newBuilder()
                .setDeviceKey(deviceKey)
                .setIdentity(this.identity);
        if (parent != null) {
            AuthProto.FFLAuthRegistrationRequest.Parent.Builder builder = AuthProto.FFLAuthRegistrationRequest.Parent.newBuilder()
                    .setClientId(parent.getClientId())
                    .setGenerationToken(parent.getGenerationToken());
            requestBuilder.setParent(builder);
        }

        AuthProto.FFLAuthRegistrationRequest authRegistrationRequest = requestBuilder.build();
        final byte[] requestBody = authRegistrationRequest.toByteArray();
        // The body is serialized once up front, so length() and writeTo() always describe the same
        // bytes.
        Request request = new Request("POST", getRegistrationUrl(), null, new TypedOutput() {
            @Override
            public String fileName() {
                return null;
            }

            @Override
            public String mimeType() {
                return "application/octet-stream";
            }

            @Override
            public long length() {
                return requestBody.length;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(requestBody);
            }
        });

        Response response = client.execute(request);
        if (response.getStatus() != HttpURLConnection.HTTP_OK) {
            throw new RegistrationException("Return code of AUTH service should be 200, is " + response.getStatus());
        }

        AuthProto.FFLAuthRegistrationResponse authRegistrationResponse;
        try {
            authRegistrationResponse = AuthProto.FFLAuthRegistrationResponse.parseFrom(response.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new RegistrationException(e, "Could not parse registration GPB response");
        }

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(authRegistrationResponse.getKeyExpiration());
        String clientType = parent != null ? "app" : "root";
        loggingProvider.logDebug("Registered as %s Client ID %s with CIGT %s",
                clientType, authRegistrationResponse.getClientId(), Hex.toHex(deviceKey.toByteArray()));
        loggingProvider.logDebug("Received new AUTH key ID %s, version %s, expiration %s",
                Hex.toHex(authRegistrationResponse.getKeyId().toByteArray()),
                authRegistrationResponse.getKeyVersion(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date.getTime()));

        // Pairs the locally generated device key with the client id assigned by the server.
        ClientIdentity clientIdentity = new ClientIdentity(deviceKey, authRegistrationResponse.getClientId());
        ClientKey clientKey = new ClientKey(authRegistrationResponse.getKeyId(), authRegistrationResponse.getKey(),
                authRegistrationResponse.getKeyVersion(), authRegistrationResponse.getKeyExpiration());
        if (parent != null) {
            storage.saveBackupIdentity(clientIdentity, clientKey);
        } else {
            storage.saveIdentity(clientIdentity, clientKey);
        }
    }

    /**
     * Makes at most two attempts. If the first is rejected for its time, the clock is realigned to
     * the reported server time and the request is signed again with the new time. Any exception
     * from the second attempt reaches the caller.
     */
    private Response executeWithTimeRetry(Request request, ClientKey clientKey) throws IOException {
        Response response;
        try {
            // First request
            response = executeSigned(request, clientKey, getClockTime());
        } catch (InvalidRequestTimeException e) {
            // Second request (only once)
            loggingProvider.logDebug("Server rejected request due to invalid time. Updating offset to server time (%s)",
                    e.getServerTime());
            updateClockOffset(e.getServerTime());

            response = executeSigned(request, clientKey, getClockTime());
        }
        return response;
    }

    /**
     * The same clockTimeMillis is bound into the request ETEK and used again to open the response
     * ETEK, so both halves must share one value. Crypto library failures are wrapped in
     * EncryptionException.
     */
    private Response executeSigned(Request request, ClientKey clientKey, long clockTimeMillis) throws IOException {
        try {
            final TypedOutput body = request.getBody();
            List<Header> headers = new ArrayList<>(request.getHeaders());
            String clientId = getClientIdentity().getClientId();
            // Fresh for every call and used only to encrypt this body; it travels wrapped under
            // the long-lived client key in the ETEK header.
            byte[] cleartextKey = SymKeyUtility.randomKey();
            byte[] requestEtek = SymKeyUtility.encryptPayload(cleartextKey, clientKey.getKey().toByteArray(), clockTimeMillis,
                    FFLSpec.V2.getMac());

            byte[] cleartextBody = null;
            if (body != null) {
                // A negative reported length is clamped to zero, because ByteArrayOutputStream
                // rejects a negative initial size.
                ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.max(body.length(), 0));
                body.writeTo(out);
                cleartextBody = out.toByteArray();
            }
            byte[] encryptedBody = new byte[0];
            // An absent or empty body is sent as zero bytes and is not encrypted.
            if (cleartextBody != null && cleartextBody.length > 0) {
                encryptedBody = FFLSpec.V2.getCryptoHelper().encrypt(cleartextBody, cleartextKey);
            }

            headers.add(new Header("Content-Encoding", "x-ffl"));
            headers.add(new Header("X-AVAST-FFL-Version", "2"));
            headers.add(new Header("X-AVAST-FFL-Mode", "SFSR"));
            headers.add(new Header("X-AVAST-Request-Time", Long.toString(clockTimeMillis)));
            // The client id is only URL-encoded, while binary values are Base64-encoded first and
            // then URL-encoded.
            headers.add(new Header("X-AVAST-Client-Id-0", urlEncode(clientId)));
            headers.add(new Header("X-AVAST-Key-Id-0", encodeHeaderValue(clientKey.getId().toByteArray())));
            headers.add(new Header("X-AVAST-ETEK-0", encodeHeaderValue(requestEtek)));

            final byte[] encrypted = encryptedBody;
            // The encrypted body keeps the original file name but takes the FFL mime type; a
            // request without a body is sent without one.
            Request encryptedRequest = new Request(request.getMethod(), request.getUrl(), headers, body != null ? new TypedOutput() {
                @Override
                public String fileName() {
                    return body.fileName();
                }

                @Override
                public String mimeType() {
                    return "application/x-enc-ffl";
                }

                @Override
                public long length() {
                    return encrypted.length;
                }

                @Override
                public void writeTo(OutputStream out) throws IOException {
                    out.write(encrypted);
                }
            } : null);

            Response encryptedResponse = client.execute(encryptedRequest);
            final TypedInput encryptedResponseBody = encryptedResponse.getBody();
            loggingProvider.logInfo("Received response with status " + encryptedResponse.getStatus() + "(" +
                    encryptedResponse.getReason() + ") and payload size " +
                    (encryptedResponseBody != null ? encryptedResponseBody.length() : 0));

            // This check comes before any header parsing, so an expired key is reported even when
            // the reply carries no FFL headers.
            if (encryptedResponse.getStatus() == 442) {
                throw new KeyExpiredException("Status code 442 from server");
            }

            byte[] etek = readEtek(encryptedResponse);
            // The response ETEK is opened with the same client key and request time that were used
            // for sending.
            byte[] responseDek = SymKeyUtility.decryptPayload(etek, clientKey.getKey().toByteArray(), clockTimeMillis,
                    FFLSpec.V2.getMac());

            byte[] decryptedBody = new byte[0];
            if (encryptedResponseBody != null) {
                decryptedBody = FFLSpec.V2.getCryptoHelper().decrypt(readAll(encryptedResponseBody.in()), responseDek);
            }

            // Check server time
            if (encryptedResponse.getStatus() == 443) {
                // The decrypted body holds the server time as decimal text, so "12345" becomes
                // 12345 milliseconds.
                long serverTime = parseServerTime(decryptedBody);
                throw new InvalidRequestTimeException(serverTime);
            }

            final byte[] decrypted = decryptedBody;
            // Keeps the server's URL, status, reason and headers but replaces the body with the
            // decrypted bytes; each in() call opens a new stream, so the body can be read more
            // than once.
            return new Response(encryptedResponse.getUrl(), encryptedResponse.getStatus(), encryptedResponse.getReason(),
                    encryptedResponse.getHeaders(), new TypedInput() {
                @Override
                public String mimeType() {
                    return encryptedResponseBody != null ? encryptedResponseBody.mimeType() : "application/octet-stream";
                }

                @Override
                public long length() {
                    return decrypted.length;
                }

                @Override
                public InputStream in() throws IOException {
                    return new ByteArrayInputStream(decrypted);
                }
            });
        } catch (KeyUtilityException | InvalidKeyException | NoSuchAlgorithmException | PayloadException e) {
            throw new EncryptionException(e);
        }
    }

    /**
     * 32 bytes from SecureRandom, used as the device key when registering.
     */
    private ByteString newRandomNonce() {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return ByteString.copyFrom(bytes);
    }

    /**
     * Builds the clock on first use from storage.getKeyTime() and caches it, so later calls reuse
     * it until updateClockOffset swaps it out.
     */
    private long getClockTime() throws IOException {
        AuthClock clock = clockRef.get();
        if (clock == null) {
            clock = new DefaultClock(storage.getKeyTime());
            clockRef.set(clock);
        }
        return clock.now();
    }

    /**
     * Computes the gap from local time to the reported server time, persists it, and installs a
     * clock with that offset so the retry carries server-aligned time.
     */
    private void updateClockOffset(long serverTimeMillis) throws IOException {
        long offset = DefaultClock.timeUntil(serverTimeMillis);
        storage.setTimeOffset(offset);
        DefaultClock clock = new DefaultClock(offset);
        clockRef.set(clock);
    }

    /**
     * Requests a new key, citing the current key's version as the previous version. A 409 reply
     * raises KeyVersionConflictException, and any other status than 200 or an unparsable body
     * raises GenerateKeyException. On success the key is saved to the slot appClient selects and
     * then returned.
     */
    private ClientKey generateKey(ClientIdentity clientIdentity, ClientKey clientKey) throws IOException {
        final byte[] requestBody = AuthProto.FFLAuthGenerateKeyRequest.newBuilder()
                .setGenerationToken(clientIdentity.getGenerationToken())
                .setClientId(clientIdentity.getClientId())
                .setPreviousKeyVersion(clientKey.getIssuedAt())
                .setIdentity(this.identity)
                .build()
                .toByteArray();
        Request request = new Request("POST", getKeyUrl(), null, new TypedOutput() {
            @Override
            public String fileName() {
                return null;
            }

            @Override
            public String mimeType() {
                return "application/octet-stream";
            }

            @Override
            public long length() {
                return requestBody.length;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(requestBody);
            }
        });

        Response response = client.execute(request);
        if (response.getStatus() == HttpURLConnection.HTTP_CONFLICT) {
            throw new KeyVersionConflictException("Conflict when requesting new key with previous version: " +
                    clientKey.getIssuedAt());
        }
        if (response.getStatus() != HttpURLConnection.HTTP_OK) {
            throw new GenerateKeyException("Return code of AUTH service should be 200, is " + response.getStatus());
        }

        AuthProto.FFLAuthGenerateKeyResponse authGenerateKeyResponse;
        try {
            authGenerateKeyResponse = AuthProto.FFLAuthGenerateKeyResponse.parseFrom(response.getBody().in());
        } catch (InvalidProtocolBufferException e) {
            throw new GenerateKeyException("Could not parse generate key GPB response", e);
        }

        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(authGenerateKeyResponse.getKeyExpiration());

        loggingProvider.logDebug("Received new AUTH key ID %s, version %s, expiration %s",
                Hex.toHex(authGenerateKeyResponse.getKeyId().toByteArray()),
                authGenerateKeyResponse.getKeyVersion(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date.getTime()));

        ClientKey newKey = new ClientKey(authGenerateKeyResponse.getKeyId(), authGenerateKeyResponse.getKey(),
                authGenerateKeyResponse.getKeyVersion(), authGenerateKeyResponse.getKeyExpiration());
        storeKey(newKey);
        return newKey;
    }

    private String urlEncode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private String urlDecode(String value) throws UnsupportedEncodingException {
        return URLDecoder.decode(value, "UTF-8");
    }

    /**
     * Reverses encodeHeaderValue: URL-decoding comes first, then Base64-decoding.
     */
    private byte[] decodeEtekHeader(String value) throws UnsupportedEncodingException {
        return Base64.decodeBase64(urlDecode(value).getBytes("UTF-8"));
    }

    /**
     * Base64-encodes the bytes and then URL-encodes the text, so characters such as + and / are
     * percent-escaped in the header.
     */
    private String encodeHeaderValue(byte[] value) throws UnsupportedEncodingException {
        return urlEncode(new String(Base64.encodeBase64(value), "UTF-8"));
    }

    /**
     * Header names are matched case-insensitively, and the last occurrence of each wins. The
     * version must be exactly "2", or NonFFLResponseException is thrown. SFSR is accepted, SFMR is
     * accepted using only the ETEK-0 header, and any other mode, including none, throws
     * EncryptionException, as does a missing ETEK.
     */
    private byte[] readEtek(Response response) throws EncryptionException, UnsupportedEncodingException,
            NonFFLResponseException {
        String version = null;
        String mode = null;
        String etekBase64 = null;
        for (Header header : response.getHeaders()) {
            if ("X-AVAST-FFL-Version".equalsIgnoreCase(header.getName())) {
                version = header.getValue();
            } else if ("X-AVAST-FFL-Mode".equalsIgnoreCase(header.getName())) {
                mode = header.getValue();
            } else if ("X-AVAST-ETEK-0".equalsIgnoreCase(header.getName())) {
                etekBase64 = header.getValue();
            }
        }

        if (!"2".equals(version)) {
            throw new NonFFLResponseException("Invalid FFL version in server response: " + version, response);
        }
        if ("SFSR".equals(mode)) {
            // Good
        } else if ("SFMR".equals(mode)) {
            loggingProvider.logVerbose("Ignoring all but the first recipient in SFMR mode");
        } else {
            throw new EncryptionException("Invalid FFL mode in server response: " + mode);
        }
        if (etekBase64 == null) {
            throw new EncryptionException("Missing ETEK in server response");
        }

        return decodeEtekHeader(etekBase64);
    }

    /**
     * The whole body must be plain decimal text; an empty body or one with surrounding whitespace
     * fails to parse and is reported as EncryptionException.
     */
    private long parseServerTime(byte[] bytes) throws IOException {
        String str = new String(bytes, "UTF-8");
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new EncryptionException(e, "Cannot parse server time from respnse");
        }
    }

    /**
     * In app mode the key comes from the backup slot; otherwise it comes from the primary slot.
     */
    private ClientKey getClientKey() throws IOException {
        return appClient ? storage.getBackupKey() : storage.getKey();
    }

    /**
     * In app mode the primary identity is used, and otherwise the backup one; its id is what goes
     * into the Client-Id header.
     */
    private ClientIdentity getClientIdentity() throws IOException {
        return appClient ? storage.getIdentity() : storage.getBackupIdentity();
    }

    /**
     * Writes to the same slot that getClientKey reads from.
     */
    private void storeKey(ClientKey clientKey) throws IOException {
        if (appClient) {
            storage.saveBackupKey(clientKey);
        } else {
            storage.saveKey(clientKey);
        }
    }
}
