/*
 * Native ad event for a successful load: it is never an error, and whether creatives came along is
 * whatever the constructor was told. It also carries the id under which the ad was cached.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Sent when a Native Ad is loaded.
 */
public class NativeAdLoadedEvent extends NativeAdEvent {

    private final boolean withCreatives;
    private final String cacheId;

    public NativeAdLoadedEvent(Analytics analytics, String cacheId, boolean withCreatives) {
        super(analytics);
        this.withCreatives = withCreatives;
        this.cacheId = cacheId;
    }

    @Override
    public boolean isErrorEvent() {
        return false;
    }

    @Override
    public boolean isWithCreatives() {
        return withCreatives;
    }

    public String getCacheId() {
        return cacheId;
    }
}
