package com.avast.android.sdk.antitheft.internal.protection.theftie;

import com.avast.android.sdk.antitheft.command.CommandTypeEnum;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.mobilecloud.api.at.EventRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture to a file and uploads it: for its command, or, without one (a wrong PIN), as a
 * file of the password check failure event.
 */
public class TheftieResultProviderImpl implements TheftieResultProvider {

    private final InternalCloudUploadProvider internalCloudUploadProvider;

    public TheftieResultProviderImpl(InternalCloudUploadProvider internalCloudUploadProvider) {
        this.internalCloudUploadProvider = internalCloudUploadProvider;
    }

    @Override
    public void onTheftieTaken(String commandId, Theftie theftie) {
        File file;
        try {
            file = File.createTempFile("theftie_", ".jpg");
            FileOutputStream output = new FileOutputStream(file);
            try {
                output.write(theftie.getImageBytes());
            } finally {
                output.close();
            }
        } catch (IOException e) {
            LH.logger.error(e, "Unable to save the picture");
            return;
        }

        if (commandId != null) {
            internalCloudUploadProvider.uploadCommandFile(commandId, CommandTypeEnum.TAKE_PICTURE, file.getAbsolutePath(), file.getName());
        } else {
            internalCloudUploadProvider.uploadEvent(EventRequest.EventType.PASSWORD_CHECK_FAILURE, file.getAbsolutePath(), file.getName());
        }
    }
}
