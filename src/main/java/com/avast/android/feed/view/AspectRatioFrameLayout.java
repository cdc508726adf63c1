/*
 * A FrameLayout that, when both the x_ratio and y_ratio attributes are set, derives its height
 * from its width and sizes its children to that exact box. Every constructor ends in
 * readAttributes, which fills ratioX and ratioY once, with -1 meaning unset, and onMeasure reads
 * them on each layout pass.
 */
package com.avast.android.feed.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.avast.android.feed.R;

public class AspectRatioFrameLayout extends FrameLayout {
    private int ratioX;
    private int ratioY;

    private int measuredWidth;
    private int measuredHeight;

    public AspectRatioFrameLayout(Context context) {
        this(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * With no AttributeSet nothing can come from XML, so both ratios become -1 and onMeasure keeps
     * FrameLayout's normal measuring.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs == null) {
            ratioX = -1;
            ratioY = -1;
        } else {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.AspectRatioFrameLayout, defStyleAttr, defStyleRes);

            try {
                ratioX = a.getInteger(R.styleable.AspectRatioFrameLayout_x_ratio, -1);
                ratioY = a.getInteger(R.styleable.AspectRatioFrameLayout_y_ratio, -1);
            } finally {
                // Recycling in finally returns the TypedArray even if reading an attribute throws.
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If only one of the two ratios is set, the ratio is ignored entirely.
        if (ratioX != -1 && ratioY != -1) {
            measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
            // The width is the spec size whatever its mode. Example: ratioX 16, ratioY 9, width
            // 320 gives round(0.5625 * 320) = 180.
            measuredHeight = Math.round(((float) ratioY / ratioX) * measuredWidth);

            setMeasuredDimension(measuredWidth, measuredHeight);
            // Passing EXACTLY specs makes FrameLayout measure the children against the computed
            // box, so match_parent children fill exactly width by derived height.
            super.onMeasure(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
