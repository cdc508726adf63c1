package com.avast.android.dialog;

import android.os.Bundle;

/**
 * Receives the answer of a dialog: the request code it was shown with, whether the positive
 * button was pressed, and the bundle set on the dialog (may be null).
 */
public interface DialogCallback {

    void onDialogResult(int requestCode, boolean result, Bundle data);
}
