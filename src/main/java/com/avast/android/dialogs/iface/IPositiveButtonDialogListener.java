package com.avast.android.dialogs.iface;

/**
 * Listens for clicks on the positive button of a dialog.
 */
public interface IPositiveButtonDialogListener {

    void onPositiveButtonClicked(int requestCode);
}
