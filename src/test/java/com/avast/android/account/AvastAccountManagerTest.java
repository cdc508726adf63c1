package com.avast.android.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.account.AccountTestSupport.Connect;
import com.avast.android.account.listener.ErrorCode;
import com.avast.android.account.listener.RevokeListener;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.CustomTicket;
import com.avast.android.at_play.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.account.AccountStore;

import static com.avast.android.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AvastAccountManagerTest {

    private Application context;
    private AvastAccountManager manager;
    private final Connect listener = new Connect();
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = AccountTestSupport.start(context, null, "AUTH");
        manager.addListener(listener);
        IntentFilter filter = new IntentFilter("com.avast.android.account.CONNECTED");
        filter.addAction("com.avast.android.account.DISCONNECTED");
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
    }

    private AvastAccount signUpAndLogin(String email, String password) {
        manager.signUp(email, password);
        listener.awaitAfter(0);
        assertEquals(1, listener.connected.size());
        assertNull("sign-up alone pairs nothing", listener.connected.get(0));
        int seen = listener.events;
        manager.login(email, password);
        listener.awaitAfter(seen);
        return listener.connected.get(listener.connected.size() - 1);
    }

    private static String captchaText(String picture) {
        return android.net.Uri.parse(picture).getLastPathSegment().replace(".png", "");
    }

    /** Whether AccountManager holds the account (beside the one that Ffl2 keeps under the same type). */
    private boolean stored(String email) {
        for (Account account : AccountManager.get(context).getAccountsByType(context.getString(R.string.ffl2_lib_account_type))) {
            if (account.name.equals(email)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void createdAccountIsStoredAndBroadcast() {
        String email = AccountTestSupport.newEmail();
        AvastAccount account = signUpAndLogin(email, "secret1");

        assertEquals(email, account.getEmail());
        assertTrue(stored(email));
        assertEquals(1, manager.getAccounts().size());
        assertTrue(manager.isLoggedIn());
        Intent connected = broadcasts.get(0);
        assertEquals("com.avast.android.account.CONNECTED", connected.getAction());
        assertEquals(email, connected.getStringExtra("account_email"));
    }

    @Test
    public void signUpWithUsedEmailOrBadInputIsRefused() {
        String email = AccountTestSupport.newEmail();
        signUpAndLogin(email, "secret1");

        int seen = listener.events;
        manager.signUp(email, "other");
        listener.awaitAfter(seen);
        assertEquals(ErrorCode.AVAST_NO_INTERNET, (int) listener.errors.get(0));

        seen = listener.events;
        manager.signUp("not-an-email", "other");
        listener.awaitAfter(seen);
        assertEquals(ErrorCode.AVAST_REVOKED, (int) listener.errors.get(1));
    }

    @Test
    public void wrongPasswordIsReportedAndCaptchaAnswerCompletesLogin() {
        String email = AccountTestSupport.newEmail();
        manager.signUp(email, "secret1");
        listener.awaitAfter(0);

        for (int i = 0; i < 3; i++) {
            int seen = listener.events;
            manager.login(email, "wrong");
            listener.awaitAfter(seen);
            assertEquals(ErrorCode.GOOGLE_NO_INTERNET, (int) listener.errors.get(i));
        }

        // a fourth try, even with the right password, must first pass a captcha
        int seen = listener.events;
        manager.login(email, "secret1");
        listener.awaitAfter(seen);
        assertEquals(1, listener.captchas.size());
        assertFalse(stored(email));

        // the picture's name is its text
        seen = listener.events;
        manager.sendCaptchaAnswer("not " + captchaText(listener.captchas.get(0)));
        listener.awaitAfter(seen);
        assertEquals("a wrong answer brings a new captcha", 2, listener.captchas.size());

        seen = listener.events;
        manager.sendCaptchaAnswer(captchaText(listener.captchas.get(1)));
        listener.awaitAfter(seen);
        assertEquals(email, listener.connected.get(1).getEmail());
        assertTrue(stored(email));
    }

    @Test
    public void deviceIsPairedOnLoginAndUnpairedOnLogout() {
        String email = AccountTestSupport.newEmail();
        AvastAccount account = signUpAndLogin(email, "secret1");
        assertTrue(AccountStore.hasPairedDevice(email));

        manager.switchAccount(account);
        await(() -> broadcasts.size() == 2);

        assertEquals("com.avast.android.account.DISCONNECTED", broadcasts.get(1).getAction());
        assertEquals(email, broadcasts.get(1).getStringExtra("account_email"));
        assertFalse(AccountStore.hasPairedDevice(email));
        assertFalse(stored(email));
        assertTrue(manager.getAccounts().isEmpty());
    }

    @Test
    public void issuedTicketCanBeRevokedOnce() {
        signUpAndLogin(AccountTestSupport.newEmail(), "secret1");
        List<CustomTicket> tickets = listener.tickets.get(1);
        assertEquals(1, tickets.size());
        assertEquals("AUTH", tickets.get(0).getKey());

        final List<Boolean> results = new ArrayList<>();
        manager.addListener(new RevokeListener() {
            @Override
            public void onRevoked() {
                results.add(true);
            }

            @Override
            public void onRevokeFailed() {
                results.add(false);
            }
        });
        manager.revokeTicket(tickets.get(0).getValue());
        await(() -> results.size() == 1);
        manager.revokeTicket(tickets.get(0).getValue());
        await(() -> results.size() == 2);

        assertTrue(results.get(0));
        assertEquals(false, results.get(1));
    }
}
