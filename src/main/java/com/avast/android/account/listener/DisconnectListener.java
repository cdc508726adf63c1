package com.avast.android.account.listener;

import com.avast.android.account.model.AvastAccount;

/**
 * Callback for an account whose disconnect has completed.
 */
public interface DisconnectListener extends BaseListener {
    /**
     * Called when avast! Account was disconnected.
     *
     * @param avastAccount Disconnected avast! Account
     */
    void onDisconnected(final AvastAccount avastAccount);

}
