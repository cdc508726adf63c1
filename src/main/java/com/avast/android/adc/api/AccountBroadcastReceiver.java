/*
 * Listens on the app's local broadcast bus for account connect and disconnect actions and, on
 * either one, asks AdcSender to send a regular device message in the background. No event arrives
 * until registerReceiver has been called, and the registered flag keeps a repeated call from
 * registering the receiver twice.
 */
package com.avast.android.adc.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.adc.util.LH;

import javax.inject.Inject;

/**
 * This class listens to account state changes in local broadcast.
 */
public class AccountBroadcastReceiver extends BroadcastReceiver {
    private final LocalBroadcastManager broadcastManager;
    private final AdcSender adcSender;
    /**
     * Set only by registerReceiver and never cleared here, so every registerReceiver call after
     * the first does nothing.
     */
    private boolean registered;

    @Inject
    public AccountBroadcastReceiver(Context context, AdcSender adcSender) {
        this.adcSender = adcSender;
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    public void registerReceiver() {
        if (!registered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.avast.android.account.CONNECTED");
            intentFilter.addAction("com.avast.android.account.DISCONNECTED");
            broadcastManager.registerReceiver(this, intentFilter);
            registered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the two registered actions trigger a send; the email and uuid extras are read
        // solely for the debug log and do not change what is sent.
        if (intent != null) {
            String action = intent.getAction();
            if ("com.avast.android.account.CONNECTED".equals(action) || "com.avast.android.account.DISCONNECTED".equals(action)) {
                String email = intent.getStringExtra("account_email");
                String uuid = intent.getStringExtra("account_uuid");
                LH.logger.debug("Received local broadcast with action: %s, email: %s, uuid: %s", action, email, uuid);

                adcSender.sendRegularMessage();
            }
        }
    }
}
