/*
 * Base full-screen overlay for the rating card: after inflation it binds the title, description
 * and content views, and callers fill them through the setters before calling init. The touch
 * point stored by setCoordinates is kept for subclasses, which use it as the center of their
 * reveal animation. The fade-out helper lets a subclass close the overlay and then notify the
 * RatingOverlayListener once the fade ends.
 */
package com.avast.android.feed.cards.rating;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.avast.android.feed.R;

public class BaseRatingOverlayView extends FrameLayout {

    /**
     * Used only by hideOverlayWithAnimation.
     */
    protected static final int ANIM_DISMISS_DURATION_MILLIS = 350;

    private TextView titleView;
    private TextView descriptionView;
    private View contentLayout;

    private RatingOverlayListener listener;
    /**
     * Reveal center set by setCoordinates; CardRating passes the raw screen coordinates of the
     * last touch on a thumb button, and the subclasses read them when they start their reveal.
     */
    protected int mCx;
    protected int mCy;

    public BaseRatingOverlayView(Context context) {
        super(context);
    }

    public BaseRatingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaseRatingOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setRatingOverlayListener(RatingOverlayListener listener) {
        this.listener = listener;
    }

    public RatingOverlayListener getRatingOverlayListener() {
        return listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The setters below dereference these views, so they work only after inflation has
        // finished.
        this.contentLayout = findViewById(R.id.layout_content);
        this.titleView = (TextView) findViewById(R.id.txt_rating_overlay_title);
        this.descriptionView = (TextView) findViewById(R.id.txt_rating_overlay_desc);
    }

    public void setCoordinates(int cx, int cy) {
        this.mCx = cx;
        this.mCy = cy;
    }

    protected void hideOverlayWithAnimation(Animator.AnimatorListener listener) {
        // Fades the whole overlay to fully transparent but leaves it attached, so the listener's
        // end callback is where a caller goes on to remove it.
        animate().alpha(0.0f).setDuration(ANIM_DISMISS_DURATION_MILLIS).setListener(listener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    public void setBaseColor(int baseColor) {
        // Alpha 250 out of 255 keeps the base color almost opaque, e.g. opaque red 0xFFFF0000
        // becomes 0xFAFF0000.
        contentLayout.setBackgroundColor(ColorUtils.setAlphaComponent(baseColor, 250));
    }

    /**
     * No-op here; subclasses start their own entrance behaviour, and CardRating calls this after
     * adding the view to the window.
     */
    public void init(boolean animate) {
        //implemented by subclasses
    }

    public interface RatingOverlayListener {
        void onOverlayCloseClicked();
    }
}
