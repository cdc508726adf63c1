/*
 * Dashboard header showing whether anti-theft is active and reacting to scrolling of the enclosing
 * AppBarLayout. setState swaps image, title, description and shadow visibility at once. While
 * attached, an offset listener shifts the view down by the scroll offset and darkens it with black
 * whose alpha follows the decelerated scroll ratio. updateState instead animates the height
 * change: a one-shot pre-draw pass measures the new height, resets to the old one and starts
 * HeightResizeAnimation, while the animating flag, set by HeaderAnimationListener and cleared when
 * that animation ends, swallows touches.
 */
package com.avast.android.antitheft.dashboard.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.at_play.R;

public class AATStateViewImpl extends LinearLayout implements IAATStateView {

    FrameLayout stateIndicatorWrapper;
    ImageView stateIndicator;
    TextView stateTitle;
    TextView stateDescription;
    View switchShadow;

    private IEventListener eventListener;
    /**
     * Platform long animation time, read once in initView and shared by the property animations
     * and HeightResizeAnimation.
     */
    private int animationDuration;
    
    /**
     * Created on the first attach and reused, so a later detach removes the same object that was
     * added.
     */
    private OffsetChangeListener offsetChangeListener;
    /**
     * Decelerated scroll ratio, 0 when the bar offset is 0; dispatchDraw turns it into the overlay
     * alpha.
     */
    private float interpolatedOffset;

	/**
	 * While true, touches are intercepted and consumed here, so children such as the turn-on
	 * button get none.
	 */
	boolean animating;

    public AATStateViewImpl(Context context) {
        super(context);
        initView();
    }

    public AATStateViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AATStateViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AATStateViewImpl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Searches every ancestor, not only the direct parent, so the view may be nested below the
        // AppBarLayout.
        if (findAppBarLayout(getParent()) == null) {
            throw new IllegalStateException("AATStateViewImpl has to be inside AppBarLayout.");
        }

        if (offsetChangeListener == null) {
	        offsetChangeListener = new OffsetChangeListener();
        }
        findAppBarLayout(getParent()).addOnOffsetChangedListener(offsetChangeListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Looked up before calling super, from the same parent chain the listener was added
		// through on attach.
		AppBarLayout appBarLayout = findAppBarLayout(getParent());
		if (appBarLayout == null) {
			throw new IllegalStateException("AATStateViewImpl has to be inside AppBarLayout.");
		}
		if (offsetChangeListener != null) {
			appBarLayout.removeOnOffsetChangedListener(offsetChangeListener);
		}
		super.onDetachedFromWindow();
	}

    private void initView() {
        inflate(getContext(), R.layout.part_dashboard_header, this);
        setWillNotDraw(false);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        ButterKnife.bind(this);

        animationDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    @Override
    public void setState(boolean isActivated) {
        // Applies the state immediately with no height animation; updateState is the animated
        // path.
        updateViews(isActivated);
    }

    @Override
    public void setEventListener(IEventListener listener) {
        eventListener = listener;
    }

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true while animating takes the gesture from the children; otherwise
		// LinearLayout decides.
		return animating || super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return animating || super.onTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			// Pivot at top centre, so any scaling of the header grows from its top edge.
			setPivotX(getWidth() / 2.0f);
			setPivotY(0f);
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// E.g. interpolatedOffset 0.5 gives alpha 127, color 0x7F000000, black at about half
		// opacity drawn over the already drawn children.
		int alpha = (int) (255f * interpolatedOffset);

		canvas.drawColor(alpha << 24 | 0x000000);
	}

	private AppBarLayout findAppBarLayout(ViewParent viewParent) {
        if (viewParent == null) {
            return null;
        }
        // Recurses up the parent chain and returns null once the top is passed without an
        // AppBarLayout.
        return (viewParent instanceof AppBarLayout) ? (AppBarLayout) viewParent : findAppBarLayout(viewParent.getParent());
    }

    private void setIndicatorImage(ImageView targetView, boolean isActivated) {
        if (isActivated) {
            targetView.setImageResource(R.drawable.feed_ic_aat_on);
        } else {
            targetView.setImageResource(R.drawable.feed_ic_aat_off);
        }
    }

    private void setStatusText(TextView targetView, boolean isActivated) {
        targetView.setText(getStatusStringRes(isActivated));
    }

    private void setDescriptionText(TextView targetView, boolean isActivated) {
        if (isActivated) {
            targetView.setText(com.avast.android.antitheft.R.string.status_active_description);
        } else {
            targetView.setText(com.avast.android.antitheft.R.string.status_inactive_description);
        }
    }

    private void setViewVisibility(View view, boolean isActivated) {
        if (isActivated) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void animateHeight(int oldHeight, int newHeight, boolean isActivated) {
        // No duration is set here, so the wrapper returns to translation 0 with the animator's
        // default duration.
        ViewCompat.animate(stateIndicatorWrapper).setStartDelay(0L).translationY(0f);

        // Only in the inactive state is the shadow shown and slid back, matching
        // setViewVisibility, which hides it when active.
        if (!isActivated) {
            switchShadow.setVisibility(View.VISIBLE);
            ViewCompat.animate(switchShadow).setDuration(animationDuration).alpha(1f).translationY(0f);
        }

        ViewCompat.animate(stateDescription).setDuration(animationDuration).alpha(1f).translationY(0f);
        ViewCompat.animate(stateTitle).setDuration(animationDuration).alpha(1f).translationY(0f);

        // Animates from the height before the change to the measured wrap-content height; the
        // listener clears animating at the end.
        HeightResizeAnimation resizeAnimation = new HeightResizeAnimation(this, oldHeight, newHeight);
        resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Runs on this view itself, so applyTransformation writes into this view's own layout
        // params.
        startAnimation(resizeAnimation);
    }

    final void updateState(final boolean isActivated) {
        // Captured before the params change so the animation starts from the current on-screen
        // height.
        final int oldHeight = getHeight();
        // Registered first, so the pre-draw pass following the wrap-content layout below can read
        // the new measured height.
        adjustHeightOnPreDraw(oldHeight, isActivated);
        // WRAP_CONTENT makes the next layout measure the natural height for the new content.
        setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        updateViews(isActivated);
        invalidate();
    }

    private void adjustHeightOnPreDraw(final int oldHeight, final boolean isActivated) {
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                Rect viewRect = new Rect();
                getWindowVisibleDisplayFrame(viewRect);

                int newHeight = getMeasuredHeight();
                int collapsedHeightPx = getHeight();

                // E.g. an 1800 px visible frame and a 600 px header give 1200, so title,
                // description and shadow start 1200 px lower and slide up to 0 in animateHeight.
                int summaryTotalSpaceHeightPixels = viewRect.height() - collapsedHeightPx;

                switchShadow.setTranslationY(summaryTotalSpaceHeightPixels);
                stateTitle.setTranslationY(summaryTotalSpaceHeightPixels);
                stateDescription.setTranslationY(summaryTotalSpaceHeightPixels);

                // Pins the height back to the old value so the first frame does not jump to the
                // new size before the animation runs.
                setLayoutParams(new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, oldHeight));
                getViewTreeObserver().removeOnPreDrawListener(this);
                animateHeight(oldHeight, newHeight, isActivated);
                // Returning false cancels this draw pass, so the frame laid out at wrap-content
                // height is not shown.
                return false;
            }
        });
    }

    private void updateViews(boolean isActivated) {
        setIndicatorImage(stateIndicator, isActivated);
        setStatusText(stateTitle, isActivated);
        setDescriptionText(stateDescription, isActivated);
        setViewVisibility(switchShadow, isActivated);
    }

    private int getStatusStringRes(boolean isActivated) {
        if (isActivated) {
            return com.avast.android.antitheft.R.string.status_active;
        } else {
            return com.avast.android.antitheft.R.string.status_inactive;
        }
    }

    /**
     * Does nothing while no listener has been set.
     */
    void notifyActivate() {
        if (eventListener != null) {
            eventListener.onActivate();
        }
    }

    /**
     * Linear height tween over the outer view's animationDuration, which is why it is an inner,
     * non-static class.
     */
    public class HeightResizeAnimation extends Animation {
        private float startHeight;
        private float endHeight;
        private View target;

        public HeightResizeAnimation(View target, float startHeight, float endHeight) {
            this.endHeight = endHeight;
            this.startHeight = startHeight;
            this.target = target;
            setDuration(animationDuration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // E.g. 600 to 900 px at interpolatedTime 0.5 gives 750; the value is truncated to int
            // below.
            float newHeight = startHeight + ( endHeight - startHeight ) * interpolatedTime;

            // The target's params must be LinearLayout.LayoutParams; the AppBarLayout.LayoutParams
            // set in updateState extend that class.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
            layoutParams.height = (int) newHeight;
            target.requestLayout();
        }
    }
    
    /**
     * Keeps the header visually in place while the bar scrolls and feeds the overlay darkness.
     */
    private class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {

	    private Interpolator interpolator;

		@Override
	    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
		    float offsetPixels = Math.abs(i);
		    float totalScrollRangePixels = AATStateViewImpl.this.getHeight();
		    // E.g. offset -150 on a 600 px header gives ratio 0.25, which
		    // DecelerateInterpolator(1) maps to 1 - 0.75² = 0.4375.
		    float ratio = offsetPixels / totalScrollRangePixels;

		    interpolatedOffset = getInterpolator().getInterpolation(ratio);

		    // Negating the offset, so -150 becomes +150, moves the view down by as much as the bar
		    // moved up.
		    AATStateViewImpl.this.setTranslationY(i * -1);
		    AATStateViewImpl.this.invalidate();
	    }

	    private Interpolator getInterpolator() {
			if (interpolator == null) {
				interpolator = new DecelerateInterpolator(1f);
			}
		    return interpolator;
	    }
    }
}
