/*
 * Static helpers for the rating overlays: one removes an overlay window from the WindowManager,
 * and the other plays a circular reveal on a view through a support animation library.
 */
package com.avast.android.feed.cards.rating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import io.codetail.animation.SupportAnimator;
import io.codetail.animation.ViewAnimationUtils;

public class OverlayUtil {

    private OverlayUtil() {
    }


    public static void removeViewFromWindowManager(View view) {
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Only a shown view is removed, which makes a second call a no-op.
        if (view.isShown()) {
            wm.removeViewImmediate(view);
        }
    }

    public static void animateViewWithCircularReveal(View contentLayout, int centerX, int centerY,
                                                     int animDuration) {
        SupportAnimator animator =
                ViewAnimationUtils.createCircularReveal(contentLayout, centerX, centerY, 0, Math.max(contentLayout.getWidth(), contentLayout.getHeight()));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(animDuration);
        animator.start();
    }
}
