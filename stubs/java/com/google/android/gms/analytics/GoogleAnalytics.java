// Stand-in for Google Analytics v4 of Google Play services (com.google.android.gms.analytics.GoogleAnalytics):
// trackers configured from their XML resource; activity starts and stops are counted.
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    private final Context context;
    private int startedActivities;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    /** A tracker with the settings (ga_trackingId, ...) of the given XML resource. */
    public Tracker newTracker(int configResId) {
        Map<String, String> settings = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(configResId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && parser.getAttributeValue(null, "name") != null) {
                    String name = parser.getAttributeValue(null, "name");
                    settings.put(name, parser.nextText());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Unreadable tracker configuration " + configResId, e);
        }
        return new Tracker(settings.get("ga_trackingId"));
    }

    public void reportActivityStart(Activity activity) {
        startedActivities++;
    }

    public void reportActivityStop(Activity activity) {
        startedActivities--;
    }

    /** Activities reported started and not yet stopped. */
    public int getStartedActivities() {
        return startedActivities;
    }
}
