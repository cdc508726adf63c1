package com.avast.android.sdk.antitheft.internal.myavast;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.listener.ConnectListener;
import com.avast.android.account.model.AvastAccount;

import java.util.ArrayList;
import java.util.List;

import dagger.Lazy;

/**
 * The account link through the account library, which {@link #init()} starts with the SDK's
 * account config.
 */
public class InternalMyAvastProviderImpl implements InternalMyAvastProvider {

    private final Lazy<AvastAccountConfig> accountConfig;
    private volatile boolean initialized = false;

    public InternalMyAvastProviderImpl(Lazy<AvastAccountConfig> accountConfig) {
        this.accountConfig = accountConfig;
    }

    @Override
    public synchronized void init() {
        if (!initialized) {
            AvastAccountManager.getInstance().initialize(accountConfig.get());
            initialized = true;
        }
    }

    @Override
    public void addConnectListener(ConnectListener listener) {
        AvastAccountManager.getInstance().addListener(listener);
    }

    @Override
    public void removeConnectListener(ConnectListener listener) {
        AvastAccountManager.getInstance().removeListener(listener);
    }

    @Override
    public void login(String email, String password) throws IllegalStateException {
        AvastAccountManager.getInstance().login(email, password);
    }

    @Override
    public void createAccount(String email, String password) throws IllegalStateException {
        AvastAccountManager.getInstance().signUp(email, password);
    }

    /**
     * False until the account library has been started.
     */
    @Override
    public boolean isLoggedIn() {
        return initialized && AvastAccountManager.getInstance().isLoggedIn();
    }

    @Override
    public void logout() throws IllegalStateException {
        AvastAccountManager.getInstance().logout();
    }

    @Override
    public List<String> getEmails() {
        ArrayList<String> emails = new ArrayList<>();
        if (initialized) {
            for (AvastAccount account : AvastAccountManager.getInstance().getAccounts()) {
                emails.add(account.getEmail());
            }
        }
        return emails;
    }
}
