/*
 * Wraps a star image, looked up by the img_star id once the layout has been inflated, and plays a
 * short pop animation on it. The star shrinks toward 70% of its size with an overshoot, so it
 * swings past that size before it settles. At the same time it fades to full opacity. Overloads
 * fill in a zero delay and no listener.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.avast.android.feed.R;

public class RatingStarView extends FrameLayout {

    /**
     * Assigned in onFinishInflate and null before then, so startAnimation must only be called
     * after inflation has finished.
     */
    private ImageView starImage;

    public RatingStarView(Context context) {
        super(context);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        starImage = (ImageView) findViewById(R.id.img_star);
    }

    /**
     * Each animator gets a single end value, so it starts from the star's current scale or alpha.
     * Only the scale animations use duration; the fade always lasts 50 ms. The listener is
     * attached to scaleX alone, so its end callback fires when scaling finishes, not when the
     * shorter fade does.
     */
    public void startAnimation(int duration, int startDelay, Animator.AnimatorListener listener) {

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(starImage, View.SCALE_X, 0.7f).setDuration(duration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(starImage, View.SCALE_Y, 0.7f).setDuration(duration);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(starImage, View.ALPHA, 1f).setDuration(50l);

        // A tension of 15 is a strong overshoot: the scale passes well beyond 0.7 and springs back
        // before it settles.
        scaleX.setInterpolator(new OvershootInterpolator(15f));
        scaleY.setInterpolator(new OvershootInterpolator(15f));

        if (listener != null) {
            scaleX.addListener(listener);
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(fadeIn);
        // The delay applies to the whole set, so all three animations start together after
        // startDelay milliseconds.
        animatorSet.setStartDelay(startDelay);
        animatorSet.start();
    }

    public void startAnimation(int duration) {
        startAnimation(duration, 0, null);
    }

    public void startAnimation(int duration, int startDelay) {
        startAnimation(duration, startDelay, null);
    }

}
