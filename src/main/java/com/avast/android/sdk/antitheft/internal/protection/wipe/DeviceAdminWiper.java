package com.avast.android.sdk.antitheft.internal.protection.wipe;

import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.admin.InternalDeviceAdminProvider;

/**
 * Factory reset through the device administration, with the external storage.
 */
public class DeviceAdminWiper {

    private final InternalDeviceAdminProvider deviceAdminProvider;

    public DeviceAdminWiper(InternalDeviceAdminProvider deviceAdminProvider) {
        this.deviceAdminProvider = deviceAdminProvider;
    }

    public boolean isAvailable() {
        return deviceAdminProvider.hasGrantedPolicies(DeviceAdminInfo.USES_POLICY_WIPE_DATA);
    }

    public void wipe() throws InsufficientPermissionException {
        if (!isAvailable()) {
            throw new InsufficientPermissionException("Device administration does not allow wiping", InsufficientPermissionException.PermissionType.DEVICE_ADMIN);
        }
        deviceAdminProvider.getDevicePolicyManager().wipeData(DevicePolicyManager.WIPE_EXTERNAL_STORAGE);
    }
}
