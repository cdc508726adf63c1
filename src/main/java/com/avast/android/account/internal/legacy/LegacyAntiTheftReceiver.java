/*
 * Reacts to four broadcast actions from older companion apps. Fields are injected on each receive
 * from the shared component, and the broadcast is dropped if the component is not initialized.
 * Property changes from another package can connect with a received auid when no account exists.
 * Share requests trigger LegacyAccountAuidManager.shareSettings, and disconnects from another
 * package disconnect the first local account.
 */
package com.avast.android.account.internal.legacy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.account.internal.account.ConnectionManager;
import com.avast.android.account.internal.dagger.AbstractAvastAccountComponent;
import com.avast.android.account.internal.dagger.ComponentHolder;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.AvastAccount;

import java.util.List;

import javax.inject.Inject;

public class LegacyAntiTheftReceiver extends BroadcastReceiver {

    @Inject
    LegacyAccountAuidManager mLegacyAccountAuidManager;

    @Inject
    ConnectionManager mConnectionManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action cannot be routed and are ignored.
        if (intent == null || intent.getAction() == null) {
            return;
        }

        final AbstractAvastAccountComponent component = ComponentHolder.getComponent();
        if (component == null) {
            LH.logger.debug("Received legacy account broadcast, but Avast Account component is not initialized!");
            return;
        }

        // Inject fields
        component.inject(this);

        switch (intent.getAction()) {
            case "com.avast.android.generic.action.PROPERTY_CHANGED":
                // Legacy Anti-Theft changed properties and wants to share info
                handleSharedSettings(context, intent);
                break;
            case "com.avast.android.generic.action.SHARE_SETTINGS":
                // Legacy Anti-Theft wants Avast Account settings
                handleShareRequest();
                break;
            case "com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED":
                handleAccountConnected();
                break;
            case "com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED":
                handleAccountDisconnected(context, intent);
                break;
        }
    }

    private void handleSharedSettings(Context context, Intent intent) {
        String sourcePackageName = intent.getStringExtra("sourcePackage");
        // A missing source or this app's own package is ignored, so the manager's own broadcasts
        // do not echo back.
        if (sourcePackageName == null || sourcePackageName.equals(context.getPackageName())) {
            // not interested in events from own app
            return;
        }

        LH.logger.info("Received shared settings from %s", sourcePackageName);

        // Received data is only adopted when there is no account and no connection attempt in
        // progress.
        if (mConnectionManager.hasAccounts() || mConnectionManager.isConnecting()) {
            return;
        }

        String email = intent.getStringExtra("accountEmail");
        // "-DEL-" and "-NULL-" both mean no value; the disconnect broadcast sends "-DEL-".
        if ("-DEL-".equals(email) || "-NULL-".equals(email)) {
            email = null;
        }

        String auid = intent.getStringExtra("auid");
        if ("-DEL-".equals(auid) ||
                "-NULL-".equals(auid)) {
            auid = null;
        }

        // Only the auid starts a connection; the email is only logged.
        if (auid != null) {
            LH.logger.info("Legacy account received: %s, auid: %s", email, auid);

            mConnectionManager.connectWithAuid(auid);
        }
    }

    private void handleShareRequest() {
        LH.logger.info("Received request to share settings.");

        if (mConnectionManager.hasAccounts()) {
            mLegacyAccountAuidManager.shareSettings();
        }
    }

    private void handleAccountConnected() {
        LH.logger.info("Received Account connected.");
    }

    private void handleAccountDisconnected(Context context, Intent intent) {
        // Only this package's name is skipped here; an intent with no sourcePackage is still
        // handled.
        if (context.getPackageName().equals(intent.getStringExtra("sourcePackage"))) {
            // not interested in events from own app
            return;
        }

        LH.logger.info("Received Account disconnected.");

        AvastAccount account = getFirstAccount();
        if (account != null) {
            // Only the first account is disconnected, even when several are stored.
            mConnectionManager.disconnect(account, false);
        }
    }

    private AvastAccount getFirstAccount() {
        List<AvastAccount> accounts = mConnectionManager.getAccounts();

        // Returns null for an empty list so the caller can skip the disconnect.
        return accounts.size() > 0 ? accounts.get(0) : null;
    }
}
