package com.avast.android.dialog;

import com.avast.android.at_play.R;

/**
 * Default texts of the dialogs.
 */
final class Strings {

    static final int defaultTitle = R.string.dialog_default_title;
    static final int defaultNegativeButton = R.string.dialog_default_negative_button;

    private Strings() {
    }
}
