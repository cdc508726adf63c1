package com.avast.android.sdk.antitheft.internal.myavast;

import com.avast.android.account.listener.ConnectListener;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;

import java.util.List;

/**
 * Public provider that forwards to the internal one.
 */
public class MyAvastProviderImpl implements MyAvastProvider {

    private final InternalMyAvastProvider internalProvider;

    public MyAvastProviderImpl(InternalMyAvastProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void addConnectListener(ConnectListener listener) {
        internalProvider.addConnectListener(listener);
    }

    @Override
    public void login(String email, String password) throws IllegalStateException {
        internalProvider.login(email, password);
    }

    @Override
    public void removeConnectListener(ConnectListener listener) {
        internalProvider.removeConnectListener(listener);
    }

    @Override
    public void createAccount(String email, String password) throws IllegalStateException {
        internalProvider.createAccount(email, password);
    }

    @Override
    public boolean isLoggedIn() {
        return internalProvider.isLoggedIn();
    }

    @Override
    public void logout() throws IllegalStateException {
        internalProvider.logout();
    }

    @Override
    public List<String> getEmails() {
        return internalProvider.getEmails();
    }
}
