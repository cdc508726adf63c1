/*
 * Full-screen overlay shown after a thumb-up: it inflates five stars, reveals its content from the
 * touch point and lights the stars one after another. When the last star's animation ends it waits
 * 1500 ms, opens the Play Store page of the product package and asks the listener to close, which
 * removes the window. Without animation the stars start at once if the view is shown.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.avast.android.feed.R;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.PlayStoreUtils;

import java.util.ArrayList;
import java.util.List;

public class RatingFeedOverlayView extends BaseRatingOverlayView {

    private LinearLayout contentLayout;
    private LinearLayout starsLayout;

    private String productPackage;
    /**
     * Filled with exactly five stars in onFinishInflate, in the order they appear in starsLayout.
     */
    List<RatingStarView> stars = new ArrayList<>();

    public RatingFeedOverlayView(Context context) {
        super(context);
    }

    public RatingFeedOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingFeedOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(boolean animate) {
        if (animate) {
            // Posted so the reveal runs after layout, when contentLayout has a size.
            post(new Runnable() {
                @Override
                public void run() {
                    startAnimation();
                }
            });
        } else {
            if (isShown()) {
                // isShown needs the view attached to a window, so init must follow
                // addOverlayToWindow.
                animateStars();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentLayout = (LinearLayout) findViewById(R.id.layout_content);
        starsLayout = (LinearLayout) findViewById(R.id.layout_stars);

        inflateStars();
    }

    public void startAnimation() {
        if (isShown()) {
            // The 800 ms delay below matches the reveal duration, so the stars begin when the
            // reveal should be complete; the isShown check skips them if the overlay has been
            // removed in the meantime.
            OverlayUtil.animateViewWithCircularReveal(contentLayout, mCx, mCy, 800);
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShown()) {
                    animateStars();
                }
            }
        }, 800);
    }

    private void animateStars() {
        int delay = 0;
        // Stagger: star 0 starts with no delay and the others at 200, 400, 600 and 800 ms, each
        // started with the argument 100; only the last one, where i equals stars.size() - 1, gets
        // a listener.
        for (int i = 0; i < 5; i++) {
            final RatingStarView starView = stars.get(i);

            if (i == 0) {
                starView.startAnimation(100);
            } else {
                delay += 200;
                if (i == stars.size() - 1) {
                    starView.startAnimation(100, delay, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            // ignore
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // 1500 ms after the last star finishes the store opens;
                            // openStoreAndClose itself rechecks that the view is still shown.
                            postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    openStoreAndClose();
                                }
                            }, 1500);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                            // ignore
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                            // ignore
                        }
                    });
                } else {
                    starView.startAnimation(100, delay);
                }
            }
        }
    }

    private void inflateStars() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < 5; i++) {
            // Inflated against starsLayout for its layout params but added by hand, so each star
            // is also kept in the stars list.
            RatingStarView star = (RatingStarView) inflater.inflate(R.layout.feed_view_rating_star, starsLayout, false);
            stars.add(star);
            starsLayout.addView(star);
        }
    }

    private void openStoreAndClose() {
        // Without a package the overlay logs and stays open; neither the store nor the listener is
        // called.
        if (TextUtils.isEmpty(productPackage)) {
            LH.feedSdkLog.warning("RatingCard product package is undefined!");
            return;
        }

        // If the overlay was already removed, e.g. closed in the meantime, the store is not
        // opened.
        if (isShown()) {
            PlayStoreUtils.openPlayStore(getContext(), productPackage, null);
            if (getRatingOverlayListener() != null) {
                getRatingOverlayListener().onOverlayCloseClicked();
            }
        }
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }
}
