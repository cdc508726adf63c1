package com.avast.android.lib.cloud.filetransfer;

/**
 * Told when a running transfer is asked to cancel.
 */
public interface ICancelRequestListener {

    void onCancelRequest();
}
