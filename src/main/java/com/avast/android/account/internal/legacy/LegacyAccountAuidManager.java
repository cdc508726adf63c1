/*
 * Keeps older companion apps in step with the stored accounts through broadcasts. onAccountAdded
 * shares an account only when it is the only one stored, and onAccountsUpdated resets the shared
 * state and shares the new first account when the primary account changes. shareSettings repeats
 * the broadcast for the first account marked as shared. Connect broadcasts carry email, auid,
 * encryption key, pass phrase and SMS gateway, and require a permission; disconnect broadcasts
 * send "-DEL-" in every field.
 */
package com.avast.android.account.internal.legacy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.account.internal.account.AccountStorage;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.AvastAccount;

import java.util.List;

import javax.inject.Inject;

public class LegacyAccountAuidManager {

    private final Context context;
    private final AccountStorage accountStorage;

    @Inject
    public LegacyAccountAuidManager(Context context, AccountStorage accountStorage) {
        this.context = context;
        this.accountStorage = accountStorage;
    }

    /**
     * Checks the account for native Anti-Theft sharing.
     *
     * @param account The added account.
     */
    public void onAccountAdded(AvastAccount account) {
        // A size of 1 means the added account is the first one; adding a second account (size 2)
        // shares nothing.
        List<AvastAccount> accounts = accountStorage.getAccounts();
        if (accounts.size() == 1) {
            shareAccount(account);
        }
    }

    private void shareAccount(AvastAccount account) {
        // Share to legacy apps

        // is account already known?
        String auid = accountStorage.getUuid(account);
        String encKey = accountStorage.getLegacyEncKey(account);
        String commPashhrase = accountStorage.getLegacyCommPass(account);
        String smsGW = accountStorage.getLegacySmsGateway(account);

        // With no stored UUID the account is neither marked as shared nor broadcast.
        if (!TextUtils.isEmpty(auid)) {
            // yep, share the account with legacy Anti-Theft
            accountStorage.markLegacyShared(account);
            accountStorage.setLegacyAuid(auid);
            sendAccountConnected(account.getEmail(), auid, encKey, commPashhrase, smsGW);
        }
    }

    /**
     * Checks whether the primary account has changed for native Anti-Theft sharing.
     *
     * @param primaryAccountChanged Whether the primary account has changed.
     */
    public void onAccountsUpdated(boolean primaryAccountChanged,
                                  boolean wasLegacyShared) {

        // Nothing happens when the primary account is unchanged, whatever wasLegacyShared says.
        if (primaryAccountChanged) {
            // Primary account changed

            // reset existing account for native Anti-Theft
            resetAccounts(wasLegacyShared);

            // share account to native Anti-Theft
            List<AvastAccount> accounts = accountStorage.getAccounts();
            // The first stored account is the one treated as primary; an empty list leaves the
            // cleared state as is.
            if (accounts.size() > 0) {
                shareAccount(accounts.get(0));
            }
        }
    }

    private void resetAccounts(boolean wasLegacyShared) {
        // remove already shared account from native Anti-Theft
        accountStorage.clearLegacyAuid();

        // The disconnect broadcast goes out only if an account had been shared before, while the
        // stored auid is cleared either way.
        if (wasLegacyShared) {
            sendAccountDisconnected();
        }
    }

    /**
     * Shares the account with native Anti-Theft.
     */
    void shareSettings() {
        List<AvastAccount> accounts = accountStorage.getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            AvastAccount account = accounts.get(i);
            // Only the first account marked as shared is considered; the loop stops there even if
            // its UUID is empty and nothing is sent.
            if (accountStorage.isLegacyShared(account)) {

                String auid = accountStorage.getUuid(account);
                String encKey = accountStorage.getLegacyEncKey(account);
                String commPashhrase = accountStorage.getLegacyCommPass(account);
                String smsGW = accountStorage.getLegacySmsGateway(account);

                if (!TextUtils.isEmpty(auid)) {
                    sendAccountConnected(account.getEmail(), auid, encKey, commPashhrase, smsGW);
                }

                break;
            }
        }
    }

    /**
     * Sends two broadcasts, property change then connected, both limited to holders of the same
     * permission; FLAG_INCLUDE_STOPPED_PACKAGES also reaches apps that have not run yet.
     */
    private void sendAccountConnected(String email, String auid, String encKey, String commPashhrase, String smsGw) {
        LH.logger.info("Sending legacy account connected: %s, auid: %s", email, auid);

        Intent propertyChangedIntent = new Intent("com.avast.android.generic.action.PROPERTY_CHANGED");
        propertyChangedIntent.putExtra("sourcePackage", context.getPackageName());
        propertyChangedIntent.putExtra("accountEmail", email);
        propertyChangedIntent.putExtra("auid", auid);
        propertyChangedIntent.putExtra("accountEncKey", encKey);
        propertyChangedIntent.putExtra("accountCommPassword", commPashhrase);
        propertyChangedIntent.putExtra("accountSmsGateway", smsGw);
        propertyChangedIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        context.sendBroadcast(propertyChangedIntent, "com.avast.android.generic.COMM_PERMISSION");

        Intent connectedIntent = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
        connectedIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);

        context.sendBroadcast(connectedIntent, "com.avast.android.generic.COMM_PERMISSION");
    }

    /**
     * Every field carries "-DEL-", which LegacyAntiTheftReceiver maps back to null; both intents
     * name this package as sourcePackage so its own receiver can skip them.
     */
    private void sendAccountDisconnected() {
        LH.logger.info("Sending legacy account disconnected.");

        Intent intent = new Intent("com.avast.android.generic.action.PROPERTY_CHANGED");
        intent.putExtra("sourcePackage", context.getPackageName());
        intent.putExtra("accountEmail", "-DEL-");
        intent.putExtra("auid", "-DEL-");
        intent.putExtra("accountEncKey", "-DEL-");
        intent.putExtra("accountCommPassword", "-DEL-");
        intent.putExtra("accountSmsGateway", "-DEL-");
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(intent);

        Intent disconnectedIntent = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED");
        disconnectedIntent.putExtra("sourcePackage", context.getPackageName());
        disconnectedIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.sendBroadcast(disconnectedIntent);
    }
}
