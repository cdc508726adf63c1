package com.avast.android.dialogs.iface;

/**
 * Listens for clicks on the neutral button of a dialog.
 */
public interface INeutralButtonDialogListener {

    void onNeutralButtonClicked(int requestCode);
}
