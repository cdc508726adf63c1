package com.avast.android.feed.internal;

/**
 * Thrown when a feed component is set up in a way the library can't handle.
 */
public class FeedConfigurationException extends Exception {

    public FeedConfigurationException(String message) {
        super(message);
    }
}
