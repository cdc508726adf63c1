package com.avast.android.sdk.antitheft.internal.cloud.cloudservice;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.lib.cloud.CloudConnector;
import com.avast.android.lib.cloud.CloudConnectorAccountNotSetException;
import com.avast.android.lib.cloud.CloudConnectorException;
import com.avast.android.lib.cloud.CloudConnectorFactory;
import com.avast.android.lib.cloud.ICloudConnector;
import com.avast.android.lib.cloud.authentication.IAuthenticationListener;
import com.avast.android.lib.cloud.config.IGoogleDriveConnectorConfig;
import com.avast.android.lib.cloud.enums.ProvidedConnector;
import com.avast.android.lib.cloud.filetransfer.BaseUploadFileTransfer;
import com.avast.android.at_play.R;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.cloud.CloudListenerManager;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;
import com.avast.mobilecloud.api.at.UploadedFile;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * The user's Google Drive, through the cloud library's Drive connector: files go into the
 * directory that the config names. The connected account is kept in the SDK's cloud preferences.
 */
public class CloudService implements IAuthenticationListener {

    private static final String PREFS = "anti-theft-cloud";
    private static final String KEY_ACCOUNT = "google_drive_account";

    private final Context context;
    private final ConfigProvider configProvider;
    private final CloudListenerManager cloudListenerManager;

    public CloudService(Context context, ConfigProvider configProvider, CloudListenerManager cloudListenerManager) {
        this.context = context;
        this.configProvider = configProvider;
        this.cloudListenerManager = cloudListenerManager;
    }

    public void initialize() {
        final String rootUrl = context.getString(R.string.sdk_backend_google_drive);
        ProvidedConnector.GOOGLE_DRIVE.setConnectorConfig(new IGoogleDriveConnectorConfig() {
            @Override
            public List<String> getScopes() {
                return Collections.singletonList("https://www.googleapis.com/auth/drive.file");
            }

            @Override
            public String getRootUrl() {
                return rootUrl;
            }
        });
        CloudConnector.addAuthListener(this);
    }

    public void stop() {
        LH.logger.debug("Cloud service stopped");
    }

    public CloudServiceEnum getServiceEnum() {
        return CloudServiceEnum.GOOGLE_DRIVE;
    }

    public UploadedFile.CloudService getProtocolCloudService() {
        return UploadedFile.CloudService.GOOGLE_DRIVE;
    }

    /**
     * Starts signing in to the account (without one, the user picks it); the result reaches the
     * connect listeners, and the account is kept once signed in.
     */
    public void connect(Activity activity, String accountName) {
        try {
            CloudConnectorFactory.getConnector(context, ProvidedConnector.GOOGLE_DRIVE, accountName).startAuthentication(activity);
        } catch (CloudConnectorException e) {
            LH.logger.warning(e, "Unable to connect Google Drive");
            cloudListenerManager.notifyConnectionFailed(getServiceEnum());
        }
    }

    public void disconnect() {
        getPreferences().edit().remove(KEY_ACCOUNT).apply();
    }

    public boolean isConnected() throws InsufficientPermissionException {
        return getAccountName() != null;
    }

    public String getAccountName() {
        return getPreferences().getString(KEY_ACCOUNT, null);
    }

    /**
     * @return the server's authorization code of the account, null when it cannot be had
     */
    public String getAccountId() {
        try {
            return getConnector().getAccountId();
        } catch (CloudConnectorException e) {
            LH.logger.warning(e, "Unable to get the cloud account id");
            return null;
        }
    }

    /**
     * @return the id of the uploaded file
     */
    public String upload(String filePath, InputStream fileStream, String fileName) throws CloudConnectorException, InsufficientPermissionException {
        BaseUploadFileTransfer transfer = new BaseUploadFileTransfer(filePath, fileStream,
                configProvider.getConfig().getCloudUploadRootDirectory() + "/" + fileName);
        getConnector().transferFile(transfer, null);
        return transfer.getRemoteId();
    }

    private ICloudConnector getConnector() throws CloudConnectorException {
        String accountName = getAccountName();
        if (accountName == null) {
            throw new CloudConnectorAccountNotSetException("Cloud account not set");
        }
        return CloudConnectorFactory.getConnector(context, ProvidedConnector.GOOGLE_DRIVE, accountName);
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void onAuthenticationStarted(ICloudConnector connector) {
    }

    @Override
    public void onAuthenticationSucceeded(ICloudConnector connector) {
        getPreferences().edit().putString(KEY_ACCOUNT, connector.getAccountName()).commit();
        cloudListenerManager.notifyConnected(getServiceEnum(), connector.getAccountName());
    }

    @Override
    public void onAuthenticationFailed(ICloudConnector connector) {
        cloudListenerManager.notifyConnectionFailed(getServiceEnum());
    }
}
