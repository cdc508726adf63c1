package com.avast.android.dialogs.iface;

/**
 * Allows to listen for SimpleDialogFragment cancellations.
 *
 */
public interface ISimpleDialogCancelListener {

    /**
     * Receives the request code of the dialog that was cancelled.
     */
    void onCancelled(int requestCode);
}
