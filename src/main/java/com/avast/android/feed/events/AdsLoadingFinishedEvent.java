package com.avast.android.feed.events;

/**
 * Event fired when all native ads of a feed are loaded.
 */
public final class AdsLoadingFinishedEvent {

    private final String feedId;

    public AdsLoadingFinishedEvent(String feedId) {
        this.feedId = feedId;
    }

    public String getFeedId() {
        return feedId;
    }
}
