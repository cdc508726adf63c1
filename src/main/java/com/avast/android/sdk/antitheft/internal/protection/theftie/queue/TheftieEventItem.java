/*
 * Carries one queued theftie request: the configuration to use, the listener to notify and the
 * delivery agent that picks the thread for that listener. All three are set once in the
 * constructor, and nothing else in the class changes them.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

public class TheftieEventItem {

    private TheftieConfig config;
    private TheftieListener listener;
    private ListenerDeliveryAgent deliveryAgent;

    public TheftieEventItem(TheftieConfig config, TheftieListener listener, ListenerDeliveryAgent deliveryAgent) {
        this.config = config;
        this.listener = listener;
        this.deliveryAgent = deliveryAgent;
    }

    public TheftieConfig getConfig() {
        return config;
    }

    public TheftieListener getListener() {
        return listener;
    }

    public ListenerDeliveryAgent getDeliveryAgent() {
        return deliveryAgent;
    }
}
