/*
 * Feed card that asks the user to rate an app with thumb up or thumb down buttons and then shows a
 * full-screen overlay in its own window. A shared touch listener records where a button was
 * pressed, and the click handler then picks the star-rating overlay or the feedback overlay, fills
 * it from the card's strings, colour and package, adds it to the WindowManager and starts it. The
 * overlay reports its close back through onOverlayCloseClicked, which consumes the card and
 * removes the window, while an optional CardOverlayListener hears when an overlay is shown or
 * hidden.
 */
package com.avast.android.feed.cards.rating;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.CardOverlay;
import com.avast.android.feed.cards.CardOverlayListener;
import com.avast.android.feed.cards.LoadResource;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class CardRating extends AbstractJsonCard implements CardOverlay, BaseRatingOverlayView.RatingOverlayListener {

    /**
     * Overlay ids accepted by showOverlay and reported to the CardOverlayListener.
     */
    public static final String OVERLAY_FEEDBACK = "overlay_feedback";
    public static final String OVERLAY_RATING = "overlay_rating";

    @SerializedName("package")
    protected String mPackage;

    @LoadResource(field = "mTitleThumbUp")
    @SerializedName("titleThumbUp")
    protected String mTitleTumbUpRes;

    @LoadResource(field = "mDescThumbUp")
    @SerializedName("descThumbUp")
    protected String mDescTumbUpRes;

    @LoadResource(field = "mTitleThumbDown")
    @SerializedName("titleThumbDown")
    protected String mTitleTumbDownRes;

    @LoadResource(field = "mDescThumbDown")
    @SerializedName("descThumbDown")
    protected String mDescTumbDownRes;

    @LoadResource(field = "mBtnThumbDown")
    @SerializedName("btnThumbDown")
    protected String mBtnTumbDownRes;

    @SerializedName("faq")
    protected String mFaqAction;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mTitleThumbUp;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mDescThumbUp;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mTitleThumbDown;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mDescThumbDown;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mBtnThumbDown;

    /**
     * State of the overlay currently shown by this card: overlayView is what hideOverlay removes,
     * and touchX/touchY hold the last raw touch on either button.
     */
    private transient CardOverlayListener overlayListener;
    private transient View overlayView;
    private transient int touchX;
    private transient int touchY;

    private transient View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            saveTouchPosition(event);
            // Returning false leaves the event unconsumed, so the button still gets its click; the
            // touch arrives first, so the coordinates are fresh when onClick shows the overlay.
            return false;
        }

        /**
         * Saves X, Y values of last touch event on screen, which are then used
         * as animation center coordinates when overlay view is shown.
         */
        private void saveTouchPosition(MotionEvent event) {
            touchX = (int) event.getRawX();
            touchY = (int) event.getRawY();
        }
    };

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean animate) {
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.vTitle.setText(mTitle);
        viewHolder.vText.setText(mText);

        if (viewHolder.vActionButtonUp != null) {
            Resources resources = viewHolder.vActionButtonUp.getResources();

            if (mStyleColor != null) {
                // setBackground exists only from API 16, so older devices use the deprecated
                // setter.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    viewHolder.vActionButtonUp.setBackgroundDrawable(mStyleColor.getDrawable(resources));
                } else {
                    viewHolder.vActionButtonUp.setBackground(mStyleColor.getDrawable(resources));
                }
            }

            viewHolder.vActionButtonUp.setOnTouchListener(touchListener);
            viewHolder.vActionButtonUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_RATING, v.getContext(), true);
                    // Thumb up is tracked with value 1, thumb down below with 0.
                    trackActionCalled(null, 1L);
                }
            });
            // 2 dp converted to pixels for the current density, e.g. 6 px on a screen with density
            // 3.0.
            ViewCompat.setElevation(viewHolder.vActionButtonUp,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources().getDisplayMetrics()));
        }

        if (viewHolder.vActionButtonDown != null) {
            Resources resources = viewHolder.vActionButtonDown.getResources();
            if (mStyleColor != null) {
                viewHolder.vActionButtonDown.setBackgroundDrawable(mStyleColor.getDrawable(resources));
            }
            viewHolder.vActionButtonDown.setOnTouchListener(touchListener);
            viewHolder.vActionButtonDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOverlay(OVERLAY_FEEDBACK, v.getContext(), true);
                    trackActionCalled(null, 0L);
                }
            });
            ViewCompat.setElevation(viewHolder.vActionButtonDown,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, mContext.getResources().getDisplayMetrics()));
        }

        // Without an icon resource the icon is hidden entirely; otherwise it is loaded at the size
        // given by the icon's layout params.
        if (mIconRes == null) {
            viewHolder.vIcon.setVisibility(View.GONE);
        } else {
            mViewDecorator.fillDrawableResource(mContext, mIconRes, viewHolder.vIcon, null, viewHolder.vIcon.getLayoutParams().width,
                    viewHolder.vIcon.getLayoutParams().height, false, animate, getAnalyticsId());
            if (mFeedConfig.shouldDecorateIcons()) {
                mViewDecorator.decorateIcon(viewHolder.vIcon, this);
            }
        }
    }

    private void showRatingOverlay(Context context, boolean animate) {
        // Inflated without a parent because it is attached to its own window in
        // addOverlayToWindow, not to the feed list.
        RatingFeedOverlayView overlayView = (RatingFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_rating_overlay, null);
        overlayView.setTitle(mTitleThumbUp);
        overlayView.setDescription(mDescThumbUp);
        overlayView.setBaseColor(getStyleColor().getColor());
        overlayView.setProductPackage(mPackage);
        overlayView.setCoordinates(touchX, touchY);
        overlayView.setRatingOverlayListener(this);

        // Stored before adding so hideOverlay can later find and remove this window; added before
        // init because init only animates when the view reports itself as shown.
        this.overlayView = overlayView;
        addOverlayToWindow(overlayView);
        overlayView.init(animate);

        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_RATING);
        }
    }

    private void showFeedbackOverlay(Context context, boolean animate) {
        FeedbackFeedOverlayView overlayView = (FeedbackFeedOverlayView) LayoutInflater.from(context).inflate(R.layout.feed_view_feedback_overlay, null);
        overlayView.setTitle(mTitleThumbDown);
        overlayView.setDescription(mDescThumbDown);
        overlayView.setButtonTitle(mBtnThumbDown);
        overlayView.setBaseColor(getStyleColor().getColor());
        overlayView.setFaqAction(mFaqAction);
        overlayView.setRatingOverlayListener(this);
        overlayView.setCoordinates(touchX, touchY);

        this.overlayView = overlayView;
        addOverlayToWindow(overlayView);
        overlayView.init(animate);
        // Only the thumb-down path tracks a screen view.
        mFeedConfig.getTracker().trackScreen("RATING_DISLIKED");

        if (overlayListener != null) {
            overlayListener.onOverlayShown(getId(), OVERLAY_FEEDBACK);
        }
    }

    private void addOverlayToWindow(View view) {
        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Full-size window with an RGBA_8888 surface, so the overlay's translucent background can
        // be drawn over what lies beneath it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1000);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        wm.addView(view, params);
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onDetermineLayout() {
        // A layout set elsewhere is kept; 0 means none was chosen, so the default rating card
        // layout is used.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_rating;
        }
    }

    @Override
    public void onOverlayCloseClicked() {
        // Called by either overlay when it closes; the card is consumed first, then the window is
        // removed with animate true, which also notifies the CardOverlayListener.
        consumeCard();
        hideOverlay(true);
    }

    @Override
    public void setCardOverlayListener(CardOverlayListener listener) {
        this.overlayListener = listener;
    }

    @Override
    public void showOverlay(String id, Context context, boolean animate) {
        // Any other id does nothing; a null id would throw NullPointerException from the string
        // switch.
        switch (id) {
            case OVERLAY_FEEDBACK:
                showFeedbackOverlay(context, animate);
                break;
            case OVERLAY_RATING:
                showRatingOverlay(context, animate);
                break;
        }
    }

    @Override
    public void hideOverlay(boolean animate) {
        // Removes the window only while it is still shown, so a repeated call does not remove it
        // twice; the overlayView field itself is not cleared.
        if (overlayView != null && overlayView.isShown()) {
            OverlayUtil.removeViewFromWindowManager(overlayView);
        }
        // The listener hears onOverlayHidden only for animated hides.
        if (animate && overlayListener != null) {
            overlayListener.onOverlayHidden();
        }
    }


    /**
     * Both thumb buttons are optional in the layout; injectContent skips wiring any that
     * findViewById did not find.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView vIcon;

        TextView vTitle;

        TextView vText;

        ImageButton vActionButtonUp;

        ImageButton vActionButtonDown;

        public ViewHolder(View itemView) {
            super(itemView);

            vIcon = (ImageView) itemView.findViewById(R.id.img_app);
            vTitle = (TextView) itemView.findViewById(R.id.txt_title);
            vText = (TextView) itemView.findViewById(R.id.txt_content);
            vActionButtonUp = (ImageButton) itemView.findViewById(R.id.btn_thumb_up);
            vActionButtonDown = (ImageButton) itemView.findViewById(R.id.btn_thumb_down);
        }
    }
}
