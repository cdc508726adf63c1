/*
 * Exposes five bindings of the feed graph as plain getters, so code holding the component can read
 * them without an inject call.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.tracking.Tracker;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public interface FeedProvisions {

    @Named("NativeAdNetworkTimeout")
    long getNativeAdNetworkTimeout();

    Context getContext();

    EventBus getEventBus();

    Tracker getTracker();

    NativeAdCache getNativeAdCache();
}
