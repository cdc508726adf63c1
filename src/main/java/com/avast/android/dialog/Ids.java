package com.avast.android.dialog;

import com.avast.android.at_play.R;

/**
 * View ids in the dialog layouts.
 */
final class Ids {

    static final int title = R.id.dialog_title;
    static final int message = R.id.dialog_message;
    static final int text = R.id.dialog_text;
    static final int scroll = R.id.dialog_scroll;
    static final int customContainer = R.id.dialog_custom_container;
    static final int positiveButton = R.id.dialog_positive_button;
    static final int negativeButton = R.id.dialog_negative_button;
    static final int buttonDivider = R.id.dialog_button_divider;
    static final int footerDivider = R.id.dialog_footer_divider;
    static final int list = R.id.dialog_list;

    private Ids() {
    }
}
