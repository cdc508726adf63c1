/*
 * Removes a global layout listener from a view's tree observer, choosing the removal method by API
 * level.
 */
package com.avast.android.antitheft.util;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

public class ViewUtils {

    public static void removeLayoutListener(View contentView, ViewTreeObserver.OnGlobalLayoutListener mLayoutListener) {
        ViewTreeObserver observer = contentView.getViewTreeObserver();
        // removeOnGlobalLayoutListener exists only from API 16, the first level above
        // ICE_CREAM_SANDWICH_MR1, so older releases use the deprecated
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            observer.removeOnGlobalLayoutListener(mLayoutListener);
        } else {
            observer.removeGlobalOnLayoutListener(mLayoutListener);
        }
    }
}
