/*
 * Wraps one color int and turns it into a rounded button background. getDrawable picks by platform
 * level. From Lollipop on, it builds a RippleDrawable whose ripple uses a pressed shade over a
 * rounded rectangle in the base color. Before that, it builds a StateListDrawable that swaps
 * between rounded rectangles in the pressed and base colors. getPressedColor derives the shade
 * from HSL lightness, and every getDrawable call builds new drawables.
 */
package com.avast.android.feed.style;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;

import com.avast.android.feed.R;

public class StyleColor {

    /**
     * Shared state sets for the pre-Lollipop drawable; the empty set matches any state.
     */
    private static final int[] statePressed = {android.R.attr.state_pressed};
    private static final int[] emptyState = {};

    private int color;

    public StyleColor(int color) {
        this.color = color;
    }

    public Drawable getDrawable(Resources resources) {
        return createDrawable(resources);
    }

    private Drawable createDrawable(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                createRippleDrawable(resources) : createStateListDrawable(resources);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Drawable createRippleDrawable(Resources resources) {
        ColorStateList colorStateList = createColorStateList(getPressedColor(), color);
        Drawable drawable = createRoundedDrawable(resources, color);
        // With a null mask the ripple is clipped to the rounded content, so it keeps the button's
        // corners.
        return new RippleDrawable(colorStateList, drawable, null);
    }

    /**
     * ColorStateList takes the first state set that matches, so the empty catch-all must stay
     * last; pressed, focused and activated all map to the pressed shade.
     */
    private ColorStateList createColorStateList(int pressedColor, int normalColor) {
        return new ColorStateList(
                new int[][]{
                        new int[]{
                                android.R.attr.state_pressed
                        },
                        new int[]{
                                android.R.attr.state_focused
                        },
                        new int[]{
                                android.R.attr.state_activated
                        },
                        new int[]{}
                },
                new int[]{
                        pressedColor,
                        pressedColor,
                        pressedColor,
                        normalColor
                }
        );
    }

    private Drawable createStateListDrawable(Resources resources) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        stateListDrawable.setExitFadeDuration(resources.getInteger(android.R.integer.config_shortAnimTime));

        // Pressed must be added before the empty state, because StateListDrawable uses the first
        // match and the empty set matches everything.
        stateListDrawable.addState(statePressed,
                createRoundedDrawable(resources, getPressedColor()));

        stateListDrawable.addState(emptyState,
                createRoundedDrawable(resources, color));

        return stateListDrawable;
    }

    // Darkens light colors and lightens dark ones to get the pressed-state color.
    private int getPressedColor() {
        // Only the red, green and blue channels are read here; the alpha of color is not used.
        float[] hsl = new float[3];
        ColorUtils.RGBToHSL(Color.red(color), Color.green(color), Color.blue(color), hsl);

        // For example, lightness 0.5 becomes 0.4 and lightness 0.1 becomes 1 - 0.9 * 0.8 = 0.28;
        // exactly 0.2 takes the else branch and becomes 0.36.
        if (hsl[2] > 0.2) {
            hsl[2] *= 0.8f;
        } else {
            hsl[2] = 1 - (1 - hsl[2]) * 0.8f;
        }

        return ColorUtils.HSLToColor(hsl);
    }

    private Drawable createRoundedDrawable(Resources resources, int fillColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        // The corner radius comes from a dimension resource, read in pixels for the current
        // display.
        gradientDrawable.setCornerRadius(resources.getDimension(R.dimen.feed_card_button_corner_radius));

        gradientDrawable.setColor(fillColor);

        return gradientDrawable;
    }

    public int getColor() {
        return color;
    }

}
