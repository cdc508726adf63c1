/*
 * Forwards progress and completion callbacks to the transfer itself, passing only the done count
 * and ignoring total.
 */
package com.avast.android.lib.cloud.filetransfer;

public class BaseTransferProgressListener implements ITransferProgressListener {

    @Override
    public void onProgress(IFileTransfer fileTransfer, long done, long total) {
        fileTransfer.updateProgress(done);
    }

    @Override
    public void onTransferFinished(IFileTransfer fileTransfer) {
        fileTransfer.onFinished();
    }
}
