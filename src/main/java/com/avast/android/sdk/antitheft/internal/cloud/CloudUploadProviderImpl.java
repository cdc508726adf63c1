/*
 * Exposes the public cloud upload API by passing each call straight to an
 * InternalCloudUploadProvider. Holders of this object reach only the six methods here, not the
 * upload, initialize and stop methods of the wrapped provider.
 */
package com.avast.android.sdk.antitheft.internal.cloud;

import android.app.Activity;

import com.avast.android.sdk.antitheft.cloud.CloudActivityDelegate;
import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.cloud.CloudUploadProvider;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

public class CloudUploadProviderImpl implements CloudUploadProvider {

    private InternalCloudUploadProvider internalProvider;

    /**
     * The given provider is stored as is and every method delegates to it, so it must be non-null
     * before the first call.
     */
    public CloudUploadProviderImpl(InternalCloudUploadProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    @Override
    public void connectService(Activity activity, CloudServiceEnum serviceEnum, String accountName) throws InsufficientPermissionException {
        internalProvider.connectService(activity, serviceEnum, accountName);
    }

    @Override
    public void disconnectService(CloudServiceEnum serviceEnum) {
        internalProvider.disconnectService(serviceEnum);
    }

    @Override
    public boolean isServiceConnected(CloudServiceEnum serviceEnum) {
        return internalProvider.isServiceConnected(serviceEnum);
    }

    @Override
    public String getAccountName(CloudServiceEnum serviceEnum) {
        return internalProvider.getAccountName(serviceEnum);
    }

    @Override
    public CloudActivityDelegate getActivityDelegate() {
        return internalProvider.getActivityDelegate();
    }

    @Override
    public void addConnectListener(CloudServiceConnectListener listener) {
        internalProvider.addConnectListener(listener);
    }
}
