/*
 * Keeps the library's saved account list in step with the accounts ConnectionManager reports
 * whenever a broadcast arrives. It first gets the injection component to fill its three fields,
 * then compares the stored list with the fresh one in both directions. It tells the configured
 * listener about each account that disappeared or appeared, and finally saves the fresh list as
 * the new baseline.
 */
package com.avast.android.account.internal.account;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.internal.dagger.AbstractAvastAccountComponent;
import com.avast.android.account.internal.dagger.ComponentHolder;
import com.avast.android.account.internal.data.State;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.AvastAccount;

import java.util.List;

import javax.inject.Inject;

public class AccountChangedReceiver extends BroadcastReceiver {
    @Inject ConnectionManager mConnectionManager;
    @Inject State mState;
    @Inject AvastAccountConfig mConfig;

    @Override
    public void onReceive(Context context, Intent intent) {
        AbstractAvastAccountComponent component = ComponentHolder.getComponent();
        // With no component held, the fields cannot be filled and stay null, so the event is
        // logged and dropped without changing the saved state.
        if (component == null) {
            LH.logger.debug("Received account change event, but Avast Account component is not initialized!");
            return;
        }

        component.inject(this);

        List<AvastAccount> current = mState.getAccounts();
        List<AvastAccount> updated = mConnectionManager.getAccounts();

        // Matching uses List.contains, so it depends on AvastAccount.equals, and an account
        // present in both lists fires no callback.
        for (AvastAccount account : current) {
            if (!updated.contains(account)) {
                if (mConfig.getAccountListener() != null) {
                    mConfig.getAccountListener().onAccountDisconnected(account);
                }
            }
        }

        for (AvastAccount account : updated) {
            if (!current.contains(account)) {
                if (mConfig.getAccountListener() != null) {
                    mConfig.getAccountListener().onAccountConnected(account);
                }
            }
        }

        // The list is saved even when no listener is set, so the next broadcast compares against
        // this list.
        mState.saveAccounts(updated);
    }

}
