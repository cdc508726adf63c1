package stub;

import com.avast.android.ffl.Hex;
import com.avast.crypto.FFLSpec;
import com.avast.crypto.SymKeyUtility;
import com.avast.ffl.auth.proto.AuthProto;
import com.avast.ffl.v1.proto.FFLV1Proto;
import com.google.protobuf.ByteString;

import org.apache.commons.codec.binary.Base64;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The FFL auth server of the stand-in backend: registers v1 and v2 clients, hands out and renews
 * their keys, and opens and seals the requests that they encrypt with those keys.
 */
public final class FflAuth {

    /** Key lifetime, and how far a v2 request time may be from the server's. */
    static final long KEY_LIFETIME = TimeUnit.DAYS.toMillis(1);
    static final long MAX_CLOCK_SKEW = TimeUnit.MINUTES.toMillis(5);

    /** A refused request: the HTTP status and an answer body. */
    static final class Refused extends Exception {
        final int status;
        final byte[] body;

        Refused(int status, String body) {
            super(status + " " + body);
            this.status = status;
            this.body = body.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** A registered v2 client (root or app) and its current key. */
    static final class Client {
        final String id;
        final ByteString generationToken;
        int apps;
        byte[] keyId;
        byte[] key;
        long keyVersion;
        long keyExpiration;

        Client(String id, ByteString generationToken) {
            this.id = id;
            this.generationToken = generationToken;
        }
    }

    /** An opened request: its plain body and the key that seals the answer. */
    static final class Opened {
        final String client;
        final byte[] body;
        final byte[] key;
        final long time;
        final boolean v2;

        Opened(String client, byte[] body, byte[] key, long time, boolean v2) {
            this.client = client;
            this.body = body;
            this.key = key;
            this.time = time;
            this.v2 = v2;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, byte[]> v1Keys = new HashMap<>();

    private byte[] randomBytes(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return bytes;
    }

    private void newKey(Client client) {
        client.keyId = randomBytes(16);
        client.key = randomBytes(32);
        client.keyVersion++;
        client.keyExpiration = System.currentTimeMillis() + KEY_LIFETIME;
    }

    /** POST /V2/REG: a root client, or an app client derived from a registered parent. */
    synchronized byte[] registerV2(byte[] body) throws Exception {
        AuthProto.FFLAuthRegistrationRequest request = AuthProto.FFLAuthRegistrationRequest.parser.parseFrom(body);
        String id;
        if (request.hasParent()) {
            Client parent = clients.get(request.getParent().getClientId());
            if (parent == null || !parent.generationToken.equals(request.getParent().getGenerationToken())) {
                throw new Refused(403, "unknown parent client");
            }
            id = parent.id + "-" + (++parent.apps);
        } else {
            id = "c" + Hex.toHex(randomBytes(8));
        }
        Client client = new Client(id, request.getDeviceKey());
        newKey(client);
        clients.put(id, client);
        return AuthProto.FFLAuthRegistrationResponse.newBuilder()
                .setClientId(id)
                .setKeyId(ByteString.copyFrom(client.keyId))
                .setKey(ByteString.copyFrom(client.key))
                .setKeyVersion(client.keyVersion)
                .setKeyExpiration(client.keyExpiration)
                .build().toByteArray();
    }

    /** POST /V2/KEY: a new key, if the client names the version the server holds (else 409). */
    synchronized byte[] generateKeyV2(byte[] body) throws Exception {
        AuthProto.FFLAuthGenerateKeyRequest request = AuthProto.FFLAuthGenerateKeyRequest.parser.parseFrom(body);
        Client client = clients.get(request.getClientId());
        if (client == null || !client.generationToken.equals(request.getGenerationToken())) {
            throw new Refused(403, "unknown client");
        }
        if (request.getPreviousKeyVersion() != client.keyVersion) {
            throw new Refused(409, "key version " + client.keyVersion);
        }
        newKey(client);
        return AuthProto.FFLAuthGenerateKeyResponse.newBuilder()
                .setKeyId(ByteString.copyFrom(client.keyId))
                .setKey(ByteString.copyFrom(client.key))
                .setKeyVersion(client.keyVersion)
                .setKeyExpiration(client.keyExpiration)
                .build().toByteArray();
    }

    /** POST /V1/REG: a v1 auth key. */
    synchronized byte[] registerV1(byte[] body) throws Exception {
        FFLV1Proto.SbClientRegistrationRequest.parseFrom(new java.io.ByteArrayInputStream(body));
        byte[] keyId = randomBytes(16);
        byte[] key = randomBytes(32);
        v1Keys.put(Hex.toHex(keyId), key);
        return FFLV1Proto.SbClientRegistrationResponse.newBuilder()
                .setKeyId(ByteString.copyFrom(keyId))
                .setKey(ByteString.copyFrom(key))
                .setExpiration(System.currentTimeMillis() + KEY_LIFETIME)
                .build().toByteArray();
    }

    /** Opens an FFL v2 request (X-AVAST-* headers, body under the key that ETEK-0 carries). */
    synchronized Opened openV2(Map<String, String> headers, byte[] body) throws Exception {
        long time = Long.parseLong(headers.get("X-AVAST-Request-Time"));
        Client client = clients.get(URLDecoder.decode(headers.get("X-AVAST-Client-Id-0"), "UTF-8"));
        if (client == null) {
            throw new Refused(403, "unknown client");
        }
        byte[] keyId = decodeHeader(headers.get("X-AVAST-Key-Id-0"));
        if (!java.util.Arrays.equals(keyId, client.keyId) || client.keyExpiration < System.currentTimeMillis()) {
            throw new Refused(442, "key expired");
        }
        Opened opened = new Opened(client.id, null, client.key, time, true);
        if (Math.abs(time - System.currentTimeMillis()) > MAX_CLOCK_SKEW) {
            return opened;
        }
        byte[] dek = SymKeyUtility.decryptPayload(decodeHeader(headers.get("X-AVAST-ETEK-0")), client.key, time, FFLSpec.V2.getMac());
        return new Opened(client.id, FFLSpec.V2.getCryptoHelper().decrypt(body, dek), client.key, time, true);
    }

    /** Opens an FFL v1 request (X-AVAST-KeyId, X-AVAST-SeqNum). */
    synchronized Opened openV1(Map<String, String> headers, byte[] body) throws Exception {
        String keyId = headers.get("X-AVAST-KeyId");
        byte[] key = v1Keys.get(keyId);
        if (key == null) {
            throw new Refused(403, "unknown key");
        }
        byte[] encKey = FFLSpec.V1.getCryptoHelper().deriveKey(key, Long.parseLong(headers.get("X-AVAST-SeqNum")));
        return new Opened(keyId, FFLSpec.V1.getCryptoHelper().decrypt(body, encKey), encKey, 0, false);
    }

    /**
     * Seals an answer as the request was sealed: v1 under the request's key, v2 under a fresh key
     * whose ETEK goes into the answer headers.
     */
    static byte[] seal(Opened opened, byte[] answer, Map<String, String> headers) throws Exception {
        if (!opened.v2) {
            return answer.length == 0 ? answer : FFLSpec.V1.getCryptoHelper().encrypt(answer, opened.key);
        }
        byte[] dek = SymKeyUtility.randomKey();
        byte[] etek = SymKeyUtility.encryptPayload(dek, opened.key, opened.time, FFLSpec.V2.getMac());
        headers.put("X-AVAST-FFL-Version", "2");
        headers.put("X-AVAST-FFL-Mode", "SFSR");
        headers.put("X-AVAST-ETEK-0", URLEncoder.encode(new String(Base64.encodeBase64(etek), StandardCharsets.UTF_8), "UTF-8"));
        return answer.length == 0 ? answer : FFLSpec.V2.getCryptoHelper().encrypt(answer, dek);
    }

    private static byte[] decodeHeader(String value) throws Exception {
        return Base64.decodeBase64(URLDecoder.decode(value, "UTF-8").getBytes(StandardCharsets.UTF_8));
    }

    /** The client's key expires now: its next request is refused with 442. */
    public synchronized void expireKey(String clientId) {
        clients.get(clientId).keyExpiration = System.currentTimeMillis() - 1;
    }

    /** The key is renewed elsewhere (say, by a restored copy of the identity): the client's is stale. */
    public synchronized void rotateKey(String clientId) {
        newKey(clients.get(clientId));
    }

    public synchronized boolean isRegistered(String clientId) {
        return clients.containsKey(clientId);
    }
}
