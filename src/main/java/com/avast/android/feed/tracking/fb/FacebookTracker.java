/*
 * Forwards feed-shown and card-shown events from the feed SDK to Facebook app event logging, and
 * drops every other feed and card event as well as all native ad events. A tracker can only be
 * built through create, which reads the Facebook application id from the app's manifest meta-data
 * and returns null when it is missing. Each event that passes the filter is wrapped in a
 * Facebook-specific TrackedEvent. It is then handed to the shared Tracker together with the
 * Facebook client that the constructor builds once.
 */
package com.avast.android.feed.tracking.fb;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.events.AbstractCardEvent;
import com.avast.android.feed.events.AbstractFeedEvent;
import com.avast.android.feed.events.CardShownEvent;
import com.avast.android.feed.events.FeedShownEvent;
import com.avast.android.feed.events.NativeAdEvent;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.feed.tracking.ExternalTracker;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.avast.android.tracking.Tracker;
import com.avast.android.tracking.clients.FacebookAppEventsLoggerClient;

public class FacebookTracker implements ExternalTracker {

    private final Tracker tracker;

    private final FacebookAppEventsLoggerClient fbEventsClient;

    private FacebookTracker(Context context, Tracker tracker, String appId) {
        this.tracker = tracker;
        this.fbEventsClient = new FacebookAppEventsLoggerClient(context, appId, false);
    }

    public static FacebookTracker create(Context context, Tracker tracker) {
        String appId = Utils.getMetaDataString(context, "com.facebook.sdk.ApplicationId");

        // TextUtils.isEmpty covers both a missing key and an empty value, and callers must be
        // ready for the null result.
        if (TextUtils.isEmpty(appId)) {
            LH
                    .feedSdkLog.debug("Missing com.facebook.sdk.ApplicationId. Can't initialize Facebook tracking! Use" +
                        "\"<meta-data android:name=\\\"com.facebook.sdk.ApplicationId\\\"\" android:value=\"@string/facebookApplicationId\"/>");
            return null;
        } else {
            LH
                    .feedSdkLog.debug("com.facebook.sdk.ApplicationId = " + appId);
            return new FacebookTracker(context, tracker, appId);
        }
    }

    @Override
    public void trackFeedEvent(AbstractFeedEvent event) {
        // The class comparison is exact, so a subclass of FeedShownEvent is not tracked here.
        if (event.getClass() == FeedShownEvent.class) {
            trackFeedShown((FeedShownEvent) event);
        }
    }

    @Override
    public void trackCardEvent(AbstractCardEvent event) {
        // The same exact-class rule applies, so only CardShownEvent itself reaches trackCardShown.
        if (event.getClass() == CardShownEvent.class) {
            trackCardShown((CardShownEvent) event);
        }
    }

    @Override
    public void trackNativeAdEvent(NativeAdEvent event) {
        // native ad events are not tracked
    }

    private void trackFeedShown(FeedShownEvent event) {
        Analytics analytics = event.getAnalytics();
        // The label is the feed id taken from the event's analytics feed details.
        tracker.trackEvent(new FacebookFeedShownTrackedEvent(analytics.getFeedDetails().getFeedId()), fbEventsClient);
    }

    private void trackCardShown(CardShownEvent event) {
        tracker.trackEvent(new FacebookCardShownTrackedEvent(event.getCard().getAnalyticsId()), fbEventsClient);
    }
}
