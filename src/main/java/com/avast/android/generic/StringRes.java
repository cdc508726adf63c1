package com.avast.android.generic;

import com.avast.android.at_play.R;

/**
 * Texts of the generic screens.
 */
public final class StringRes {

    // no internet connection warning
    public static final int title = R.string.generic_no_internet_title;
    public static final int message = R.string.generic_no_internet_message;
    public static final int positiveButton = R.string.generic_no_internet_ok;
    public static final int negativeButton = R.string.generic_no_internet_settings;

    private StringRes() {
    }
}
