package com.avast.android.dialog;

/**
 * Notified each time a dialog is resumed.
 */
public interface ResumeListener {

    void onDialogResume();
}
