/*
 * Uploads files that belong to commands or events, first to the Google Drive service and, when
 * that throws, as raw attachments sent straight to the backend. A new upload is tried only while a
 * data connection exists; when offline or when the attempt returns false, the file is stored in
 * one of two maps of postponed uploads, keyed by command id or by event type. A connection-change
 * callback drains both maps on a background executor and retries each entry, re-queueing failures.
 * Fields are filled by a Dagger component in the constructor, and initialize must run first so
 * this object is registered for connectivity and connect notifications.
 */
package com.avast.android.sdk.antitheft.internal.cloud;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.avast.android.lib.cloud.CloudConnectorAccountNotSetException;
import com.avast.android.lib.cloud.CloudConnectorAuthenticationException;
import com.avast.android.lib.cloud.CloudConnectorException;
import com.avast.android.lib.cloud.CloudConnectorLocalIOException;
import com.avast.android.lib.cloud.CloudConnectorServerException;
import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.cloud.cloudservice.CloudService;
import com.avast.android.sdk.antitheft.internal.cloud.dagger.CloudComponent;
import com.avast.android.sdk.antitheft.internal.cloud.dagger.DaggerCloudComponent;
import com.avast.android.sdk.antitheft.internal.command.push.PushCommandMap;
import com.avast.android.sdk.antitheft.internal.dagger.AntiTheftComponent;
import com.avast.android.sdk.antitheft.internal.network.ConnectionChangeListener;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.FileAttachment;
import com.avast.mobilecloud.api.at.RawFile;
import com.avast.mobilecloud.api.at.UploadedFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okio.ByteString;

import retrofit.RetrofitError;

/**
 * Uploads files of commands and events to the cloud.
 */
public class InternalCloudUploadProviderImpl implements CloudServiceConnectListener,
        InternalCloudUploadProvider, ConnectionChangeListener {

    @Inject
    Context mContext;

    @Inject
    StateProvider mStateProvider;

    /**
     * The named qualifier selects the Google Drive binding; it is the only service getCloudService
     * maps and the one every upload goes to.
     */
    @Inject
    @Named("GOOGLE_DRIVE")
    CloudService mGoogleDriveCloudService;

    @Inject
    CloudActivityDelegate mCloudActivityDelegate;

    @Inject
    CloudListenerManager mCloudListenerManager;

    @Inject
    ConnectionProvider mConnectionProvider;

    @Inject
    AntiTheftBackendApiWrapper mApiWrapper;

    @Inject
    EventRequestProvider mEventRequestProvider;

    @Inject
    UpdateRequestProvider mUpdateRequestProvider;

    /**
     * Built from the core's AntiTheftComponent and kept after injection; it supplies every
     * injected field above.
     */
    private CloudComponent cloudComponent;

    /**
     * Volatile so the write in initialize is seen by onConnectionChanged on any thread; it is only
     * ever set, and stop leaves it true, so retries on reconnect continue after stop.
     */
    private volatile boolean initialized = false;

    /**
     * Files of command that were not uploaded yet.
     */
    private Map<String, PostponedUpload> postponedCommandUploads = new HashMap<String, PostponedUpload>();

    /**
     * Files of events that were not uploaded yet.
     */
    private Map<EventRequest.EventType, PostponedUpload> postponedEventUploads = new HashMap<EventRequest.EventType, PostponedUpload>();

    /**
     * Injection happens inside the constructor, so every dependency field is set before any other
     * method can be called.
     */
    public InternalCloudUploadProviderImpl(AntiTheftCore core) {
        cloudComponent = createCloudComponent(core);
        cloudComponent.inject(this);
    }

    /**
     * Protected so a subclass can build a different component; the cast throws ClassCastException
     * if the core's component is not an AntiTheftComponent.
     */
    protected CloudComponent createCloudComponent(AntiTheftCore core) {
        return DaggerCloudComponent.builder()
                .antiTheftComponent((AntiTheftComponent) core.getComponent())
                .build();
    }

    @Override
    public void initialize() {
        // The service is set up before this object listens for connectivity, and the flag is set
        // last, so onConnectionChanged ignores connection events that arrive before both
        // registrations are done.
        mGoogleDriveCloudService.initialize();
        mConnectionProvider.addListener(this);
        mCloudListenerManager.addConnectListener(this);

        initialized = true;
    }

    @Override
    public void stop() {
        // Only the Drive service is stopped; the listener registrations and the initialized flag
        // stay in place.
        mGoogleDriveCloudService.stop();
    }

    @Override
    public void uploadCommandFile(String commandId, CommandTypeEnum commandType, String filePath, String fileName) {
        // With a null stream, cloudService.upload gets only the path, and the attachment fallback
        // opens filePath itself.
        uploadCommandFileFromStream(commandId, commandType, filePath, null, fileName);
    }

    /**
     * Short-circuit evaluation means no upload is tried while offline; the queued entry keeps only
     * path and name, so a given stream is not retained and a later retry reads from filePath.
     */
    public void uploadCommandFileFromStream(String commandId, CommandTypeEnum commandType, String filePath, InputStream fileStream, String fileName) {
        // postpone if no data connection is available or if the upload fails
        if (!mConnectionProvider.isConnected() || !tryUploadFromStream(commandId, commandType, null, filePath, fileStream, fileName)) {
            postponeUpload(new PostponedUpload(commandId, commandType, filePath, fileName));
        }
    }

    @Override
    public void uploadEvent(EventRequest.EventType eventType, String filePath, String fileName) {
        uploadEventFromStream(eventType, filePath, null, fileName);
    }

    public void uploadEventFromStream(EventRequest.EventType eventType, String filePath, InputStream fileStream, String fileName) {
        // postpone if no data connection is available or if the upload fails
        if (!mConnectionProvider.isConnected() || !tryUploadFromStream(null, null, eventType, filePath, fileStream, fileName)) {
            postponeUpload(new PostponedUpload(eventType, filePath, fileName));
        }
    }

    /**
     * Called only on entries already taken out of the maps; every failure, offline or upload, goes
     * back through postponeUpload, which raises the retry count again.
     */
    private void retryPostponedUpload(PostponedUpload upload) {
        if (!mConnectionProvider.isConnected()) {
            postponeUpload(upload); // put back to queue
        } else {
            if (!tryUpload(upload.getCommandId(), upload.getCommandType(), upload.getEventType(), upload.getFilePath(), upload.getFileName())) {
                postponeUpload(upload);
            }
        }
    }

    /**
     * Always passes a null stream, so retried files are read from their path.
     */
    protected boolean tryUpload(String commandId, CommandTypeEnum commandType, EventRequest.EventType eventType,
                                String filePath, String fileName) {
        return tryUploadFromStream(commandId, commandType, eventType, filePath, null, fileName);
    }

    /**
     * Returns true only when the file reached the backend, either as a Drive file id or through
     * the attachment fallback. A command needs both commandId and commandType, an event needs
     * eventType; with neither, nothing is sent and the result is false even though the Drive
     * upload already ran.
     */
    protected boolean tryUploadFromStream(String commandId, CommandTypeEnum commandType, EventRequest.EventType eventType,
                                          String filePath, InputStream fileStream, String fileName) {
        boolean success;

        CloudService cloudService = getGoogleDriveService();
        try {
            // Each catch below logs, reports an upload-status change for the service, and retries
            // the same file as a plain attachment.
            String fileId = cloudService.upload(filePath, fileStream, fileName);
            if (commandId != null && commandType != null) {
                success = sendCommandFile(commandId, commandType, cloudService, fileId, null, null);
            } else if (eventType != null) {
                success = sendEventFile(eventType, cloudService, fileId, null, null);
            } else {
                success = false;
            }
        } catch (CloudConnectorAuthenticationException e) {
            LH.logger.warning(e, "Cloud upload failed due to authentication error");
            // Only the authentication failure also sends a CLOUD_CONNECTION_FAILED event to the
            // backend.
            notifyConnectionFailed();
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fall back to sending the file as an attachment
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        } catch (CloudConnectorAccountNotSetException e) {
            LH.logger.warning(e, "Cloud upload failed. " + e.getMessage());
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fallback
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        } catch (CloudConnectorServerException e) {
            LH.logger.warning(e, "Cloud upload failed due to server error");
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fallback
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        } catch (CloudConnectorLocalIOException e) {
            LH.logger.warning(e, "Cloud upload failed due to connection error");
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fallback
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        } catch (CloudConnectorException e) {
            LH.logger.warning(e, "Cloud upload failed");
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fallback
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        } catch (InsufficientPermissionException e) {
            LH.logger.warning(e, "Cloud upload failed due insufficient permissions");
            mCloudListenerManager.notifyUploadStatusChanged(cloudService.getServiceEnum());
            // fallback
            success = tryUploadFallback(commandId, commandType, eventType, filePath, fileStream);
        }

        return success;
    }

    /**
     * Sends the file content instead of a Drive reference. Here a command needs only commandId, so
     * a null commandType still reaches sendCommandFile.
     */
    private boolean tryUploadFallback(String commandId, CommandTypeEnum commandType, EventRequest.EventType eventType, String filePath,
                                      InputStream fileStream) {
        boolean success;
        if (commandId != null) {
            success = sendCommandFile(commandId, commandType, null, null, filePath, fileStream);
        } else if (eventType != null) {
            success = sendEventFile(eventType, null, null, filePath, fileStream);
        } else {
            success = false;
        }
        return success;
    }

    /**
     * One source is used: a non-null cloudService turns fileId into an uploaded-file reference,
     * otherwise filePath or fileStream is read into a raw attachment. The attachment is encoded
     * into a DataRequest whose command type comes from PushCommandMap; a RetrofitError from
     * sendData yields false, logged at info when caused by VaarException and at warning otherwise.
     */
    private boolean sendCommandFile(String commandId, CommandTypeEnum commandType, CloudService cloudService, String
            fileId, String filePath, InputStream fileStream) {
        boolean success;
        FileAttachment fileAttachment;
        if (cloudService != null) {
            fileAttachment = createUploadedAttachment(cloudService, fileId);
        } else {
            fileAttachment = createFileAttachment(filePath, fileStream);
        }

        if (fileAttachment != null) {
            try {
                DataRequest dataRequest = new DataRequest.Builder().command_id(commandId)
                        .command_type(PushCommandMap.getTypesByCommand().get(commandType))
                        .content(ByteString.of(FileAttachment.ADAPTER.encode(fileAttachment)))
                        .build();
                mApiWrapper.sendData(dataRequest);
                success = true;
            } catch (RetrofitError e) {
                if (e.getCause() != null && e.getCause() instanceof VaarException) {
                    LH.logger.info(e, "Failed to upload command file");
                    success = false;
                } else {
                    LH.logger.warning(e, "Failed to upload command file - unknown error");
                    success = false;
                }
            }
        } else {
            LH.logger.warning("Could not send event file to the server");
            success = false;
        }
        return success;
    }

    /**
     * Returns null when the file cannot be opened or read. The MIME type comes from the path's
     * extension, for example a path ending in .jpg maps to image/jpeg through the platform
     * MimeTypeMap, and is left out when unknown. The name sent is the last path segment even when
     * the bytes come from a given stream.
     */
    private FileAttachment createFileAttachment(String filePath, InputStream fileStream) {
        FileAttachment fileAttachment = null;
        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);

        File file = new File(filePath);
        try {
            // open the file if no stream was given
            if (fileStream == null) {
                fileStream = new FileInputStream(file);
            }
            RawFile.Builder rawFileBuilder = new RawFile.Builder().name(file.getName())
                    .content(ByteString.read(fileStream, fileStream.available()));
            if (mimeType != null) {
                rawFileBuilder.mime_type(mimeType);
            }
            fileAttachment = new FileAttachment.Builder().raw(rawFileBuilder.build()).build();
        } catch (FileNotFoundException e) {
            LH.logger.debug(e, "File not found.");
        } catch (IOException e) {
            LH.logger.debug(e, "IO Exception.");
        } finally {
            // Closes a caller-supplied stream as well, in every case, so it cannot be reused
            // afterwards.
            IOUtils.closeQuietly(fileStream);
        }
        return fileAttachment;
    }

    /**
     * Same source choice as sendCommandFile, but the attachment goes out through
     * sendEventWithAttachment, and success is true as soon as that call returns because no error
     * is caught here.
     */
    private boolean sendEventFile(EventRequest.EventType eventType, CloudService cloudService, String fileId, String filePath,
                                  InputStream fileStream) {
        boolean success;
        FileAttachment fileAttachment;
        if (cloudService != null) {
            fileAttachment = createUploadedAttachment(cloudService, fileId);
        } else {
            fileAttachment = createFileAttachment(filePath, fileStream);
        }

        if (fileAttachment != null) {
            mEventRequestProvider.sendEventWithAttachment(eventType, fileAttachment);
            success = true;
        } else {
            LH.logger.warning("Could not send event file to the server");
            success = false;
        }
        return success;
    }

    /**
     * Builds a reference instead of content: the backend receives the Drive file id and the
     * service's protocol identifier.
     */
    private FileAttachment createUploadedAttachment(CloudService cloudService, String fileId) {
        UploadedFile uploadedFile = new UploadedFile.Builder()
                .file_id(fileId)
                .cloud_service(cloudService.getProtocolCloudService())
                .build();
        return new FileAttachment.Builder().uploaded(uploadedFile).build();
    }

    @Override
    public CloudActivityDelegate getActivityDelegate() {
        return mCloudActivityDelegate;
    }

    @Override
    public void connectService(Activity activity, CloudServiceEnum serviceType, String accountName) throws InsufficientPermissionException {
        // Throws IllegalArgumentException, through getCloudService, for any service other than
        // GOOGLE_DRIVE.
        getCloudService(serviceType).connect(activity, accountName);
    }

    @Override
    public void disconnectService(CloudServiceEnum serviceType) {
        getCloudService(serviceType).disconnect();
    }

    /**
     * A missing permission during the check counts as not connected instead of propagating.
     */
    @Override
    public boolean isServiceConnected(CloudServiceEnum serviceType) {
        boolean connected;
        try {
            connected = getCloudService(serviceType).isConnected();
        } catch (InsufficientPermissionException e) {
            LH.logger.info(e, "Cloud authentication check failed");
            connected = false;
        }
        return connected;
    }

    @Override
    public String getAccountName(CloudServiceEnum serviceType) {
        return getCloudService(serviceType).getAccountName();
    }

    @Override
    public void addConnectListener(CloudServiceConnectListener listener) {
        mCloudListenerManager.addConnectListener(listener);
    }

    /**
     * The only mapping from enum to service; any value without a case here throws, and a null
     * value makes the switch throw NullPointerException.
     */
    private CloudService getCloudService(CloudServiceEnum serviceType) {
        switch (serviceType) {
            case GOOGLE_DRIVE:
                return mGoogleDriveCloudService;
            default:
                throw new IllegalArgumentException("Unknown cloud service" + serviceType.toString());
        }
    }

    private CloudService getGoogleDriveService() {
        return mGoogleDriveCloudService;
    }

    /**
     * The count is raised before the check, so a command entry is queued on its first and second
     * postponement, and on the third it is dropped and an UPLOAD_RETRIES_EXCEEDED error is
     * confirmed for the command. Event entries have no limit. An entry with neither command id nor
     * event type is discarded.
     */
    protected synchronized void postponeUpload(PostponedUpload upload) {
        upload.incrementRetryCount();

        String commandId = upload.getCommandId();

        if (commandId != null && upload.getRetryCount() > 2) {
            LH.logger.info("Upload of file for command [" + commandId + "] exceeded");
            mApiWrapper.sendPostConfirmError(commandId, UploadedFile.CloudError.UPLOAD_RETRIES_EXCEEDED.getValue());
        } else if (commandId != null) {
            // Keyed by command id, so a later file for the same command replaces the one waiting.
            postponedCommandUploads.put(commandId, upload);
        } else if (upload.getEventType() != null) {
            // Keyed by event type, so a second postponed file for the same type replaces the
            // first.
            postponedEventUploads.put(upload.getEventType(), upload);
        }
    }

    /**
     * Each map is emptied under the lock before retrying, so entries re-queued by postponeUpload
     * land in the fresh map and are not retried again in this pass; retries run outside the lock,
     * so new uploads can queue meanwhile.
     */
    public void retryPostponedUploads() {
        // make copy and clear, so we can refill again after a connectivity change happens
        Map<String, PostponedUpload> commandUploads;
        synchronized (this) {
            commandUploads = new HashMap<String, PostponedUpload>(postponedCommandUploads);
            postponedCommandUploads.clear();
        }
        LH.logger.debug("Retrying postponed cloud command uploads, file count: " + commandUploads.size());
        for (PostponedUpload upload : commandUploads.values()) {
            retryPostponedUpload(upload);
        }

        Map<EventRequest.EventType, PostponedUpload> eventUploads;
        synchronized (this) {
            eventUploads = new HashMap<EventRequest.EventType, PostponedUpload>(postponedEventUploads);
            postponedEventUploads.clear();
        }
        LH.logger.debug("Retrying postponed cloud event uploads, file count: " + eventUploads.size());
        for (PostponedUpload upload : eventUploads.values()) {
            retryPostponedUpload(upload);
        }
    }

    /**
     * Acts only after initialize and only when the connection comes up; the retries run on
     * AntiTheftAsync.executor instead of the calling thread.
     */
    @Override
    public void onConnectionChanged(boolean connected) {
        // check if data connection got back and if so, retry uploads
        if (initialized && connected) {
            // When Drive is not connected its service is stopped first; the retries below still
            // run afterwards.
            if (!this.isServiceConnected(CloudServiceEnum.GOOGLE_DRIVE)) {
                stop();
            }

            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    retryPostponedUploads();
                }
            });
        }
    }

    @Override
    public void onServiceConnected(final CloudServiceEnum service) {
        LH.logger.info("Cloud service %s connected", service.name());
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (CloudServiceEnum.GOOGLE_DRIVE == service) {
                    String accountId = mGoogleDriveCloudService.getAccountId();
                    mStateProvider.setGoogleDriveAuthorizationCode(accountId, true);
                    if (!TextUtils.isEmpty(accountId)) {
                        mUpdateRequestProvider.setGoogleDriveAuthCode(accountId);
                    }
                }
            }
        });
    }

    /**
     * The error text is ignored; any connection error becomes one CLOUD_CONNECTION_FAILED event.
     */
    @Override
    public void onServiceConnectionError(CloudServiceEnum service, String error) {
        notifyConnectionFailed();
    }

    private void notifyConnectionFailed() {
        mEventRequestProvider.sendEvent(EventRequest.EventType.CLOUD_CONNECTION_FAILED);
    }

    /**
     * Holds files to be uploaded if connection was not available at upload time
     */
    private static class PostponedUpload {
        /**
         * Only one of commandId or eventType is set, depending on the constructor used;
         * postponeUpload uses that to pick the map.
         */
        private String commandId;
        private CommandTypeEnum commandType;
        private EventRequest.EventType eventType;
        private String filePath;
        private String fileName;
        /**
         * Counts postponements, not attempts: postponeUpload raises it on every call, including
         * the first one for a new upload.
         */
        private int retryCount = 0;

        public PostponedUpload(EventRequest.EventType eventType, String filePath, String fileName) {
            this.eventType = eventType;
            this.filePath = filePath;
            this.fileName = fileName;
        }

        public PostponedUpload(String commandId, CommandTypeEnum commandType, String filePath, String fileName) {
            this.commandId = commandId;
            this.commandType = commandType;
            this.filePath = filePath;
            this.fileName = fileName;
        }

        void incrementRetryCount() {
            retryCount++;
        }

        public String getCommandId() {
            return commandId;
        }

        public CommandTypeEnum getCommandType() {
            return commandType;
        }

        public EventRequest.EventType getEventType() {
            return eventType;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileName() {
            return fileName;
        }

        public int getRetryCount() {
            return retryCount;
        }

    }

}
