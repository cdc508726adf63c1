package com.avast.android.sdk.antitheft.internal.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Watches connectivity broadcasts while at least one listener is registered. The device is kept
 * awake while the listeners run.
 */
public class ConnectionProviderImpl implements ConnectionProvider {

    private final Context context;
    private final WakeLockProvider wakeLockProvider;
    private final HashSet<ConnectionChangeListener> listeners = new HashSet<>();

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean connected = isConnected();
            ArrayList<ConnectionChangeListener> current;
            synchronized (listeners) {
                current = new ArrayList<>(listeners);
            }
            wakeLockProvider.acquire(ConnectionProviderImpl.class);
            try {
                for (ConnectionChangeListener listener : current) {
                    listener.onConnectionChanged(connected);
                }
            } finally {
                wakeLockProvider.release(ConnectionProviderImpl.class);
            }
        }
    };

    public ConnectionProviderImpl(Context context, WakeLockProvider wakeLockProvider) {
        this.context = context;
        this.wakeLockProvider = wakeLockProvider;
    }

    @Override
    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void addListener(ConnectionChangeListener listener) {
        synchronized (listeners) {
            if (listeners.isEmpty()) {
                context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(ConnectionChangeListener listener) {
        synchronized (listeners) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                context.unregisterReceiver(receiver);
            }
        }
    }
}
