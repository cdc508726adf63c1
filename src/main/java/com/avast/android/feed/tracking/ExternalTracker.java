package com.avast.android.feed.tracking;

import com.avast.android.feed.events.AbstractCardEvent;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.NativeAdEvent;

/**
 * External tracker handling specified events.
 */
public interface ExternalTracker {

    /**
     * Called whenever a feed event is supposed to be tracked.
     */
    void trackFeedEvent(AbstractFeedEvent abstractFeedEvent);

    /**
     * Called whenever a card event is supposed to be tracked.
     */
    void trackCardEvent(AbstractCardEvent abstractCardEvent);

    /**
     * Called whenever a NativeAd event is supposed to be tracked.
     */
    void trackNativeAdEvent(NativeAdEvent event);

}
