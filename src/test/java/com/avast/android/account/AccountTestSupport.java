package com.avast.android.account;

import android.content.Context;
import android.os.Looper;

import com.avast.android.account.listener.AccountChangeListener;
import com.avast.android.account.listener.ConnectListener;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.CustomTicket;
import com.avast.android.at_play.R;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.jakewharton.retrofit.Ok3Client;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stub.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in backend and the account library the way the SDK does, with the backend
 * settings of the test overlay.
 */
public final class AccountTestSupport {

    private AccountTestSupport() {
    }

    public static AvastAccountManager start(Context context, AccountChangeListener accountListener, String... tickets) {
        Ffl2 ffl2;
        try {
            Ffl2Setup.freshInstall();
            ffl2 = Ffl2.getInstance();
            ffl2.initialize(Ffl2Setup.config(new Ok3Client()));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AvastAccountConfig config = AvastAccountConfig.builder()
                .setContext(context)
                .setBackend(context.getString(R.string.account_lib_backend_thor))
                .setIdentityBackend(context.getString(R.string.account_lib_backend_identity))
                .setFfl2(ffl2)
                .setAccountListener(accountListener)
                .build();
        for (String ticket : tickets) {
            config.getScopes().add(ticket);
        }
        AvastAccountManager manager = AvastAccountManager.getInstance();
        manager.initialize(config);
        return manager;
    }

    /** Runs the main looper until the condition holds (background tasks post their results there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static int backendPort() {
        return Backend.port();
    }

    /**
     * Opens a page of the stand-in backend as a browser would and returns where it redirects to.
     */
    public static String redirect(String pathAndQuery) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("https://localhost:" + Backend.port() + pathAndQuery).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        return connection.getHeaderField("Location");
    }

    public static String newEmail() {
        return "user" + System.nanoTime() + "@example.com";
    }

    /** Records what a ConnectListener hears. */
    public static final class Connect implements ConnectListener {
        public final List<AvastAccount> connected = new CopyOnWriteArrayList<>();
        public final List<List<CustomTicket>> tickets = new CopyOnWriteArrayList<>();
        public final List<Integer> errors = new CopyOnWriteArrayList<>();
        public final List<String> captchas = new CopyOnWriteArrayList<>();
        public volatile int events;

        @Override
        public void onConnected(AvastAccount avastAccount, List<CustomTicket> asyncResultTokens) {
            connected.add(avastAccount);
            tickets.add(asyncResultTokens);
            events++;
        }

        @Override
        public void onConnectError(AvastAccount avastAccount, int errorCode) {
            errors.add(errorCode);
            events++;
        }

        @Override
        public void onAuthCodeReceived(String authCode) {
            captchas.add(authCode);
            events++;
        }

        /** Waits for the next callback after the given count. */
        public void awaitAfter(int count) {
            await(() -> events > count);
        }
    }
}
