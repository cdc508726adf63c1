/*
 * Measures the rendered bounds of a string in a throwaway TextView and uses that width to decide
 * whether text plus a margin fills a target width.
 */
package com.avast.android.feed.utils;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.TextView;

import com.avast.android.feed.R;

import java.util.Locale;

/**
 * Class for holding useful method for UI manipulation
 */
public class UiUtils {

    public static Rect measureText(Context context, String text, int unit, int size, boolean isAllCaps) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        TextView textView = new TextView(context);
        textView.setTextSize(unit, size);

        Rect bounds = new Rect();
        // Upper-casing uses the device's default locale.
        textView.getPaint().getTextBounds(isAllCaps ? text.toUpperCase(Locale.getDefault()) : text, 0, text.length(), bounds);

        return bounds;
    }

    public static boolean textExceedsWidth(Context context, String text, int xMargin, int maxWidth, boolean isAllCaps) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        int textSize = context.getResources().getDimensionPixelSize(R.dimen.feed_text_medium);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size read from the
        // dimension resource.
        Rect bounds = measureText(context, text, 0, textSize, isAllCaps);

        // Reaching maxWidth exactly counts as exceeding, so a width of 90 plus a margin of 10
        // against 100 returns true.
        return bounds != null && bounds.width() + xMargin >= maxWidth;
    }
}
