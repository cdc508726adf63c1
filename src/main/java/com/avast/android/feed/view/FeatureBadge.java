/*
 * A Drawable that fills a quarter-ellipse in one colour, with its corner at the top-left, and
 * draws an icon inset inside it. onBoundsChange rebuilds the path and the icon rectangle from the
 * bounds size, and draw only replays them, so bounds must be set before the first draw. The
 * intrinsic size starts at 45dp square and then follows the last bounds.
 */
package com.avast.android.feed.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.avast.android.utils.android.UIUtils;

public class FeatureBadge extends Drawable {
    private final int color;

    private int width, height;

    private Paint paint;
    private Path path;
    private Drawable icon;
    private Rect iconBounds;

    public FeatureBadge(int color, Context context, Drawable icon) {
        // This 45dp square is what getIntrinsicWidth and getIntrinsicHeight report until bounds
        // are assigned.
        width = UIUtils.dpToPx(context, 45);
        height = UIUtils.dpToPx(context, 45);
        this.color = color;
        this.icon = icon;

        paint = new Paint();
        paint.setColor(this.color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        width = bounds.width();
        height = bounds.height();
        // The path starts at the canvas origin, not at bounds.left/top.
        path = new Path();

        RectF corner = new RectF();
        corner.set(-width, -height, width, height);

        // The path runs right along the top edge, then clockwise around an ellipse centred at the
        // origin from 0° to 90°, ending at (0, height), then back to the origin.
        path.lineTo(width, 0);
        path.arcTo(corner, 0, 90);
        path.lineTo(0, 0);
        path.close();

        // The icon spans from 2/9 to 2/3.5 (about 0.571) of each side. Example: at 45 px, left is
        // 10 and right is round(25.71) = 26, so the icon is 16 px wide.
        iconBounds = new Rect(
                Math.round(width * 2f / 9), Math.round(height * 2f / 9),
                Math.round(width * 2f / 3.5f), Math.round(height * 2f / 3.5f));
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
        // The icon's bounds are reset on every draw, so the icon always fits this badge's current
        // layout.
        icon.setBounds(iconBounds);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the arc is left unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
