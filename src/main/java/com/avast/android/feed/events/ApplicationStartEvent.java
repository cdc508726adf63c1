package com.avast.android.feed.events;

/**
 * Event fired when the first activity of the application is created.
 */
public final class ApplicationStartEvent {
}
