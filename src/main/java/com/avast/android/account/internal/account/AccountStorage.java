/*
 * Keeps account records in Android's AccountManager under one account type read from resources,
 * with the session uuid, identity provider id and optional legacy values stored as per-account
 * user data. Every lookup starts from getManagedAccounts, which leaves out accounts Ffl2 reports
 * as its own. findAccount and findAccountByUuid build on it, and the getters, the shared marker
 * and removal all resolve an AvastAccount to an Android Account that way first. toAvastAccount
 * rebuilds the model from user data and rejects records that lack a uuid or an identity. The
 * legacy auid setter writes to Ffl2 storage instead of AccountManager.
 */
package com.avast.android.account.internal.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Build;

import com.avast.android.account.R;
import com.avast.android.account.internal.util.LH;
import com.avast.android.account.model.AvastAccount;
import com.avast.android.account.model.Identity;
import com.avast.android.ffl2.Ffl2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountStorage {

    /**
     * Removal callback; removeAccount reaches it on every path, including when no Android account
     * matches.
     */
    interface RemoveAccountListener {
        void onAccountRemoved(AvastAccount account);
    }

    private final AccountManager accountManager;
    private final String accountType;

    private final Ffl2 ffl2;

    @Inject
    public AccountStorage(Context context, Ffl2 ffl2) {
        this.accountManager = AccountManager.get(context);
        this.accountType = context.getString(R.string.ffl2_lib_account_type);
        this.ffl2 = ffl2;
    }

    AvastAccount addAccount(String email, String session, Identity identityProvider, String avastAuid, String avastEncKey, String commPass, String smsGate) {
        AvastAccount avastAccount;

        // The session value doubles as the uuid key: if a managed account already carries it, that
        // account is returned as it is and none of the new values are written.
        Account account = findAccountByUuid(session);
        if (account != null) {
            avastAccount = toAvastAccount(account);
        } else {
            LH.logger.info("Adding new account to Android AccountManager: " + email);
            account = new Account(email, accountType);
            // The account is created without a password or extras; everything else is stored as
            // user data afterwards.
            accountManager.addAccountExplicitly(account, null, null);

            accountManager.setUserData(account, "uuid", session);
            // The identity is stored as its integer value in string form, and readIdentity parses
            // it back.
            accountManager.setUserData(account, "identity_provider_id", String.valueOf(identityProvider.getValue()));
            // Legacy values are written only when non-null, so their readers return null for
            // accounts added without them.
            if (avastAuid != null)
                accountManager.setUserData(account, "legacy_auid", avastAuid);
            if (avastEncKey != null)
                accountManager.setUserData(account, "legacy_enc_key", avastEncKey);
            if (commPass != null)
                accountManager.setUserData(account, "legacy_comm_pass", commPass);
            if (smsGate != null)
                accountManager.setUserData(account, "legacy_sms_gateway", smsGate);

            avastAccount = toAvastAccount(account);
        }

        return avastAccount;
    }

    void removeAccount(AvastAccount account, final RemoveAccountListener listener) {
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            // From API 22 on, removal runs synchronously and the listener is called right away;
            // older versions use the asynchronous removeAccount, and its callback (run on the main
            // thread because the handler is null) calls the listener later.
            if (Build.VERSION.SDK_INT >= 22) {
                accountManager.removeAccountExplicitly(androidAccount);
                listener.onAccountRemoved(account);
            } else {
                accountManager.removeAccount(androidAccount, new RemoveAndroidAccountListener(account, listener), null);
            }
        } else {
            // When no account matches, it is treated as already removed so the caller is still
            // notified.
            listener.onAccountRemoved(account);
        }
    }

    public List<AvastAccount> getAccounts() {
        List<AvastAccount> result = new ArrayList<>();
        List<Account> managedAccounts = getManagedAccounts();
        for (Account account : managedAccounts) {
            // A record with no uuid or identity, or with a non-numeric identity, makes
            // toAvastAccount throw; catching per account still returns the valid ones.
            try {
                AvastAccount avastAccount = toAvastAccount(account);
                result.add(avastAccount);
            } catch (Exception e) {
                LH.logger.debug(e, "Unable to get one of accounts.");
            }
        }
        return result;
    }

    private AvastAccount toAvastAccount(Account account) throws RuntimeException {
        // The email comes from the Android account name.
        String email = account.name;
        String uuid = readUuid(account);
        if (uuid == null) {
            throw new RuntimeException("Unable retrieve uuid information for account: " + account);
        }

        Identity identity = readIdentity(account);
        if (identity == null) {
            throw new RuntimeException("Unable retrieve identity information for account: " + account);
        }

        return new AvastAccount(email, uuid, identity);
    }

    /**
     * Returns the stored "legacy_auid" value of the matched account, not its "uuid" user data;
     * returns null when no account matches or the value was never set.
     */
    public String getUuid(AvastAccount account) {
        String result = null;
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            result = readLegacyAuid(androidAccount);
        }

        return result;
    }

    public String getLegacyEncKey(AvastAccount account) {
        String result = null;
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            result = readLegacyEncKey(androidAccount);
        }

        return result;
    }

    public String getLegacyCommPass(AvastAccount account) {
        String result = null;
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            result = readLegacyCommPass(androidAccount);
        }

        return result;
    }

    public String getLegacySmsGateway(AvastAccount account) {
        String result = null;
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            result = readLegacySmsGateway(androidAccount);
        }

        return result;
    }

    public boolean isLegacyShared(AvastAccount account) {
        boolean result = false;
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            String userData = accountManager.getUserData(androidAccount, "legacy_shared");
            // Only the exact string "true" counts, so a missing account or a missing value both
            // give false.
            result = Boolean.TRUE.toString().equals(userData);
        }

        return result;
    }

    public void markLegacyShared(AvastAccount account) {
        Account androidAccount = findAccount(account);
        if (androidAccount != null) {
            accountManager.setUserData(androidAccount, "legacy_shared", Boolean.TRUE.toString());
        }
    }

    /**
     * Returns the accounts of this library's account type, skipping those matched by Ffl2.
     */
    List<Account> getManagedAccounts() {
        Account[] androidAccounts = accountManager.getAccountsByType(accountType);
        List<Account> accounts = new ArrayList<>();
        for (int i = 0; i < androidAccounts.length; i++) {
            Account account = androidAccounts[i];
            if (!ffl2.hasAccount(account)){
                accounts.add(account);
            }
        }

        return accounts;
    }

    /**
     * Each call queries AccountManager again, and a null uuid never matches, not even records that
     * have no uuid.
     */
    Account findAccountByUuid(String uuid) {
        Account result = null;
        for (Account account : getManagedAccounts()) {
            if (uuid != null && uuid.equals(readUuid(account))) {
                result = account;
                break;
            }
        }

        return result;
    }

    Account findAccount(AvastAccount account) {
        // When no uuid matches, the first managed account whose name equals the email is used
        // instead.
        Account result = findAccountByUuid(account.getUuid());

        if (result == null) {
            for (Account managedAccount : getManagedAccounts()) {
                if (account.getEmail().equals(managedAccount.name)) {
                    result = managedAccount;
                    break;
                }
            }
        }

        return result;
    }

    String readUuid(Account account) {
        return accountManager.getUserData(account, "uuid");
    }

    Identity readIdentity(Account account) {
        String identification = accountManager.getUserData(account, "identity_provider_id");
        // Integer.parseInt throws NumberFormatException on non-numeric data, which getAccounts
        // catches for each account.
        return identification == null ? null : Identity.fromValue(Integer.parseInt(identification));
    }

    String readLegacyAuid(Account account) {
        return accountManager.getUserData(account, "legacy_auid");
    }

    String readLegacyEncKey(Account account) {
        return accountManager.getUserData(account, "legacy_enc_key");
    }

    String readLegacyCommPass(Account account) {
        return accountManager.getUserData(account, "legacy_comm_pass");
    }

    String readLegacySmsGateway(Account account) {
        return accountManager.getUserData(account, "legacy_sms_gateway");
    }

    private static class RemoveAndroidAccountListener implements AccountManagerCallback<Boolean> {

        private final AvastAccount account;
        private final RemoveAccountListener listener;

        public RemoveAndroidAccountListener(AvastAccount account, RemoveAccountListener listener) {
            this.account = account;
            this.listener = listener;
        }

        @Override
        public void run(AccountManagerFuture<Boolean> f) {
            try {
                // Failure is logged only when the future finished, was not cancelled and reported
                // false; getResult may also throw, which the catch below logs.
                if (f.isDone() && !f.isCancelled() && !f.getResult()) {
                    LH.logger.debug("Failed to remove account:" + account.toString());
                }
            } catch (IOException | AuthenticatorException | OperationCanceledException e) {
                LH.logger.info(e, "Error retrieving AccountManagerFuture: " + e.getMessage());
            }

            // The listener is called whatever the outcome, so callers are notified even when
            // removal failed or errored.
            listener.onAccountRemoved(account);
        }
    }

    public void setLegacyAuid(String auid) {
        // Stored through Ffl2 under "adc_legacyAuid", which is separate from the per-account
        // "legacy_auid" user data that getUuid reads.
        storeValue("adc_legacyAuid", auid);
    }

    public void clearLegacyAuid() {
        // Clearing is done by storing null under the same key.
        storeValue("adc_legacyAuid", null);
    }

    private void storeValue(String key, String value) {
        ffl2.storeValue(key, value);
    }
}
