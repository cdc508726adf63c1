/*
 * Creates a tracked event from "feed", "feed_left" and feedId joined directly to suffix, e.g.
 * "main" + "_b" gives "main_b".
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class FeedLeftTrackedEvent extends TrackedEvent {
    public FeedLeftTrackedEvent(String feedId, String suffix) {
        super("feed", "feed_left", feedId + suffix);
    }
}
