/*
 * Contract the presenter uses to reach the cloud upload settings model: list services, start a
 * connection, query status, refresh, and subscribe observers to connection, refresh and error
 * events.
 */
package com.avast.android.antitheft.settings.cloud.model;

import android.app.Activity;

import java.util.Collection;
import java.util.List;

public interface ICloudUploadSettingsModel {
    List<CloudService> getServices();

    void connect(Activity sourceActivity, CloudService service);

    void addObserver(ICloudUploadSettingsStateObserver o);

    boolean isConnected(CloudService service);

    void refreshConnections();

    void removeObserver(ICloudUploadSettingsStateObserver o);

    Collection<CloudService> getConnectedServices();

    /**
     * Callbacks carry the service and its account name, or the failure.
     */
    public interface ICloudUploadSettingsStateObserver {
        void onConnected(CloudService service, String accountName);

        void onRefreshed(CloudService service, String accountName);

        void onError(Throwable error);
    }
}
