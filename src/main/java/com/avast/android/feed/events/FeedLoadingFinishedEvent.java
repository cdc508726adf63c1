/*
 * Feed-loaded event whose text form adds whether the feed came from a fallback and the name of the
 * cache location it was read from.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.utils.Utils;

public final class FeedLoadingFinishedEvent extends AbstractFeedEvent {

    public FeedLoadingFinishedEvent(Analytics analytics) {
        super(analytics);
    }

    @Override
    public String toString() {
        return "FeedLoadingFinishedEvent -> " + super.toString() +
            (analytics.getFeedDetails().isFallback() ? ", FALLBACK" : "") +
            ", cache: " + Utils.cacheLocationName(analytics.getFeedDetails().getCacheLocation());
    }
}
