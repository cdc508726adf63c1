/*
 * Describes one upload: a local path and stream paired with a remote path, which the constructor
 * splits into remote directory and name. Status, remote id and cancel listener are mutable and set
 * under the object's lock; the progress and finish callbacks do nothing here.
 */
package com.avast.android.lib.cloud.filetransfer;

import java.io.File;
import java.io.InputStream;

public class BaseUploadFileTransfer implements ICancellableFileTransfer, IFileTransfer {

    private String filePath;

    private String remotePath;

    private String remoteName;

    private String remoteDir;

    private String parentDir;

    private String fileName;

    private long size;

    private volatile String remoteId;

    private volatile int status;

    private InputStream inputStream;

    private ICancelRequestListener cancelListener;

    public BaseUploadFileTransfer(String filePath, InputStream inputStream, String remotePath) {
        this.filePath = filePath;
        this.inputStream = inputStream;
        this.remotePath = remotePath;
        File file = new File(filePath);
        fileName = file.getName();
        // getParent returns null for a bare name such as "a.txt", so the separator is used as its
        // parent.
        parentDir = (file.getParent() != null) ? file.getParent() : File.separator;
        // Size is read from the file on disk, not from the stream, and is 0 when the file does not
        // exist.
        size = file.length();
        // Example: "/backup/photos/a.jpg" gives remoteDir "/backup/photos" and remoteName "a.jpg";
        // "a.jpg" with no slash gives "/" and "a.jpg"; "/a.jpg" gives an empty remoteDir because
        // the slash sits at index 0.
        int lastSlash = this.remotePath.lastIndexOf("/");
        remoteDir = (lastSlash == -1) ? "/" : this.remotePath.substring(0, lastSlash);
        remoteName = (lastSlash != -1) ? this.remotePath.substring(lastSlash + 1) : remotePath;
        status = 0;
    }

    @Override
    public String getRemoteName() {
        return remoteName;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public String getRemoteDir() {
        return remoteDir;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public synchronized int getStatus() {
        return status;
    }

    @Override
    public synchronized void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void updateProgress(long done) {
    }

    @Override
    public synchronized void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public synchronized String getRemoteId() {
        return remoteId;
    }

    @Override
    public synchronized void setCancelListener(ICancelRequestListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onFinished() {

    }
}
