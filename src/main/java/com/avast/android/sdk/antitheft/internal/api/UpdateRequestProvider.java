package com.avast.android.sdk.antitheft.internal.api;

import android.location.Location;

import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.mobilecloud.api.at.StatusValue;

import java.util.Collection;

/**
 * Setter-only contract. Every method returns void, so nothing here lets a caller read back a value
 * it has set.
 */
public interface UpdateRequestProvider {
    void setLostLock(boolean enabled);

    void setSmsSendingAllowed(boolean enabled);

    void setLostOnSimChange(boolean enabled);

    void setLastLocation(Location location);

    void setCcConfig(CcConfig localConfig);

    void setBatteryReporting(BatteryReportingEnum batteryReportingEnum);

    void setFeatureList(StatusValue.FeatureListType.Builder builder);

    void setPin(String pin);

    void setTrustedNumbers(Collection<String> trustedNumbers);

    void setAlarmEnabled(boolean enabled);

    /**
     * The contract sets no range for percentageProcess; any int is accepted at this level.
     */
    void setAlarmEnabledWithVolume(boolean enabled, int percentageProcess);

    void setStatusCcConfig(CcConfig ccConfig);

    /**
     * Single-number counterpart to setTrustedNumbers. The contract does not say whether it
     * replaces that collection or adds to it.
     */
    void setTrustedNumber(String trustedNumber);

    void setLockEnabled(boolean enabled);

    void setWipeEnabled(boolean enabled);

    void setAppVersionName(String appVersionName);

    void setSdkVersionName(String sdkVersionName);

    void setCloudAccount(String cloudAccount);

    void setDeviceModel(String deviceModel);

    void setLocale(String locale);

    void setLocationEnabled(boolean enabled);

    void setSimChangeDetectionEnabled(boolean enabled);

    void setRemoteControlEnabled(boolean enabled);

    void setPhotoCaptureEnabled(boolean enabled);

    void setAutoLockEnabled(boolean enabled);

    void setSmsAlertEnabled(boolean enabled);

    void setFrontCameraEnabled(boolean enabled);

    void setBatteryAlertEnabled(boolean enabled);

    void setWipeOnSimChange(boolean enabled);

    void setUsageStatsEnabled(boolean enabled);

    void setTheftieEnabled(boolean enabled);

    void setHideIconEnabled(boolean enabled);

    void setAudioRecordingEnabled(boolean enabled);

    void setPhotoOnFailedLogin(boolean enabled);

    void setDebugLoggingEnabled(boolean enabled);

    void setNotifyOnSimChange(boolean enabled);

    void setSilentMode(boolean enabled);

    void setCallInterceptEnabled(boolean enabled);

    void setMessageInterceptEnabled(boolean enabled);

    void setWebProtectionEnabled(boolean enabled);

    void setUsbDebuggingBlocked(boolean enabled);

    void setSirenEnabled(boolean enabled);

    void setDeviceAdminEnabled(boolean hasAdmin);
}
