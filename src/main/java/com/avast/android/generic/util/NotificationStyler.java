package com.avast.android.generic.util;

import android.content.Context;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.avast.android.at_play.R;

/**
 * The custom layout of the app's ongoing notifications (ids title, text, number, percentage)
 * and its text colours.
 */
public class NotificationStyler {

    public static int getLayoutId(Context context) {
        return R.layout.notification_styled;
    }

    /**
     * @param ongoing an ongoing notification shows its texts in full colour
     */
    public static void applyStyle(Context context, RemoteViews views, boolean ongoing, int[] titleIds, int[] textIds) {
        for (int id : titleIds) {
            views.setTextColor(id, Color.BLACK);
        }
        for (int id : textIds) {
            views.setTextColor(id, ongoing ? Color.DKGRAY : Color.GRAY);
        }
    }
}
