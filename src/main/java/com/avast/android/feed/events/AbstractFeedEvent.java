/*
 * Holds what every feed-level event shares: the Analytics it reports for and the moment it was
 * created. The timestamp is read from the wall clock in the constructor, so it marks creation, not
 * when the event is handled.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Base class for all per-feed events.
 */
public abstract class AbstractFeedEvent {

    protected final Analytics analytics;
    private final long timestamp;

    /**
     * Initializes the instance. The analytics must not be <code>null</code>.
     */
    public AbstractFeedEvent(Analytics analytics) {
        this.analytics = analytics;
        this.timestamp = System.currentTimeMillis();
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Needs a non-null session and feed details; the analytics id part is left out when that
        // id is null.
        return "feed: " + analytics.getSession().getName() +
                (analytics.getFeedDetails().getAnalyticsId() != null? ", analytics id: " + analytics.getFeedDetails().getAnalyticsId() : "") +
                ", session: " + analytics.getSession().getSessionId();
    }

}
