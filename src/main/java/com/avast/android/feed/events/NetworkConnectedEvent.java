package com.avast.android.feed.events;

/**
 * Event fired when the device gets connected to a network.
 */
public final class NetworkConnectedEvent {
}
