/*
 * Lets a transfer receive the listener called when cancellation is requested.
 */
package com.avast.android.lib.cloud.filetransfer;

public interface ICancellableFileTransfer {

    void setCancelListener(ICancelRequestListener listener);

}
