package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Base class for the Native Ad events.
 */
public abstract class NativeAdEvent {

    protected final Analytics analytics;
    /**
     * Creation time of the event, readable by subclasses.
     */
    protected final long timestamp;

    public NativeAdEvent(Analytics analytics) {
        this.analytics = analytics;
        this.timestamp = System.currentTimeMillis();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @return true if this is a Native Ad's loading error event, false if it is a success
     */
    public abstract boolean isErrorEvent();

    /**
     *
     * @return true if the Native Ad has its creatives loaded also
     */
    public abstract boolean isWithCreatives();
}
