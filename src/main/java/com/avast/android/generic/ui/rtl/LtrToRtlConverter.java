package com.avast.android.generic.ui.rtl;

import android.view.View;

/**
 * Mirrors one kind of view for a right-to-left language.
 */
public abstract class LtrToRtlConverter {

    /**
     * The language the views are converted for, e.g. "ar".
     */
    protected final String mCurrentLang;

    public LtrToRtlConverter(String currentLang) {
        mCurrentLang = currentLang;
    }

    /**
     * Returns the converted view, which may be another instance than the one given.
     */
    public abstract View ltrToRtlView(View view);
}
