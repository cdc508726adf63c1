package com.avast.android.ffl2;

import com.avast.android.ffl2.data.Ffl2Backup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;

import retrofit.RestAdapter;
import retrofit.client.Response;
import stub.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Ffl2Test {

    private Ffl2Setup.Recorder wire;

    @Before
    public void setUp() throws Exception {
        Ffl2Setup.freshInstall();
        wire = new Ffl2Setup.Recorder();
    }

    private Ffl2Setup.NotesApi api() {
        return new RestAdapter.Builder().setEndpoint(Ffl2Setup.endpoint())
                .setClient(Ffl2.getInstance().getApiClient()).build().create(Ffl2Setup.NotesApi.class);
    }

    @Test
    public void firstCallRegistersThenCallsGoEncrypted() throws Exception {
        Ffl2.getInstance().initialize(Ffl2Setup.config(wire));
        assertEquals(null, Ffl2.getInstance().getPrimaryIdentityId());

        Response first = api().add(Ffl2Setup.text("milk"));
        Response second = api().add(Ffl2Setup.text("bread"));

        // root and app client registered once, the app id derived from the root id
        assertEquals(2, wire.count("/V2/REG"));
        String root = Ffl2.getInstance().getPrimaryIdentityId();
        String app = Ffl2.getInstance().getSecondaryIdentityId();
        assertTrue(app.startsWith(root) && app.length() > root.length());
        assertTrue(Backend.auth().isRegistered(app));
        // the service saw the plain notes of this client, and its answers came back decrypted
        assertEquals("milk", Ffl2Setup.text(first));
        assertEquals("milk\nbread", Ffl2Setup.text(second));
        assertEquals("2", header(second, "X-Notes"));
        // on the wire: FFL v2 headers of the app client, and a body that is not the note
        int call = wire.requests.size() - 1;
        assertEquals("2", wire.header(call, "X-AVAST-FFL-Version"));
        assertEquals(app, wire.header(call, "X-AVAST-Client-Id-0"));
        assertEquals("application/x-enc-ffl", wire.requests.get(call).getBody().mimeType());
        assertFalse(new String(wire.bodies.get(call), StandardCharsets.ISO_8859_1).contains("bread"));
    }

    @Test
    public void expiredKeyIsRenewedAndConflictReregisters() throws Exception {
        Ffl2.getInstance().initialize(Ffl2Setup.config(wire));
        api().add(Ffl2Setup.text("one"));
        String root = Ffl2.getInstance().getPrimaryIdentityId();
        String app = Ffl2.getInstance().getSecondaryIdentityId();
        String keyId = wire.header(wire.requests.size() - 1, "X-AVAST-Key-Id-0");

        // 442: a new key for the same client, and the call repeated once
        Backend.auth().expireKey(app);
        assertEquals("one\ntwo", Ffl2Setup.text(api().add(Ffl2Setup.text("two"))));
        assertEquals(1, wire.count("/V2/KEY"));
        assertEquals(app, Ffl2.getInstance().getSecondaryIdentityId());
        assertNotEquals(keyId, wire.header(wire.requests.size() - 1, "X-AVAST-Key-Id-0"));

        // the key renewed elsewhere: 442, then 409 on renewal, so the client registers anew
        Backend.auth().rotateKey(app);
        assertEquals("three", Ffl2Setup.text(api().add(Ffl2Setup.text("three"))));
        assertEquals(2, wire.count("/V2/KEY"));
        assertEquals(4, wire.count("/V2/REG"));
        assertNotEquals(root, Ffl2.getInstance().getPrimaryIdentityId());
        assertNotEquals(app, Ffl2.getInstance().getSecondaryIdentityId());
    }

    @Test
    public void identitySurvivesHardReset() throws Exception {
        Ffl2.getInstance().initialize(Ffl2Setup.config(wire));
        api().add(Ffl2Setup.text("before reset"));
        String app = Ffl2.getInstance().getSecondaryIdentityId();
        // the SDK keeps the backup with ObjectOutputStream on protected storage
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(saved)) {
            out.writeObject(Ffl2.getInstance().createBackup());
        }

        Ffl2Setup.freshInstall();
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ffl2-app", 0).edit().clear().commit();
        android.accounts.AccountManager accounts = android.accounts.AccountManager.get(context);
        for (android.accounts.Account a : accounts.getAccounts()) {
            accounts.removeAccountExplicitly(a);
        }
        Ffl2.getInstance().initialize(Ffl2Setup.config(wire));
        assertEquals(null, Ffl2.getInstance().getSecondaryIdentityId());
        Ffl2Backup backup;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(saved.toByteArray()))) {
            backup = (Ffl2Backup) in.readObject();
        }
        Ffl2.getInstance().initializeFromBackup(Ffl2Setup.config(wire), backup);

        assertEquals(app, Ffl2.getInstance().getSecondaryIdentityId());
        int registrations = wire.count("/V2/REG");
        assertEquals("before reset\nafter reset", Ffl2Setup.text(api().add(Ffl2Setup.text("after reset"))));
        assertEquals(registrations, wire.count("/V2/REG"));
    }

    private static String header(Response response, String name) {
        for (retrofit.client.Header h : response.getHeaders()) {
            if (name.equalsIgnoreCase(h.getName())) {
                return h.getValue();
            }
        }
        return null;
    }
}
