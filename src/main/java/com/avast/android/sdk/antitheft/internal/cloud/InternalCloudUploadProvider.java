package com.avast.android.sdk.antitheft.internal.cloud;

import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.mobilecloud.api.at.EventRequest;

/**
 * Internal extension of CloudUploadProvider with lifecycle and upload calls that the public
 * interface lacks. Call initialize before any upload. The upload methods return nothing, so
 * callers get no result for an upload.
 */
public interface InternalCloudUploadProvider extends CloudUploadProvider{

    /**
     * Initialize cloud provider and cloud services. Call this before calling uploadEvent and uploadCommandFile.
     */
    void initialize();

    /**
     * Stop cloud provider and cloud services.
     */
    void stop();

    /**
     * Upload file of a command response to the cloud. Simplified method for just files on file system.
     *
     * @param commandId   identifier of command the file relates to
     * @param commandType type of related command
     * @param filePath    path to the file
     * @param fileName    how to name the file in cloud
     */
    void uploadCommandFile(String commandId, CommandTypeEnum commandType, String filePath, String fileName);

    /**
     * Upload file for an event to the cloud. Simplified method for just files on file system.
     *
     * @param eventType event type this file refers to
     * @param filePath  path to file
     */
    void uploadEvent(EventRequest.EventType eventType, String filePath, String fileName);

}
