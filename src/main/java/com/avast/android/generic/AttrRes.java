package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Theme attributes of the generic widgets.
 */
public final class AttrRes {

    public static final int rowStyle = R.attr.rowStyle;
    public static final int rowImageStyle = R.attr.rowImageStyle;

    private AttrRes() {
    }
}
