/*
 * Draws a keypad picture: a rounded border around ten square cells, three per row, with the tenth
 * centred in a fourth row. When animation is on, an ObjectAnimator drives setAnimationProgress to
 * fade out a highlight on one random cell. When onDraw sees a finished fade, it picks another cell
 * and starts the animator again.
 */
package com.avast.android.antitheft.base.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.util.AnimationUtils;

import java.util.Random;

public class PinView extends View {

    private Paint borderPaint;

    private Paint gridPaint;

    private Paint highlightPaint;

    private RectF borderRect;

    private float cornerRadius;

    private float animationProgress;

    private boolean animated = true;

    private boolean looping = false;

    private ObjectAnimator progressAnimator;

    private int highlightIndex;

    private Random random;

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        // Index 0 of the PinView styleable array turns the animation on or off, and it defaults to
        // on.
        animated = typedArray.getBoolean(0, true);
        typedArray.recycle();

        init();
    }

    private void init() {
        borderRect = new RectF();
        random = new Random();

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(getResources().getColor(com.avast.android.at_play.R.color.grey_light));
        borderPaint.setStyle(Paint.Style.STROKE);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(getResources().getColor(com.avast.android.at_play.R.color.grey_light));
        gridPaint.setStyle(Paint.Style.STROKE);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(getResources().getColor(com.avast.android.at_play.R.color.light_blue));
        highlightPaint.setStyle(Paint.Style.FILL);

        if (animated) {
            // The animator sets the property by name through setAnimationProgress, so renaming
            // that setter breaks the animation.
            progressAnimator = AnimationUtils.createObjectAnimator(this, "animationProgress",
                    getResources().getInteger(com.avast.android.at_play.R.integer.duration_short),
                    getResources().getInteger(com.avast.android.at_play.R.integer.duration_medium),
                    new LinearInterpolator());

            nextHighlight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Height depends only on width: a width of 480 gives just under 620, which the int cast
        // truncates to 619.
        setMeasuredDimension(w, (int) (w * 1.2916666f));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For w = 480 the border stroke is about 10 px, the grid lines half that, and the corner
        // radius 15 px. The rect is inset by half a stroke so the whole border stays inside the
        // view.
        float strokeWidth = w * 0.0208f;
        borderPaint.setStrokeWidth(strokeWidth);
        gridPaint.setStrokeWidth(strokeWidth / 2);
        cornerRadius = 0.03125f * w;
        borderRect.set(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);

        float width = getWidth();
        // With a width of 480, spacer is 20 and cells are 120, so columns start at 40, 180 and 320
        // and rows start at 40, 180, 320 and 460. The tenth cell moves to x 180 and spans down to
        // y 580, inside the 619 height.
        float spacer = width * 0.041666668f;
        float cellSize = width / 4f;
        // Draw grid
        for (int i = 0; i < 10; i++) {
            float posX = spacer * 2 + (i % 3) * (cellSize + spacer);
            float posY = (float) (spacer * 2 + Math.floor(i / 3f) * (cellSize + spacer));

            // The tenth cell sits in the middle column of the last row
            if (i == 9) {
                posX += cellSize + spacer;
            }

            canvas.drawRect(posX, posY, posX + cellSize, posY + cellSize, gridPaint);

            if (animated && i == highlightIndex) {
                // The highlight fades from opaque at progress 0 to transparent at 1, and 0.5 gives
                // an alpha of 127.
                int alpha = (int) (255 * (1 - animationProgress));
                highlightPaint.setAlpha(alpha);
                canvas.drawRect(posX, posY, posX + cellSize, posY + cellSize, highlightPaint);
            }
        }

        // Did we finish drawing the animation
        if (animationProgress == 1 && !looping) {
            nextHighlight(); // pick new cell
        }
    }

    public void nextHighlight() {
        if (animated) {
            // nextInt(9) yields 0 to 8, so the tenth cell is never highlighted.
            highlightIndex = random.nextInt(9);
            progressAnimator.start();
        }
    }

    public void setAnimationProgress(float animationProgress) {
        this.animationProgress = animationProgress;
        // postInvalidate asks for a redraw from any thread, so each animator step produces an
        // onDraw with the new progress.
        postInvalidate();
    }
}
