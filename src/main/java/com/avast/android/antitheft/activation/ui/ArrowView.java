/*
 * Draws an arrow from three rounded stroked lines whose geometry depends on a shrink progress
 * value. The paint starts fully transparent, so nothing shows until animateColor fades it to the
 * configured colour. animateShrink drives the progress through setShrinkProgress, and each change
 * triggers a redraw. When a draw finds the progress at exactly 1, it tells the registered listener
 * that the animation ended; resetProgress brings the full arrow back.
 */
package com.avast.android.antitheft.activation.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.ui.IAnimationListener;
import com.avast.android.antitheft.util.AnimationUtils;

/**
 * View with an arrow which can be animated by shrinking.
 */
public class ArrowView extends View {

    private Paint paint;
    /**
     * At 0 the full arrow is drawn; at 1 every line has collapsed towards the centre and onDraw
     * fires the end callback.
     */
    private float shrinkProgress = 0f;
    private float strokeWidth;
    private int color;
    private IAnimationListener animationListener;
    private int animationType;

    public ArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArrowView);
        // Styleable indices: 0 is the colour (default dark orange), 1 the animation type handed to
        // AnimationUtils (default 0) and 2 the stroke width (default 20 px).
        strokeWidth = ta.getDimension(2, 20f);
        color = ta.getColor(0, getResources().getColor(com.avast.android.at_play.R.color.dark_orange));
        animationType = ta.getInteger(1, 0);
        ta.recycle();

        initPaint();
    }

    /**
     * Animates color of the arrow from current color
     * to the configured color.
     */
    public void animateColor() {
        // The start value is the paint's current colour, which on first use is light blue with
        // alpha 0, so the arrow fades in.
        ValueAnimator colorAnimation = AnimationUtils.createValueAnimator(paint.getColor(),
                color,
                getResources().getInteger(com.avast.android.at_play.R.integer.duration_short),
                animationType, null,
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        paint.setColor((Integer) animator.getAnimatedValue());
                        postInvalidate();
                    }
                });
        colorAnimation.start();
    }

    /**
     * Resets animation progress. Arrow can be painted again.
     */
    public void resetProgress() {
        shrinkProgress = 0f;
        postInvalidate();
    }

    private void initPaint() {
        Resources res = getResources();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(res.getColor(com.avast.android.at_play.R.color.light_blue));
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Animates shrinking of the arrow.
     * When animation is finished, the animation listener is notified.
     */
    public void animateShrink() {
        // The animator sets the "shrinkProgress" property by name, which reaches
        // setShrinkProgress; renaming that setter would break the animation.
        ObjectAnimator scaleDown = AnimationUtils.createObjectAnimator(this, "shrinkProgress",
                getResources().getInteger(com.avast.android.at_play.R.integer.duration_short),
                animationType, new AccelerateInterpolator());
        scaleDown.start();
    }

    public void setShrinkProgress(float progress) {
        this.shrinkProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        float offset = .1f;

        // The horizontal shaft spans 0.099w to 0.901w at progress 0 and 0.499w to 0.501w at
        // progress 1; for w = 100 that is 9.9 to 90.1 shrinking to 49.9 to 50.1.
        canvas.drawLine(width * .099f + 0.4f * shrinkProgress * width, height * .5f,
                width * .901f - 0.4f * shrinkProgress * width, height * .5f, paint);
        // The two head strokes run from (0.5w, 0.1h) and (0.5w, 0.9h) to the tip at (0.9w, 0.5h);
        // at progress 1 both of their ends meet at the centre.
        canvas.drawLine(width * .5f, height * offset + 0.4f * height * shrinkProgress,
                width * (1 - offset) - 0.4f * width * shrinkProgress, height * .5f, paint);
        canvas.drawLine(width * .5f, height * (1 - offset) - 0.4f * height * shrinkProgress,
                width * (1 - offset) - 0.4f * width * shrinkProgress, height * .5f, paint);
        // This check runs on every draw, so the listener is called again on each redraw while the
        // progress stays at 1 unless it removes itself.
        if (shrinkProgress == 1f && animationListener != null) {
            animationListener.onAnimationEnd();
        }
    }

    /**
     * @param animationListener listens for end of animation
     */
    public void setAnimationListener(IAnimationListener animationListener) {
        this.animationListener = animationListener;
    }
}
