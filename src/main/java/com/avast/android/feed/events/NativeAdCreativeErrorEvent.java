/*
 * Native ad event for a failure while handling creatives, carrying the error message. It always
 * reports itself as an error and as having no creatives.
 */
package com.avast.android.feed.events;

import com.avast.android.feed.tracking.Analytics;

/**
 * Sent when an error encountered while dealing with Native Ad creatives.
 */
public class NativeAdCreativeErrorEvent extends NativeAdEvent {

    private final String errorMessage;

    public NativeAdCreativeErrorEvent(String errorMessage, Analytics analytics) {
        super(analytics);
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isErrorEvent() {
        return true;
    }

    @Override
    public boolean isWithCreatives() {
        return false;
    }
}
