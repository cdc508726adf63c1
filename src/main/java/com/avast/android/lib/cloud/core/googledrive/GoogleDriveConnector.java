/*
 * Maps slash-separated paths onto Google Drive folder IDs and implements the connector's upload,
 * delete and folder-creation operations on top of that mapping. Each path is walked one segment at
 * a time from "root", and findFolder looks up each segment by parent ID, name, folder MIME type
 * and trashed state. initialize must run before anything else, because it builds every credential
 * and Drive client. It makes a user credential from the configured scopes and a second credential
 * whose scope string comes from createCredential, with one Drive client for each. The public file
 * operations call getAuthToken first, so recoverable auth failures come back as
 * CloudConnectorAuthenticationException carrying a resolution intent.
 */
package com.avast.android.lib.cloud.core.googledrive;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.CloudConnectorAccountNotSetException;
import com.avast.android.lib.cloud.CloudConnectorAuthenticationException;
import com.avast.android.lib.cloud.CloudConnectorException;
import com.avast.android.lib.cloud.CloudConnectorLocalIOException;
import com.avast.android.lib.cloud.CloudConnectorServerException;
import com.avast.android.lib.cloud.authentication.IAuthActivityDelegate;
import com.avast.android.lib.cloud.config.IConnectorConfig;
import com.avast.android.lib.cloud.config.IGoogleDriveConnectorConfig;
import com.avast.android.lib.cloud.filetransfer.ICancelRequestListener;
import com.avast.android.lib.cloud.filetransfer.ICancellableFileTransfer;
import com.avast.android.lib.cloud.filetransfer.IFileTransfer;
import com.avast.android.lib.cloud.filetransfer.ITransferProgressListener;
import com.avast.android.lib.cloud.util.Logger;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Joiner;
import com.google.api.client.util.Preconditions;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class GoogleDriveConnector extends CloudConnector {

    /**
     * Built from the plain scope list. It backs userDrive and supplies the token that getAuthToken
     * returns.
     */
    private GoogleAccountCredential userCredential;

    /**
     * Built from createCredential's combined scope string. It backs serverDrive and supplies the
     * token that fetchServerToken and getAccountId return.
     */
    private GoogleAccountCredential serverCredential;

    /**
     * Client for every file listing, creation and deletion, and for getAuthToken's probe request.
     */
    private Drive userDrive;

    /**
     * Used only for verifyServerToken's probe request when no server token could be fetched.
     */
    private Drive serverDrive;

    private List<String> scopes;

    /**
     * Written inside the synchronized token methods but read by isAuthenticated without locking,
     * so volatile makes the latest write visible. It stays false until a getAuthToken call
     * succeeds.
     */
    private volatile boolean authenticated;

    /**
     * Created on the first getAuthActivityDelegate call and reused by later calls.
     */
    private GoogleDriveAuthActivityDelegate authDelegate;

    @Override
    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * Resolves each segment as a folder without creating anything, then deletes the last resolved
     * ID. A path whose last segment is a regular file therefore returns false. If every segment is
     * empty, as in "/", remoteId stays "root" and that ID is passed to delete.
     */
    @Override
    public boolean deleteFile(String path) throws CloudConnectorException {
        // A null or empty path returns false before any network request is made.
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        // Called for its side effect of throwing on auth or account problems. If it returns null
        // after a GoogleAuthException, the operation still continues.
        getAuthToken();

        String[] nodes = TextUtils.split(path, "/");
        String remoteId = "root";
        for (String node : nodes) {
            if (TextUtils.isEmpty(node)) {
                continue;
            }

            try {
                // With trashed set to false, folders in the trash never match, so a trashed folder
                // counts as missing.
                com.google.api.services.drive.model.File f = findFolder(node, remoteId, false);
                if (f == null) {
                    return false;
                }

                remoteId = f.getId();
            } catch (IOException e) {
                e.printStackTrace();
                throw new CloudConnectorException("IO error (folder check)", e);
            }
        }

        try {
            userDrive.files().delete(remoteId).execute();
        } catch (IOException e) {
            e.printStackTrace();
            throw new CloudConnectorException("IO error (delete)", e);
        }

        return true;
    }

    /**
     * Walks the path like deleteFile but creates each missing segment under its parent. For
     * "a/b/c" where only "a" exists, "b" is created under "a" and then "c" under "b". Empty
     * segments from leading or doubled slashes are skipped.
     */
    @Override
    public void createFolder(String path) throws CloudConnectorException {
        getAuthToken();

        String[] nodes = TextUtils.split(path, "/");
        String remoteId = "root";
        for (String node : nodes) {
            if (TextUtils.isEmpty(node)) {
                continue;
            }

            try {
                com.google.api.services.drive.model.File f = findFolder(node, remoteId, false);
                if (f == null) {
                    f = createFolder(node, remoteId);
                }

                remoteId = f.getId();
            } catch (IOException e) {
                e.printStackTrace();
                throw new CloudConnectorException("IO error (mkdir)", e);
            }
        }
    }

    /**
     * Uploads the transfer's stream, or its local file if it has no stream, as a new Drive file
     * inside getRemoteDir, creating any missing folders. Status 4 is set on every failure path
     * before the exception propagates, and status 2 is set on success.
     */
    @Override
    public boolean transferFile(final IFileTransfer transfer, final ITransferProgressListener listener) throws CloudConnectorException {
        String remoteId;
        try {
            getAuthToken();
        } catch (CloudConnectorException e) {
            transfer.setStatus(4);
            throw e;
        }

        try {
            // Passing create=true makes missing folders in the remote directory get created rather
            // than causing a failure.
            remoteId = resolveFolderPath(transfer.getRemoteDir(), true);
        } catch (IOException e) {
            transfer.setStatus(4);
            e.printStackTrace();
            throw new CloudConnectorException("IO error (upload; parent ID)", e);
        }

        if (remoteId == null) {
            transfer.setStatus(4);
            throw new CloudConnectorException("Failed to retrieve target folder: " + transfer.getRemoteDir());
        }

        final java.io.File file = new java.io.File(transfer.getFilePath());
        BufferedInputStream is = null;
        // A stream supplied by the transfer takes precedence, so the file at getFilePath is opened
        // only when there is no stream.
        InputStream streamSource = transfer.getInputStream();
        com.google.api.services.drive.model.File uploadingFile = new com.google.api.services.drive.model.File();
        uploadingFile.setName(transfer.getRemoteName());
        uploadingFile.setDescription(null);
        uploadingFile.setMimeType(null);
        // The single parent is the resolved folder ID, so the file lands directly inside the
        // remote directory.
        uploadingFile.setParents(Collections.singletonList(remoteId));

        try {
            is = streamSource != null ? new BufferedInputStream(streamSource) : new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            transfer.setStatus(4);
            throw new CloudConnectorLocalIOException("File not found: " + file.getAbsolutePath());
        }

        Drive.Files.Create create = null;
        try {
            InputStreamContent contents = new InputStreamContent(null, is);
            // A stream's length is unknown, so it is given as -1, and chunked resumable upload
            // lets the library send it without knowing the total. A file passes its real byte
            // count.
            contents.setLength(streamSource != null ? -1 : file.length());
            create = userDrive.files().create(uploadingFile, contents);
            MediaHttpUploader uploader = create.getMediaHttpUploader();
            uploader.setDirectUploadEnabled(false); // forcing resumable uploads
            // With 524,288-byte chunks, a 1,300,000-byte file goes up in three requests: two full
            // chunks, then 251,424 bytes.
            uploader.setChunkSize(512 * 1024); // 512kB
            uploader.setProgressListener(new MediaHttpUploaderProgressListener() {
                @Override
                public void progressChanged(MediaHttpUploader mediaHttpUploader) throws IOException {
                    if (listener != null) {
                        // Progress is measured against transfer.getSize() rather than
                        // file.length(), so the total shown depends on what the transfer reports.
                        listener.onProgress(transfer, mediaHttpUploader.getNumBytesUploaded(), transfer.getSize());
                        if (mediaHttpUploader.getUploadState() == MediaHttpUploader.UploadState.MEDIA_COMPLETE) {
                            // Status 2 is also set after execute returns, so a successful upload
                            // without a listener still reaches it.
                            transfer.setStatus(2);
                            listener.onTransferFinished(transfer);
                        }
                    }
                }
            });

            if (transfer instanceof ICancellableFileTransfer) {
                ((ICancellableFileTransfer) transfer).setCancelListener(new ICancelRequestListener() {
                    @Override
                    public void onCancelRequest() {
                    }
                });
            }

            // Checked after the listeners are attached but before execute. A transfer already at
            // status 3 returns false without any upload request.
            if (transfer.getStatus() == 3) {
                return false;
            }

            // Set just before the blocking execute call, which returns only after the last chunk
            // has been sent.
            transfer.setStatus(1);
            uploadingFile = create.execute();
            // The created file's Drive ID is recorded on the transfer before the final status is
            // set.
            transfer.setRemoteId(uploadingFile.getId());
            transfer.setStatus(2);

        } catch (IOException e) {
            // If the transfer reached status 3 while the upload failed, the method returns false
            // instead of reporting an error.
            if (transfer.getStatus() == 3) {
                return false;
            }

            transfer.setStatus(4);
            // An HTTP status of 400 or more from the last request becomes a
            // CloudConnectorServerException carrying that code. Failures without such a response
            // fall through to the generic exception.
            if (create != null && create.getLastStatusCode() >= 400) {
                CloudConnectorServerException ce = new CloudConnectorServerException(e.getMessage(), e);
                ce.setStatusCode(create.getLastStatusCode());
                throw ce;
            }

            e.printStackTrace();
            throw new CloudConnectorException("IO error (upload; 400)", e);
        } finally {
            try {
                // Closing the buffered wrapper also closes the stream beneath it, including a
                // stream supplied by the transfer.
                is.close();
            } catch (IOException e) {
            }
        }

        return true;
    }

    /**
     * Sends a minimal about() request asking only for the "user" field, so the Drive client
     * performs its auth check. On success it stores the display name as the label, sets
     * authenticated and returns the user token. UserRecoverableAuthException must be caught before
     * its parent GoogleAuthException, and UserRecoverableAuthIOException before its parent
     * IOException, or the intent-carrying branches could never run.
     */
    @Override
    public synchronized String getAuthToken() throws CloudConnectorException {
        try {
            // a lightweight call to trigger the authentication check
            com.google.api.services.drive.model.User u = userDrive.about().get().setFields("user").execute().getUser();

            // reset cloud account label
            label = u.getDisplayName();
            authenticated = true;
            return userCredential.getToken();
        } catch (UserRecoverableAuthException e) {
            Logger.LOG.debug("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: " + e.getMessage());
            CloudConnectorAuthenticationException sce = new CloudConnectorAuthenticationException("Session not authenticated", e);
            if (e.getIntent() != null) {
                sce.setResolutionIntent(e.getIntent());
            }

            authenticated = false;
            throw sce;
        } catch (GoogleAuthException e) {
            Logger.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: " + e.getMessage());
            // A non-recoverable auth error yields null without changing the authenticated flag, so
            // callers continue as if the check had passed.
            return null;
        } catch (IllegalArgumentException e) {
            Logger.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: " + e.getMessage());
            // Any IllegalArgumentException from the request or the token call is reported as an
            // unset account.
            throw new CloudConnectorAccountNotSetException("Cloud account not set");
        } catch (UserRecoverableAuthIOException e) {
            CloudConnectorAuthenticationException sce = new CloudConnectorAuthenticationException("Session not authenticated", e);
            if (e.getIntent() != null) {
                sce.setResolutionIntent(e.getIntent());
            }

            authenticated = false;
            throw sce;
        } catch (IOException e) {
            e.printStackTrace();
            throw new CloudConnectorException("IO error (auth check)", e);
        }
    }

    /**
     * Returns the server credential's token, not the user's. verifyServerToken runs first, so auth
     * problems surface as exceptions, and then the credential is asked for a token again and that
     * second value is returned. Its error mapping matches getAuthToken's, but it changes
     * authenticated only through verifyServerToken.
     */
    @Override
    public synchronized String getAccountId() throws CloudConnectorException {
        try {
            verifyServerToken();
            return serverCredential.getToken();
        } catch (UserRecoverableAuthException e) {
            CloudConnectorAuthenticationException sce = new CloudConnectorAuthenticationException("Session not authenticated", e);
            if (e.getIntent() != null) {
                sce.setResolutionIntent(e.getIntent());
            }
            throw sce;
        } catch (GoogleAuthException e) {
            Logger.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: " + e.getMessage());
            return null;
        } catch (IllegalArgumentException e) {
            Logger.LOG.error("GoogleDriveConnector.checkAuthentication() Failed to retrieve auth token: " + e.getMessage());
            throw new CloudConnectorAccountNotSetException("Cloud account not set");
        } catch (UserRecoverableAuthIOException e) {
            CloudConnectorAuthenticationException sce = new CloudConnectorAuthenticationException("Session not authenticated", e);
            if (e.getIntent() != null) {
                sce.setResolutionIntent(e.getIntent());
            }
            throw sce;
        } catch (IOException e) {
            e.printStackTrace();
            throw new CloudConnectorException("IO error (server check)", e);
        }
    }

    /**
     * Tries to fetch a server token first. If that yields null, it sends a probe request through
     * serverDrive so that a recoverable failure arrives as UserRecoverableAuthIOException with an
     * intent. If the probe succeeds, null is still returned.
     */
    private synchronized String verifyServerToken() throws CloudConnectorException {
        try {
            String token = fetchServerToken();
            // a lightweight call to trigger the authentication check
            if (token == null) {
                List<String> fields = new ArrayList<>();
                fields.add("user");
                // Joining the one-element list gives the fields value "user", the same probe that
                // getAuthToken uses.
                serverDrive.about().get().setFields(TextUtils.join(",", fields)).execute();
            }

            return token;
        } catch (UserRecoverableAuthIOException e) {
            CloudConnectorAuthenticationException sce = new CloudConnectorAuthenticationException("Session not authenticated", e);
            if (e.getIntent() != null) {
                sce.setResolutionIntent(e.getIntent());
            }

            authenticated = false;
            throw sce;
        } catch (IOException e) {
            e.printStackTrace();
            throw new CloudConnectorException("IO error (token check)", e);
        }
    }

    /**
     * Returns the server auth token, or null if it couldn't be retrieved.
     *
     * @return server auth token
     * @throws CloudConnectorException
     */
    public String fetchServerToken() throws CloudConnectorException {
        try {
            Logger.LOG.verbose("Getting server auth token");
            // UserRecoverableAuthException extends GoogleAuthException, so recoverable failures
            // also end in null here. That null is why verifyServerToken falls back to a probe
            // request.
            return serverCredential.getToken();
        } catch (GoogleAuthException e) {
            Logger.LOG.error("Failed to retrieve server auth token: " + e.getMessage());
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            throw new CloudConnectorException("IO error (get token)", e);
        }
    }

    @Override
    public void signOut() {
    }

    /**
     * The first call copies scopes, so initialize must already have run. Later calls only rebind
     * the activity and the current account name on the existing delegate.
     */
    @Override
    public IAuthActivityDelegate getAuthActivityDelegate(Activity activity) {
        if (authDelegate == null) {
            authDelegate = new GoogleDriveAuthActivityDelegate(activity, new ArrayList<>(scopes), accountName);
        } else {
            authDelegate.setActivity(activity);
            authDelegate.setAccountName(accountName);
        }

        return authDelegate;
    }

    @Override
    public synchronized void initialize(Context context, String cloudStorage, String label, IConnectorConfig config) {
        super.initialize(context, cloudStorage, label, config);

        // The config type is checked only after super.initialize has run, so the superclass state
        // is already set when an unsuitable config is rejected.
        if (config == null || !(config instanceof IGoogleDriveConnectorConfig)) {
            throw new IllegalArgumentException("Config must be instance of " + IGoogleDriveConnectorConfig.class.getCanonicalName());
        }

        scopes = ((IGoogleDriveConnectorConfig) config).getScopes();
        userCredential = GoogleAccountCredential.usingOAuth2(getContext(), scopes);
        userCredential.setSelectedAccountName(accountName);

        // credential requesting a server auth token
        serverCredential = createCredential(getContext(), scopes);
        serverCredential.setSelectedAccountName(accountName);

        String rootUrl = ((IGoogleDriveConnectorConfig) config).getRootUrl();
        // Both clients share the configured root URL but each gets its own HTTP transport, and
        // they differ only in their credential.
        userDrive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), userCredential).setRootUrl(rootUrl).build();
        serverDrive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), serverCredential).setRootUrl(rootUrl).build();

        Logger.LOG.info("Drive service initialized for account: " + userCredential.getSelectedAccountName());
    }

    /**
     * Requires a non-empty scope collection and fails the Preconditions check otherwise. It builds
     * one scope string from the prefix followed by the scopes joined with spaces, so scopes [s1,
     * s2] become prefix + "s1 s2".
     */
    public static GoogleAccountCredential createCredential(Context context, Collection<String> scopes) {
        Preconditions.checkArgument(scopes != null && scopes.iterator().hasNext());
        String prefix = "oauth2:server:client_id:CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com:api_scope:";
        String scope = prefix + Joiner.on(' ').join(scopes);
        return new GoogleAccountCredential(context, scope);
    }

    /**
     * Creates a single folder with no check for an existing one. Drive allows duplicate names, so
     * callers call findFolder first to avoid creating a second folder with the same name.
     */
    private com.google.api.services.drive.model.File createFolder(String folderName, String remoteParentId) throws IOException {
        List<String> parents = new ArrayList<>();
        parents.add(remoteParentId);

        com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
        fileMetadata.setName(folderName);
        fileMetadata.setParents(parents);
        fileMetadata.setMimeType("application/vnd.google-apps.folder");
        Drive.Files.Create create = userDrive.files().create(fileMetadata);
        return create.execute();
    }

    /**
     * Returns the first non-trashed (or trashed, if requested) folder with this exact name under
     * parentId, or null if there is none. When several match, the result follows the order of
     * Drive's response.
     */
    private com.google.api.services.drive.model.File findFolder(String name, String parentId, boolean trashed) throws IOException {
        com.google.api.services.drive.model.File result;
        // escape backslashes and quotes for the Drive query syntax
        String escapedName = name.replace("\\", "\\\\").replace("'", "\\'");
        String query = "'" + parentId + "' in parents and name='" + escapedName + "' and mimeType='" + "application/vnd.google-apps.folder" + "' and trashed=" + (trashed ? "true" : "false");
        Logger.LOG.info("Query: " + query);
        // Requesting the "files" field returns full file resources. Only the first page of results
        // is read.
        Drive.Files.List req = userDrive.files().list().setFields("files").setQ(query);
        FileList f = req.execute();
        if (f != null && f.getFiles() != null) {
            Logger.LOG.info("File list size: " + f.getFiles().size());
            result = f.getFiles().size() > 0 ? f.getFiles().get(0) : null;
        } else {
            Logger.LOG.verbose("File list is NULL.");
            result = null;
        }

        return result;
    }

    /**
     * Returns "root" when the path has no non-empty segments. With create false it returns null at
     * the first missing segment, and with create true it creates each missing segment under its
     * parent and continues.
     */
    private String resolveFolderPath(String path, boolean create) throws IOException {
        String[] nodes = TextUtils.split(path, "/");
        String remoteId = "root";
        for (String node : nodes) {
            if (TextUtils.isEmpty(node)) {
                continue;
            }

            com.google.api.services.drive.model.File f = findFolder(node, remoteId, false);
            if (f == null) {
                if (!create) {
                    return null;
                }

                f = createFolder(node, remoteId);
            }

            remoteId = f.getId();
        }

        return remoteId;
    }
}
