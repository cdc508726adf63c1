/*
 * Creates a tracked timing event from "feed", the duration in milliseconds, "feed_left" and the
 * feed id unchanged, with no suffix.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedTimingEvent;

public final class FeedLeftTrackedTimingEvent extends TrackedTimingEvent {
    public FeedLeftTrackedTimingEvent(String feedId, long durationMs) {
        super("feed", durationMs, "feed_left", feedId);
    }
}
