/*
 * Announces account connects and disconnects inside the app process through LocalBroadcastManager.
 * Each event is an Intent carrying the account's email and UUID as extras.
 */
package com.avast.android.account.internal.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.account.model.AvastAccount;

import javax.inject.Inject;

class LocalBroadcastSender {

    @Inject
    public LocalBroadcastSender(Context context) {
        // getInstance returns one manager per process. Receivers registered with
        // LocalBroadcastManager elsewhere in the app therefore hear these intents.
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    void sendConnected(AvastAccount account) {
        Intent intent = new Intent("com.avast.android.account.CONNECTED");
        // account must be non-null, because getEmail() is called on it. Receivers read the extras
        // under the keys account_email and account_uuid, the same keys the disconnect event uses.
        intent.putExtra("account_email", account.getEmail());
        intent.putExtra("account_uuid", account.getUuid());
        broadcastManager.sendBroadcast(intent);
    }

    void sendDisconnected(AvastAccount account) {
        Intent intent = new Intent("com.avast.android.account.DISCONNECTED");
        intent.putExtra("account_email", account.getEmail());
        intent.putExtra("account_uuid", account.getUuid());
        broadcastManager.sendBroadcast(intent);
    }

    private final LocalBroadcastManager broadcastManager;

}
