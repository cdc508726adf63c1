package com.avast.android.ffl.v1;

import com.avast.android.at_play.R;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.ffl.v1.proto.FFLV1Proto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.UrlConnectionClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

@RunWith(RobolectricTestRunner.class)
public class FFLV1ClientTest {

    /** Keeps the key in memory; the expiration it reports is the time left, as KeyStorage says. */
    private static final class Keys implements KeyStorage {
        AuthKey key;

        @Override
        public AuthKey loadAuthKey() {
            return key;
        }

        @Override
        public void saveAuthKey(AuthKey key) {
            if (key != null) {
                this.key = key;
            }
        }

        @Override
        public long getAuthKeyExpiration() {
            return key == null ? -1 : key.getExpiration() - System.currentTimeMillis();
        }
    }

    private final Keys keys = new Keys();
    private Ffl2Setup.Recorder wire;
    private Ffl2Setup.NotesApi api;

    @Before
    public void setUp() throws Exception {
        Ffl2Setup.freshInstall();
        wire = new Ffl2Setup.Recorder(new UrlConnectionClient());
        String host = RuntimeEnvironment.getApplication().getString(R.string.ffl_v1_auth_host);
        // as burger builds it: a default identity, the auth host, no logging
        FFLV1Client client = new FFLV1Client(wire, keys, FFLV1Proto.Identity.newBuilder(FFLV1Proto.Identity.getDefaultInstance()).build(),
                host, LoggingProvider.Empty.create());
        api = new RestAdapter.Builder().setEndpoint("https://" + host).setClient(client).build().create(Ffl2Setup.NotesApi.class);
    }

    @Test
    public void registersOnceAndEncryptsUploads() throws Exception {
        assertEquals("first", Ffl2Setup.text(api.add(Ffl2Setup.text("first"))));
        assertEquals("first\nsecond", Ffl2Setup.text(api.add(Ffl2Setup.text("second"))));

        assertEquals(1, wire.count("/V1/REG"));
        int upload = wire.requests.size() - 1;
        assertEquals(com.avast.android.ffl.Hex.toHex(keys.key.getKeyId().toByteArray()), wire.header(upload, "X-AVAST-KeyId"));
        assertEquals("application/x-enc-sb", wire.requests.get(upload).getBody().mimeType());
        assertFalse(new String(wire.bodies.get(upload), StandardCharsets.ISO_8859_1).contains("second"));
    }

    @Test
    public void keyCloseToExpiryIsReplaced() throws Exception {
        api.add(Ffl2Setup.text("first"));
        AuthKey old = keys.key;
        keys.key = new AuthKey(old.getKeyId(), old.getKey(), System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10));

        // a new key, so the server sees a new client
        assertEquals("second", Ffl2Setup.text(api.add(Ffl2Setup.text("second"))));
        assertEquals(2, wire.count("/V1/REG"));
        assertNotEquals(old.getKeyId(), keys.key.getKeyId());
    }
}
