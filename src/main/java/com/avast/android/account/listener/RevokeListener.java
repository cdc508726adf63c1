/*
 * Success and failure callbacks for a revoke operation, both without arguments.
 */
package com.avast.android.account.listener;

public interface RevokeListener extends BaseListener {

    void onRevoked();

    void onRevokeFailed();

}
