/*
 * Category "feed", action "feed_shown" event labelled with a feed summary, sent through
 * FacebookTracker.
 */
package com.avast.android.feed.tracking.fb;

import com.avast.android.tracking.TrackedEvent;

public class FacebookFeedShownTrackedEvent extends TrackedEvent {

    public FacebookFeedShownTrackedEvent(String feedSummary) {
        super("feed", "feed_shown", feedSummary);
    }
}
