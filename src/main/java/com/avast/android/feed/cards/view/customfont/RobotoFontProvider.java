/*
 * Maps font types 1, 2 and 3 to regular, medium and bold faces. Each is built from the
 * "sans-serif" family when CompatibilityUtils reports it available, and from Typeface.DEFAULT or
 * DEFAULT_BOLD otherwise. The views' toFontType produces only these three values or throws.
 */
package com.avast.android.feed.cards.view.customfont;

import android.content.Context;
import android.graphics.Typeface;

import com.avast.android.feed.utils.CompatibilityUtils;

/**
 * Provider for creating Roboto font typeface objects.
 */
public class RobotoFontProvider implements FontProvider {

    @Override
    public Typeface getTypeface(Context context, int fontType) {
        Typeface font;
        switch (fontType) {
            case 1:
                font = createRegular();
                break;
            case 2:
                font = createMedium();
                break;
            case 3:
                font = createBold();
                break;
            default:
                // Any other type throws IllegalArgumentException instead of returning a default
                // face.
                throw new IllegalArgumentException("Unknown custom font type: " + fontType);
        }

        return font;
    }

    private Typeface createRegular() {
        return CompatibilityUtils.isSansSerifAvailable() ? Typeface.create("sans-serif", Typeface.NORMAL) : Typeface.DEFAULT;
    }

    private Typeface createMedium() {
        // Medium falls back in two steps: sans-serif-medium, then bold sans-serif, then
        // DEFAULT_BOLD. Type 2 therefore renders bold where no medium face is reported.
        if (CompatibilityUtils.isSansSerifMediumAvailable()) {
            return Typeface.create("sans-serif-medium", Typeface.NORMAL);
        } else if (CompatibilityUtils.isSansSerifAvailable()) {
            return Typeface.create("sans-serif", Typeface.BOLD);
        } else {
            return Typeface.DEFAULT_BOLD;
        }
    }

    private Typeface createBold() {
        return CompatibilityUtils.isSansSerifAvailable() ? Typeface.create("sans-serif", Typeface.BOLD) : Typeface.DEFAULT_BOLD;
    }

}
