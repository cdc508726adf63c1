/*
 * Tracked event in category "feed_adv" with action "creative_load_failed", labelled with the given
 * app package name.
 */
package com.avast.android.feed.tracking.events;

import com.avast.android.tracking.TrackedEvent;

public class NativeAdCreativeErrorTrackingEvent extends TrackedEvent {

    public NativeAdCreativeErrorTrackingEvent(String appPackageName) {
        super("feed_adv", "creative_load_failed", appPackageName);
    }
}
