/*
 * Carries the id of the feed whose ads finished loading, fixed at construction.
 */
package com.avast.android.feed.events;

public class FeedAdsLoadingFinishedEvent {

    public final String mFeedId;

    public FeedAdsLoadingFinishedEvent(String feedId) {
        mFeedId = feedId;
    }
}
