/*
 * Feed event for the feed having been shown, with no extra data.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

public class FeedShownEvent extends AbstractFeedEvent {

    public FeedShownEvent(Analytics analytics) {
        super(analytics);
    }

}
