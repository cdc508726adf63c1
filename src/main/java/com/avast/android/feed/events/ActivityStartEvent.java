package com.avast.android.feed.events;

/**
 * Event fired when an activity of the application starts.
 */
public final class ActivityStartEvent {
}
