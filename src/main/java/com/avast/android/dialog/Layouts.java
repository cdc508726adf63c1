package com.avast.android.dialog;

import com.avast.android.at_play.R;

/**
 * Layouts of the dialogs in this package.
 */
final class Layouts {

    static final int customDialog = R.layout.dialog_custom_oldmisc;
    static final int listDialog = R.layout.dialog_list_oldmisc;
    static final int progressDialog = R.layout.dialog_progress_oldmisc;

    private Layouts() {
    }
}
