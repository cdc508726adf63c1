package com.avast.android.sdk.antitheft.myavast;

import com.avast.android.account.listener.ConnectListener;

import java.util.List;

/**
 * Account operations declare IllegalStateException. isLoggedIn and getEmails declare none.
 */
public interface MyAvastProvider {

    void addConnectListener(ConnectListener listener);

    void login(String email, String password) throws IllegalStateException;

    void removeConnectListener(ConnectListener listener);

    void createAccount(String email, String password) throws IllegalStateException;

    /**
     * Checks whether the AntiTheft is logged into MyAvast account.
     */
    boolean isLoggedIn();

    /**
     * Logs off from a MyAvast account.
     */
    void logout() throws IllegalStateException;

    List<String> getEmails();
}
