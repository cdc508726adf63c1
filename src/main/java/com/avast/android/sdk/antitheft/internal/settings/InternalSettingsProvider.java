package com.avast.android.sdk.antitheft.internal.settings;

import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import java.util.Collection;
import java.util.List;

/**
 * The settings of the anti-theft SDK: what the host changes through the public
 * {@link com.avast.android.sdk.antitheft.settings.SettingsProvider} and what the remote SET
 * commands change. Each setter stores the value; a setting that the backend keeps (a SettingKey)
 * is also sent to it as a status update. Listeners are told the key of each changed setting.
 */
public interface InternalSettingsProvider {

    void addSettingsChangeListener(SettingsChangeListener listener);
    void removeSettingsChangeListener(SettingsChangeListener listener);

    // trusted numbers (friends)
    void setTrustedNumbers(Collection<String> numbers);
    List<String> getTrustedNumbers();
    /**
     * The single number that the lock screen offers to call and that CC forwards to.
     */
    void setTrustedNumber(String number);
    String getTrustedNumber();

    // siren
    void setAlarmVolume(int volume);
    int getAlarmVolume();

    // lock
    void setLockEnabled(boolean enabled);
    boolean isLockEnabled();
    void setAutoLockEnabled(boolean enabled);
    boolean isAutoLockEnabled();
    void setLockTimeout(int timeout);
    int getLockTimeout();

    void setWipeEnabled(boolean enabled);
    boolean isWipeEnabled();
    void setWipeOnSimChange(boolean enabled);
    boolean isWipeOnSimChange();
    void setSimChangeDetectionEnabled(boolean enabled);
    boolean isSimChangeDetectionEnabled();
    void setNotifyOnSimChange(boolean enabled);
    boolean isNotifyOnSimChange();
    void setRemoteControlEnabled(boolean enabled);
    boolean isRemoteControlEnabled();
    void setPhotoCaptureEnabled(boolean enabled);
    boolean isPhotoCaptureEnabled();
    void setFrontCameraEnabled(boolean enabled);
    boolean isFrontCameraEnabled();
    void setPhotoOnFailedLogin(boolean enabled);
    boolean isPhotoOnFailedLogin();
    void setAudioRecordingEnabled(boolean enabled);
    boolean isAudioRecordingEnabled();
    void setHideIconEnabled(boolean enabled);
    boolean isHideIconEnabled();
    void setUsageStatsEnabled(boolean enabled);
    boolean isUsageStatsEnabled();
    void setDebugLoggingEnabled(boolean enabled);
    boolean isDebugLoggingEnabled();
    void setSilentMode(boolean enabled);
    boolean isSilentMode();
    void setWebProtectionEnabled(boolean enabled);
    boolean isWebProtectionEnabled();
    boolean isDeviceAdminEnabled();

    // battery
    void setBatteryAlertEnabled(boolean enabled);
    boolean isBatteryAlertEnabled();
    void setBatteryThreshold(int percent);
    int getBatteryThreshold();
    void setBatteryReporting(BatteryReportingEnum reporting);
    BatteryReportingEnum getBatteryReporting();

    // command center
    void setCallInterceptEnabled(boolean enabled);
    boolean isCallInterceptEnabled();
    void setMessageInterceptEnabled(boolean enabled);
    boolean isMessageInterceptEnabled();
    /**
     * The CC configuration started when the device is lost; null when none is set.
     */
    void setCcConfig(CcConfig config);
    CcConfig getCcConfig();
    /**
     * True when a CC configuration with a pin and at least one channel is set.
     */
    boolean isCcEnabled();

    String getCloudServiceUrl(CloudServiceEnum service);

    // blocking access to the device settings
    void setBlockAccessLevel(BlockAccessLevelEnum level);
    BlockAccessLevelEnum getBlockAccessLevel();
    void setBlockingPaused(boolean paused);
    boolean isBlockingPaused();

    // dial and launch, request PIN: custom activity class names (null: the config's classes)
    void setDialPinAndLaunch(boolean enabled);
    boolean isDialPinAndLaunch();
    String getLaunchActivityName();
    String getStealthActivityName();
    String getRequestPinActivityName();

    // settings that the backend keeps (SettingKey), changed by the remote SET commands
    void setAutoEnableGps(boolean enabled);
    boolean isAutoEnableGps();
    void setLostLock(boolean enabled);
    boolean isLostLock();
    void setLostSiren(boolean enabled);
    boolean isLostSiren();
    void setLostBlockUsbDebugging(boolean enabled);
    boolean isLostBlockUsbDebugging();
    void setLostForceMobileData(boolean enabled);
    boolean isLostForceMobileData();
    void setLostOnSimChange(boolean enabled);
    boolean isLostOnSimChange();
    void setReportSimChangeSms(boolean enabled);
    boolean isReportSimChangeSms();
    void setReportLocationSms(boolean enabled);
    boolean isReportLocationSms();
    void setSmsSendingAllowed(boolean enabled);
    boolean isSmsSendingAllowed();
    void setLostSendLocation(boolean enabled);
    boolean isLostSendLocation();
    void setLostTakeTheftie(boolean enabled);
    boolean isLostTakeTheftie();
    void setLostSendPersonalData(boolean enabled);
    boolean isLostSendPersonalData();
    void setLostRecordAudio(boolean enabled);
    boolean isLostRecordAudio();
    void setLocationOnLowBattery(boolean enabled);
    boolean isLocationOnLowBattery();
    void setPersonalDataOnLowBattery(boolean enabled);
    boolean isPersonalDataOnLowBattery();
    void setLostOnBtDisconnect(boolean enabled);
    boolean isLostOnBtDisconnect();
    void setLockText(String lockText);
    String getLockText();
    void setMakeLostOnPasswordFailure(boolean enabled);
    boolean isMakeLostOnPasswordFailure();
    void setSendSmsOnPasswordFailure(boolean enabled);
    boolean isSendSmsOnPasswordFailure();
    void setTakePictureOnPasswordFailure(boolean enabled);
    boolean isTakePictureOnPasswordFailure();
    void setGeofencing(boolean enabled, int radius, boolean sendSms);
    boolean isGeofencingEnabled();
    int getGeofencingRadius();
    boolean isGeofencingSendSms();
}
