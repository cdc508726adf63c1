package com.avast.android.antitheft.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.SdkSetup;

import stub.Backend;

/**
 * The app's own start, as the first start of a freshly installed app in a new process (the
 * libraries' singletons of an earlier test dropped, the stand-in backend up). It also notes the
 * local broadcast that the start ends with.
 */
public class FreshStartApplication extends AvastAntiTheftApplication {

    public volatile boolean antiTheftInitialized;

    @Override
    public void onCreate() {
        try {
            Backend.start();
            SdkSetup.freshInstall();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                antiTheftInitialized = true;
            }
        }, new IntentFilter("action-anti-theft-initialized"));
        super.onCreate();
    }
}
