/*
 * Forwards tracking calls to the Facebook App Events logger, turning each screen, activity and
 * event call into one logged app event. The constructor must succeed first: it rejects an empty
 * app id, initializes the SDK with a context and creates the logger that every tracking method
 * then uses. Screen views and activity start and stop all become the same content-view event, told
 * apart by the content type and description parameters. Events and timing events use their
 * category as the event name, and custom dimensions and metrics are dropped.
 */
package com.avast.android.tracking.clients;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.tracking.TrackedEvent;
import com.avast.android.tracking.TrackedTimingEvent;
import com.avast.android.tracking.TrackingServiceClient;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;

import java.util.Map;

public class FacebookAppEventsLoggerClient implements TrackingServiceClient {

    /**
     * Logger bound to the app id given to the constructor; each tracking method writes through it.
     */
    final AppEventsLogger appEventsLogger;
    private final Context appContext;

    public FacebookAppEventsLoggerClient(Context context, String facebookAppId, boolean debugMode) throws IllegalArgumentException {
        if (TextUtils.isEmpty(facebookAppId)) {
            throw new IllegalArgumentException("Empty applicationId.");
        }
        // An Activity context is kept as is; any other context is swapped for its application
        // context before the SDK is initialized with it.
        appContext = context instanceof Activity ? context : context.getApplicationContext();
        // SDK initialization runs before newLogger so the logger is created from an initialized
        // SDK.
        FacebookSdk.sdkInitialize(appContext);
        appEventsLogger = AppEventsLogger.newLogger(appContext, facebookAppId);
        // Debug mode switches on debug output and app-event logging through static SDK calls, so
        // it affects the whole SDK rather than only this logger, and nothing here switches it off
        // again.
        if (debugMode) {
            FacebookSdk.setIsDebugEnabled(true);
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        }
    }

    @Override
    public void trackScreen(String screenName) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type", "screen_view");
        parameters.putString("fb_content_id", screenName);
        appEventsLogger.logEvent("fb_mobile_content_view", parameters);
    }

    @Override
    public void trackActivityScreen(Activity activity, String screenName) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type", "activity_name");
        // A null or empty screen name falls back to the activity's local class name as the content
        // id.
        parameters.putString("fb_content_id", TextUtils.isEmpty(screenName) ? activity.getLocalClassName() : screenName);
        parameters.putString("fb_description", "activity_start");
        appEventsLogger.logEvent("fb_mobile_content_view", parameters);

    }

    @Override
    public void endActivity(Activity activity) {
        Bundle parameters = new Bundle();
        parameters.putString("fb_content_type", "activity_name");
        // Stop events always use the class name, so a screen name passed at start does not reach
        // the matching stop event.
        parameters.putString("fb_content_id", activity.getLocalClassName());
        parameters.putString("fb_description", "activity_stop");
        appEventsLogger.logEvent("fb_mobile_content_view", parameters);
    }

    @Override
    public void trackEvent(TrackedEvent event) {
        String category = event.getCategory();
        // Events without a category are dropped entirely, since the category becomes the app event
        // name.
        if (!TextUtils.isEmpty(category)) {
            String action = event.getAction();
            String label = event.getLabel();
            Long value = event.getValue();

            Bundle parameters = new Bundle();
            // An empty action or label is left out of the parameters rather than sent as an empty
            // string.
            if (!TextUtils.isEmpty(action)) {
                parameters.putString("action", action);
            }
            if (!TextUtils.isEmpty(label)) {
                parameters.putString("label", label);
            }
            // A present value goes in as the event's numeric value; for example a value of 5 logs
            // the category with 5, while a null value logs the category with parameters only.
            if (value != null) {
                appEventsLogger.logEvent(category, event.getValue().longValue(), parameters);
            } else {
                appEventsLogger.logEvent(category, parameters);
            }
        }
    }

    @Override
    public void trackTimingEvent(TrackedTimingEvent event) {
        String category = event.getCategory();
        // Same mapping as trackEvent: the category is the event name, action and label are
        // optional parameters, and the value is the numeric value when set.
        if (!TextUtils.isEmpty(category)) {
            String action = event.getAction();
            String label = event.getLabel();
            Long value = event.getValue();

            Bundle parameters = new Bundle();
            if (!TextUtils.isEmpty(action)) {
                parameters.putString("action", action);
            }
            if (!TextUtils.isEmpty(label)) {
                parameters.putString("label", label);
            }
            if (value != null) {
                appEventsLogger.logEvent(category, event.getValue().longValue(), parameters);
            } else {
                appEventsLogger.logEvent(category, parameters);
            }
        }
    }

    @Override
    public void trackCustomDimensions(Map<Integer, String> customDimensions) {
        // not supported
    }

    @Override
    public void trackMetrics(Map<Integer, Float> metrics) {
        // not supported
    }
}
