package com.avast.android.antitheft.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.avast.android.antitheft.util.AnimationUtils;
import com.avast.android.at_play.R;

/**
 * A check mark, shown at once or drawn stroke after stroke.
 */
public class TickView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 0 draws nothing, 0.5 the short stroke, 1 the whole tick.
     */
    private float progress = 0f;

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.light_blue));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    public void showTick() {
        setProgress(1f);
    }

    public void animateTick() {
        AnimationUtils.createObjectAnimator(this, "progress",
                getResources().getInteger(R.integer.duration_medium), 0, new DecelerateInterpolator()).start();
    }

    /**
     * Public because ObjectAnimator calls it by name.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float first = Math.min(progress, 0.5f) * 2;
        float second = Math.max(progress - 0.5f, 0f) * 2;
        if (first > 0) {
            canvas.drawLine(w * .2f, h * .5f, w * (.2f + .2f * first), h * (.5f + .2f * first), paint);
        }
        if (second > 0) {
            canvas.drawLine(w * .4f, h * .7f, w * (.4f + .4f * second), h * (.7f - .4f * second), paint);
        }
    }
}
