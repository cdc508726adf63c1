package com.avast.android.feed.cards.view.customfont;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Gives the typeface for a font type: 1 regular, 2 medium, 3 bold.
 */
public interface FontProvider {

    Typeface getTypeface(Context context, int fontType);
}
