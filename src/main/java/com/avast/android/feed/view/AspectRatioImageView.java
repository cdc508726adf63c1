/*
 * An ImageView that, after ImageView's normal measuring, replaces its measured height with one
 * derived from its width whenever both ratio attributes are set. The height comes from the x/y
 * ratio, optionally capped by the drawable's own proportions when vertical_shrink is on, and is
 * overridden by sizes given to setDrawableDimensions. Those sizes only take effect when both
 * ratios are set, because the whole recalculation is skipped otherwise.
 */
package com.avast.android.feed.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.avast.android.feed.R;

public class AspectRatioImageView extends ImageView {
    private int ratioX;
    private int ratioY;

    private boolean verticalShrink;

    private int measuredWidth;
    private int measuredHeight;
    /**
     * -1 marks that setDrawableDimensions has not supplied a size; both must differ from -1 for
     * the override to apply.
     */
    private int drawableWidth = -1;
    private int drawableHeight = -1;

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    public AspectRatioImageView(Context context) {
        this(context, null);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) {
            ratioX = -1;
            ratioY = -1;
            verticalShrink = false;
        } else {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.AspectRatioImageView, defStyleAttr, defStyleRes);

            try {
                ratioX = a.getInteger(R.styleable.AspectRatioImageView_x_ratio, -1);
                ratioY = a.getInteger(R.styleable.AspectRatioImageView_y_ratio, -1);
                verticalShrink = a.getBoolean(R.styleable.AspectRatioImageView_vertical_shrink, false);
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ImageView measures first; its result stays in place when the ratios are unset.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (ratioX != -1 && ratioY != -1) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            Drawable drawable = getDrawable();
            // TODO check if drawableWidth and drawableHeight works properly with above drawable stuff
            int expectedHeight = Math.round(((float) ratioY / ratioX) * measuredWidth);
            // The height the current drawable would need at this width to keep its intrinsic
            // proportions. Example: a 200x100 drawable at width 300 gives 150. With no drawable it
            // equals expectedHeight, so the min below changes nothing.
            int fixedHeight = drawable != null
                    ? Math.round(((float) drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()) * measuredWidth)
                    : expectedHeight;

            // Shrinking only ever lowers the height. Example: ratio 1:1 at width 300 expects 300,
            // and a 2:1 drawable gives 150, so 150 wins; a tall drawable never makes the view
            // taller.
            if (verticalShrink) {
                measuredHeight = Math.min(fixedHeight, expectedHeight);
            } else {
                measuredHeight = expectedHeight;
            }

            // Explicit dimensions replace both results above. Example: 400x200 at width 300 gives
            // 150.
            if (drawableHeight != -1 && drawableWidth != -1) {
                measuredHeight = Math.round(measuredWidth * (((float) drawableHeight) / drawableWidth));
            }
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    /**
     * Passing -1 for either value turns the override off again. requestLayout triggers a new
     * measure pass so the new proportions apply.
     */
    public void setDrawableDimensions(int drawableWidth, int drawableHeight) {
        this.drawableWidth = drawableWidth;
        this.drawableHeight = drawableHeight;
        requestLayout();
    }
}
