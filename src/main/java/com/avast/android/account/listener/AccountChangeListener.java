/*
 * Callbacks telling a listener that an account was connected or disconnected.
 */
package com.avast.android.account.listener;

import com.avast.android.account.model.AvastAccount;

public interface AccountChangeListener {
    void onAccountConnected(AvastAccount avastAccount);

    void onAccountDisconnected(AvastAccount avastAccount);
}
