/*
 * Declares the persisted runtime state of the anti-theft component: lost, enabled and registered
 * flags, lock and audio status, location reporting, call brightness, the command-control config,
 * privilege checks, and version and locale data. Several setters take a notifyBackend flag. In
 * StateProviderImpl that flag decides whether a value that differs from the stored one is also
 * sent to the backend before it is written. Getters return a default when nothing has been stored
 * yet.
 */
package com.avast.android.sdk.antitheft.internal.settings;

import android.location.Location;

import com.avast.android.sdk.antitheft.internal.audio.AudioStateEnum;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.mobilecloud.api.at.StatusValue;

import java.util.Set;

public interface StateProvider {

    String getSdkVersionName();
    String getSdkVersionCode();
    boolean isSystemPrivileged();
    long getSystemPrivilegeCheckTime();
    boolean isRootPrivileged();
    long getRootPrivilegeCheckTime();
    String getSystemLocale();
    String getGoogleDriveAuthorizationCode();
    Set<String> getSimsReported();
    boolean isRequestPinOnResume();
    String getSecurityToken();
    AudioStateEnum getAudioState();
    /**
     * Returns the stored state of one feature. In StateProviderImpl this is UNAVAILABLE when
     * nothing has been recorded for that feature.
     */
    StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType);

    void setBatteryLevel(int level);
    void setLocation(Location Location);
    void setAudioState(AudioStateEnum status);
    void setLockStatus(LockStatusEnum status);
    void setCcConfig(CcConfig config);
    void setFeatureState(StatusValue.FeatureListType.FeatureType featureType,
                         StatusValue.FeatureListType.FeatureState featureState);

    void setInstallationGuid(String guid);
    /**
     * With notifyBackend true, StateProviderImpl sends the name only when it differs from the
     * stored or device-default one; with false it only stores it.
     */
    void setAppVersionName(String versionName, boolean notifyBackend);
    void setSimsReported(Set<String> sims);
    void setEnabled(boolean enabled);
    /**
     * StateProviderImpl also records the current time as the check time on every call, whether or
     * not the value changed.
     */
    void setSystemPrivilege(boolean systemPrivilege, boolean notifyBackend);
    boolean isEnabled();
    String getInstallationGuid();
    void setLocationReportingInterval(int locationReportingInterval);
    void setSmsGateway(String smsGateway);
    void setAppVersionCode(String versionCode, boolean notifyBackend);
    void setLost(boolean lost);
    void setRootPrivilege(boolean rootPrivilege, boolean notifyBackend);
    void setCallBrightnessLevel(int callBrightnessLevel);
    void setMessage(String message);
    void setSdkVersionName(String sdkVersionName, boolean notifyBackend);
    void setDevicePinChanged(boolean devicePinChangedStatus);
    void setDeviceAdmin(boolean deviceAdmin, boolean notifyBackend);
    boolean isFirstLaunchOver();
    void markFirstLaunchOver();
    void setLocationReportingCommandLength(String locationReportingCommandLength);
    void setSdkVersionCode(String sdkVersionCode, boolean notifyBackend);
    void setCallBrightnessModeAutomatic(boolean callBrightnessModeAutomatic);
    void setSecurityToken(String securityToken);
    void setSystemLocale(String systemLocale, boolean notifyBackend);
    /**
     * Returns true until markFirstPushInitOver has been called once.
     */
    boolean isFirstPushInitPending();
    void markFirstPushInitOver();
    void setGoogleDriveAuthorizationCode(String code, boolean notifyBackend);


    boolean isLost();
    boolean isDevicePinChanged();
    LockStatusEnum getLockStatus();
    /**
     * StateProviderImpl sets the registered flag back to true only from setSecurityToken.
     */
    void markDeviceUnregistered();
    boolean isDeviceRegistered();
    String getSmsGateway();
    String getMessage();
    int getLocationReportingInterval();
    boolean isLocationReportingActive();
    /**
     * Only toggles the stored active flag that isLocationReportingActive reads.
     */
    void startLocationReporting();
    void stopLocationReporting();
    String getLocationReportingCommandLength();
    Location getLocation();
    boolean isCallBrightnessModeAutomatic();
    int getCallBrightnessLevel();
    /**
     * markCallStarted and markCallEnded toggle one stored flag that isCallStarted reads, so it
     * survives restarts.
     */
    void markCallStarted();
    void markCallEnded();
    boolean isCallStarted();
    CcConfig getCcConfig();
    String getAppVersionCode();
    String getAppVersionName();

    /**
     * Id of the command whose continuous location reporting runs, null when fixes go out as
     * events.
     */
    String getCommandId();
    /**
     * Passing null returns to the event mode described on getCommandId.
     */
    void setCommandId(String commandId);

    /**
     * Set when the lock screen changed the device password rules, so that unlocking reverts them.
     */
    boolean isPasswordRevertNeeded();
    void setPasswordRevertNeeded(boolean passwordRevertNeeded);

    /**
     * Re-reads on start what may have changed while the app was not running (the device admin
     * state) and tells the backend when it changed.
     */
    void restore();

    /**
     * @return true when the device has no Google Play services, so push cannot use GCM
     */
    boolean isGoogleCloudMessagingDisabled();

}
