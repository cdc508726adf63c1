package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Triggered when the load of Feed cards ended with an error.
 */
public class FeedLoadingErrorEvent extends AbstractFeedEvent {

    /**
     * Wraps the session details alone in a fresh Analytics, since the failed load has no other
     * details.
     */
    public FeedLoadingErrorEvent(Analytics.SessionDetails sessionDetails) {
        super(Analytics.newBuilder()
                .setSession(sessionDetails)
                .build());
    }

    @Override
    public String toString() {
        return "FeedLoadingErrorEvent -> " + super.toString();
    }
}
