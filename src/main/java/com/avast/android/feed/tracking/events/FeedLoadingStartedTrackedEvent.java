/*
 * Tracked event in category "feed" with action "feed_loading_started", labelled with the given
 * feed details.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class FeedLoadingStartedTrackedEvent extends TrackedEvent {

    public FeedLoadingStartedTrackedEvent(String feedDetails) {
        super("feed", "feed_loading_started", feedDetails);
    }
}
