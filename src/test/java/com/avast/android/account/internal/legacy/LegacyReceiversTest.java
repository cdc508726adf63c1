package com.avast.android.account.internal.legacy;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;

import com.avast.android.account.AccountTestSupport;
import com.avast.android.account.AccountTestSupport.Connect;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.listener.AccountChangeListener;
import com.avast.android.account.model.AvastAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.avast.android.account.AccountTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LegacyReceiversTest {

    private static final String COMM_PERMISSION = "com.avast.android.generic.COMM_PERMISSION";
    private static final String PROPERTY_CHANGED = "com.avast.android.generic.action.PROPERTY_CHANGED";

    private Application context;
    private AvastAccountManager manager;
    private final Connect listener = new Connect();
    private final List<AvastAccount> changes = new ArrayList<>();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        manager = AccountTestSupport.start(context, new AccountChangeListener() {
            @Override
            public void onAccountConnected(AvastAccount avastAccount) {
                changes.add(avastAccount);
            }

            @Override
            public void onAccountDisconnected(AvastAccount avastAccount) {
                changes.add(null);
            }
        });
        manager.addListener(listener);
    }

    private AvastAccount signUpAndLogin(String email) {
        int seen = listener.events;
        manager.signUp(email, "secret1");
        listener.awaitAfter(seen);
        seen = listener.events;
        manager.login(email, "secret1");
        listener.awaitAfter(seen);
        return listener.connected.get(listener.connected.size() - 1);
    }

    /** The last legacy PROPERTY_CHANGED broadcast this app sent, if any. */
    private Intent lastShared() {
        Intent found = null;
        for (Intent intent : shadowOf(context).getBroadcastIntents()) {
            if (PROPERTY_CHANGED.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }

    @Test
    public void siblingAppSharesItsAccountAndAsksForOurs() {
        String email = AccountTestSupport.newEmail();
        AvastAccount account = signUpAndLogin(email);
        // the first account is shared with legacy apps, AUID included
        Intent shared = lastShared();
        assertEquals(email, shared.getStringExtra("accountEmail"));
        String auid = shared.getStringExtra("auid");
        assertNotNull(auid);

        manager.switchAccount(account);
        await(() -> manager.getAccounts().isEmpty());
        assertEquals("-DEL-", lastShared().getStringExtra("auid"));

        // a sibling app shares the same account: we sign in with its AUID
        Intent sibling = new Intent(PROPERTY_CHANGED)
                .putExtra("sourcePackage", "com.avast.android.mobilesecurity")
                .putExtra("accountEmail", email)
                .putExtra("auid", auid);
        int seen = listener.events;
        context.sendBroadcast(sibling, COMM_PERMISSION);
        listener.awaitAfter(seen);
        assertEquals(email, manager.getAccounts().get(0).getEmail());

        // a sibling asks for our settings
        int sent = shadowOf(context).getBroadcastIntents().size();
        context.sendBroadcast(new Intent("com.avast.android.generic.action.SHARE_SETTINGS"), COMM_PERMISSION);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shadowOf(context).getBroadcastIntents().size() > sent);
        assertEquals(auid, lastShared().getStringExtra("auid"));
    }

    @Test
    public void siblingDisconnectRemovesOurAccount() {
        signUpAndLogin(AccountTestSupport.newEmail());

        context.sendBroadcast(new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED"), COMM_PERMISSION);
        await(() -> manager.getAccounts().isEmpty());
    }

    @Test
    public void ourOwnDisconnectBroadcastLeavesTheNewPrimaryAccount() {
        AvastAccount first = signUpAndLogin(AccountTestSupport.newEmail());
        AvastAccount second = signUpAndLogin(AccountTestSupport.newEmail());

        // the shared first account goes: the second becomes primary and is shared in its place
        manager.switchAccount(first);
        await(() -> second.getEmail().equals(lastShared().getStringExtra("accountEmail")));
        // the legacy disconnect that we sent reaches our own receiver too
        long end = System.currentTimeMillis() + 2000;
        await(() -> manager.getAccounts().isEmpty() || System.currentTimeMillis() > end);
        assertEquals(Collections.singletonList(second), manager.getAccounts());
    }

    @Test
    public void accountChangesReachTheAccountListener() {
        AvastAccount account = signUpAndLogin(AccountTestSupport.newEmail());

        context.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
        await(() -> changes.size() == 1);
        assertEquals(account, changes.get(0));

        manager.switchAccount(account);
        await(() -> manager.getAccounts().isEmpty());
        context.sendBroadcast(new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION));
        await(() -> changes.size() == 2);
        assertEquals(null, changes.get(1));
    }
}
