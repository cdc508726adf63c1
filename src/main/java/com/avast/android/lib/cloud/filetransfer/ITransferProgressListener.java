/*
 * Receives a transfer's done and total counts, then its completion.
 */
package com.avast.android.lib.cloud.filetransfer;

public interface ITransferProgressListener {

    void onProgress(IFileTransfer fileTransfer, long done, long total);

    void onTransferFinished(IFileTransfer fileTransfer);

}
