/*
 * Shows a full-screen black window, even above the keyguard, and keeps the display on while the
 * window is open. For its whole lifetime it listens on the in-process local broadcast bus for a
 * background action, which BlackBroadcastReceiver handles. The registration is dropped when the
 * activity is destroyed.
 */
package com.avast.android.antitheft.app.lock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Window;
import android.view.WindowManager;

import com.avast.android.at_play.R;
import com.avast.android.generic.util.DebugLog;

/**
 * An empty black activity used for locking the device.
 */
public class BlackActivity extends Activity {

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DebugLog.d("AvastAntiTheft", "Black activity creating...");

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // These flags show the window over the lock screen, hide the status bar, lay the window
        // out across the whole screen and keep the display awake.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_black);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        receiver = new BlackBroadcastReceiver(this);
        // LocalBroadcastManager delivers only broadcasts sent from inside this app's process.
        broadcastManager.registerReceiver(receiver, new IntentFilter("com.avast.android.lock.BACKGROUND"));

        DebugLog.d("AvastAntiTheft", "Black activity created");
    }

    @Override
    public void onDestroy() {
        DebugLog.d("AvastAntiTheft", "Black activity destroying...");

        try {
            if (receiver != null) {
                broadcastManager.unregisterReceiver(receiver);
                // Clearing the field makes any later pass through onDestroy skip the unregister
                // call.
                receiver = null;
            }
        } catch (Exception e1) {
            // not registered
        }

        DebugLog.d("AvastAntiTheft", "Black activity destroyed");
        super.onDestroy();
    }
}
