package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Default styles of the generic widgets.
 */
public final class StyleRes {

    public static final int rowDefault = R.style.GenericRow;
    public static final int rowImageDefault = R.style.GenericRow_Image;

    private StyleRes() {
    }
}
