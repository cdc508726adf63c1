package com.avast.android.feed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.events.NetworkConnectedEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.utils.Connectivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link BroadcastReceiver} that sends a {@link NetworkConnectedEvent} through the {@link EventBus}
 * each time it is notified while a network is connected.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Inject
    EventBus mBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The framework creates this receiver, not Dagger, so the bus is injected on every
        // broadcast before use.
        ComponentHolder.getComponent().inject(this);
        // ensure the receiver is not used if the network is not connected
        if (mBus != null && Connectivity.isConnected(context)) {
            mBus.post(new NetworkConnectedEvent());
        }
    }
}
