package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Drawables of the generic screens.
 */
public final class DrawableIds {

    public static final int wizard_background = R.drawable.generic_wizard_background;

    private DrawableIds() {
    }
}
