/*
 * Tracked event in category "feed" whose action is "feed_shown" plus a suffix naming where the
 * feed came from, labelled with the feed id.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class FeedShownTrackedEvent extends TrackedEvent {

    // cache location: 1 = memory, 2 = filesystem, anything else = loaded from backend
    public FeedShownTrackedEvent(String feedId, boolean isFallbackLoaded, int cacheLocation,
                                 String feedDetails) {
        // Fallback takes priority over cacheLocation, so (true, 1) gives "feed_shown:fallback",
        // (false, 2) gives "feed_shown:filesystem", and (false, 3) gives "feed_shown:backend".
        super("feed", "feed_shown" + (isFallbackLoaded ? ":fallback"
                : cacheLocation == 1 ? ":memory"
                : cacheLocation == 2 ? ":filesystem"
                : ":backend"), feedId);
    }
}
