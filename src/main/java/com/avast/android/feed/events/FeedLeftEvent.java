package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Event describing that the Feed was left.
 */
public final class FeedLeftEvent extends AbstractFeedEvent {

    /**
     * Supplied by the caller and independent of getTimestamp(), which is only the event creation
     * time.
     */
    private final long timeMillis;

    public FeedLeftEvent(Analytics analytics, long timeMillis) {
        super(analytics);
        this.timeMillis = timeMillis;
    }

    /**
     * @return the time in milliseconds
     */
    public long getTimeMillis() {
        return timeMillis;
    }
}
