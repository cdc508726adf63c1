/*
 * Contract connectors use on a transfer: read its source, size and remote target; write back its
 * status and remote id, and report progress.
 */
package com.avast.android.lib.cloud.filetransfer;

import java.io.InputStream;

public interface IFileTransfer {

    String getRemoteName();

    String getFilePath();

    InputStream getInputStream();

    String getRemoteDir();

    long getSize();

    int getStatus();

    void setStatus(int status);

    void updateProgress(long done);

    void setRemoteId(String remoteId);

    void onFinished();
}
