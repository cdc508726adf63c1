/*
 * Draws a drawable divider between items of a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves a gap before every item except adapter position 0. onDrawOver later
 * paints the divider over the drawn children at each child's leading edge, and optionally before
 * the first and after the last attached child. Both callbacks use the drawable's intrinsic size,
 * falling back to the dimension resource when that size is negative. Both also call
 * getOrientation, which throws for other layout managers.
 */
package com.avast.android.antitheft.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * DividerItemDecoration is a {@link android.support.v7.widget.RecyclerView.ItemDecoration} that can be used as a divider
 * between items of a {@link android.support.v7.widget.RecyclerView}. It supports both horizontal and
 * vertical orientations.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * When this is null, neither callback reserves space or draws anything.
     */
    protected Drawable divider;
    /**
     * Divider thickness in pixels, used whenever the drawable reports a negative intrinsic size; a
     * ColorDrawable reports -1, so with the drawable created by these constructors this value sets
     * the thickness.
     */
    protected float dividerSize;
    // Indicates whether to show the first divider in list
    protected boolean showFirstDivider = false;

    // Indicates whether to show the last divider in list
    protected boolean showLastDivider = false;

    /**
     * dividerColor is a colour resource id and dividerHeight a dimension resource id; getDimension
     * converts the dimension to pixels, e.g. 1dp on a density-3 screen gives 3.0.
     */
    public DividerItemDecoration(Context context, int dividerColor, int dividerHeight) {
        divider = new ColorDrawable(context.getResources().getColor(dividerColor));
        dividerSize = context.getResources().getDimension(dividerHeight);
    }

    /**
     * Adds flags for drawing a divider before the first attached child and after the last one.
     */
    public DividerItemDecoration(Context context, int dividerColor, int dividerHeight, boolean showFirstDivider, boolean showLastDivider) {
        this(context, dividerColor, dividerHeight);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (divider == null) {
            return;
        }
        // Adapter position 0 gets no gap, and neither does a view without an adapter position,
        // which reports -1.
        if (parent.getChildAdapterPosition(view) < 1) {
            return;
        }

        // Space is reserved before the view, above it when vertical and to its left when
        // horizontal, where onDrawOver draws the divider.
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            // With a ColorDrawable the intrinsic height is -1, so a dividerSize of 2.5 gives a top
            // offset of 2 after the int cast truncates it.
            outRect.top = divider.getIntrinsicHeight() < 0 && dividerSize > 0 ? (int) dividerSize : divider.getIntrinsicHeight();
        } else {
            // Horizontal counterpart of the vertical case, applied to the left edge.
            outRect.left = divider.getIntrinsicWidth() < 0 && dividerSize > 0 ? (int) dividerSize : divider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // With no divider, only the default drawing runs.
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialization needed to avoid compiler warning
        int left = 0, right = 0, top = 0, bottom = 0, size;
        // Orientation decides which pair of bounds stays fixed: vertical dividers span the padded
        // width, horizontal ones the padded height.
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        // Same fallback as getItemOffsets, so the painted thickness matches the reserved one.
        if (size < 0 && dividerSize > 0) {
            size = (int) dividerSize;
        }

        // Check if to include the first divider
        for (int i = showFirstDivider ? 0 : 1; i < childCount; i++) {
            // The index counts attached children, not adapter positions; e.g. child top 100, top
            // margin 4 and size 2 give bounds from 96 to 98.
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getTop() - params.topMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        // Check if to include the last divider
        if (showLastDivider && childCount > 0) {
            // The trailing divider starts past the last attached child's bottom or right margin,
            // e.g. bottom 500 plus margin 8 with size 2 spans 508 to 510.
            View child = parent.getChildAt(childCount-1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
            } else { //horizontal
                left = child.getRight() + params.rightMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * Accepts any LinearLayoutManager subclass, so GridLayoutManager passes the check; both
     * callbacks compare the result with LinearLayoutManager.VERTICAL.
     */
    protected int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            // Any other layout manager makes both callbacks throw, during layout and during
            // drawing.
            throw new IllegalStateException(
                    "DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
