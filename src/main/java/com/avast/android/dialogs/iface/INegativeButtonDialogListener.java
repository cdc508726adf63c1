package com.avast.android.dialogs.iface;

/**
 * Listens for clicks on the negative button of a dialog.
 */
public interface INegativeButtonDialogListener {

    void onNegativeButtonClicked(int requestCode);
}
