/*
 * Exposes the public settings interface by passing each getter and setter straight to an internal
 * settings provider, sometimes under a different internal name, and adds change notification on
 * top. Client listeners are kept in a set. Adding the first one registers a single bridge listener
 * with the internal provider, and removing the last one unregisters it. The bridge forwards a
 * change to the clients only when its key is in a fixed whitelist, so changes to any other key
 * never reach them. Several public methods are aliases that read or write the same internal value;
 * the comments on them name the pairs.
 */
package com.avast.android.sdk.antitheft.internal.settings;

import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Implementation class of the {@linkplain SettingsProvider} interface. For details
 * see the interface documentation.
 *
 */
public class SettingsProviderImpl implements SettingsProvider {

    /**
     * Keys whose change notifications are passed on to client listeners; any other key reported by
     * the internal provider is dropped. The set is static and nothing here writes to it after
     * initialization, so every instance applies the same filter.
     */
    private static final HashSet<String> settingKeys = new HashSet<String>(Arrays.asList(new String[]{"settings_auto_enable_gps",
            "settings_lock_screen_text",
            "settings_lock_when_lost", "settings_siren_when_lost",
            "settings_settings_block", "settings_block_usb_debugging", "settings_force_data_connection", "settings_battery_reporting",
            "settings_battery_reporting_level", "settings_send_sms_to_my_avast", "settings_friend_numbers"}));

    /**
     * Backing store for every read and write. The constructor assigns it without a null check, so
     * a null provider fails on the first delegated call rather than at construction.
     */
    private InternalSettingsProvider internalProvider;

    /**
     * Client listeners. Because this is a HashSet, adding the same listener twice leaves one
     * entry, and the order in which listeners are called is not defined. Whether the set is empty
     * decides whether the bridge listener is registered with the internal provider.
     */
    private final HashSet<SettingsChangeListener> listeners = new HashSet<SettingsChangeListener>();

    /**
     * Bridge listener, registered with the internal provider only while at least one client
     * listener exists. It filters each reported key against settingKeys and fans accepted changes
     * out to all clients.
     */
    private SettingsChangeListener internalListener = new SettingsChangeListener() {

        @Override
        public void onSettingChanged(String key) {
            // Filter out the unwanted settings change keys
            if (settingKeys.contains(key)) {
                // The set's lock is held for the whole loop, so an add or remove call on another
                // thread waits until every client callback has returned.
                synchronized (listeners) {
                    for (SettingsChangeListener listener : listeners) {
                        listener.onSettingChanged(key);
                    }
                }
            }
        }
    };

    /**
     * Constructor for application-based settings management
     *
     * @param internalProvider internal implementation of the {@linkplain InternalSettingsProvider} class.
     */
    public SettingsProviderImpl(InternalSettingsProvider internalProvider) {
        this.internalProvider = internalProvider;
    }

    /**
     * Registers the bridge only on the change from zero clients to one, so the internal provider
     * gets one bridge registration per such change rather than one per client. A listener that is
     * already present is skipped before the lock is taken.
     */
    @Override
    public void addSettingsChangeListener(SettingsChangeListener listener) {
        if (!listeners.contains(listener)) {
            synchronized (listeners) {
                // The size is checked before the add. Checking it afterwards would always see at
                // least one entry, and the bridge would never be registered.
                if (listeners.size() == 0) {
                    internalProvider.addSettingsChangeListener(internalListener);
                }
                listeners.add(listener);
            }
        }
    }

    /**
     * Removing a listener that was never added does nothing. Removing the last one unregisters the
     * bridge, so with no clients the internal provider no longer calls into this object.
     */
    @Override
    public void removeSettingsChangeListener(SettingsChangeListener listener) {
        if (listeners.contains(listener)) {
            synchronized (listeners) {
                listeners.remove(listener);
                // The size is checked after the removal, so removing the only client leaves size
                // zero and triggers the unregister call.
                if (listeners.size() == 0) {
                    internalProvider.removeSettingsChangeListener(internalListener);
                }
            }
        }
    }

    /**
     * Writes the list of trusted numbers. setRelayNumber uses a different internal call,
     * setTrustedNumber, for a single number.
     */
    @Override
    public void setTrustedNumbers(Collection<String> numbers) {
        internalProvider.setTrustedNumbers(numbers);
    }

    @Override
    public List<String> getTrustedNumbers() {
        return internalProvider.getTrustedNumbers();
    }

    @Override
    public boolean isCcEnabled() {
        return internalProvider.isCcEnabled();
    }

    /**
     * Writes the internal lost-siren flag, the same value that setSirenWhenLost writes.
     * isAlarmEnabled and isSirenEnabled both read it back, so these four methods act on one value.
     */
    @Override
    public void setAlarmEnabled(boolean alarmEnabled) {
        internalProvider.setLostSiren(alarmEnabled);
    }

    @Override
    public boolean isAlarmEnabled() {
        return internalProvider.isLostSiren();
    }

    /**
     * Writes the internal lost-lock flag, which isLockEnabled reads.
     */
    @Override
    public void setLockEnabled(boolean lockEnabled) {
        internalProvider.setLostLock(lockEnabled);
    }

    @Override
    public boolean isLockEnabled() {
        return internalProvider.isLostLock();
    }

    @Override
    public void setWipeEnabled(boolean wipeEnabled) {
        internalProvider.setWipeEnabled(wipeEnabled);
    }

    @Override
    public boolean isWipeEnabled() {
        return internalProvider.isWipeEnabled();
    }

    /**
     * No range check is done here. Any int, including values outside 0 to 100, is handed unchanged
     * to the internal provider.
     */
    @Override
    public int getBatteryThreshold() {
        return internalProvider.getBatteryThreshold();
    }

    @Override
    public void setBatteryThreshold(int percent) {
        internalProvider.setBatteryThreshold(percent);
    }

    /**
     * Reads the same lost-siren flag as isAlarmEnabled.
     */
    @Override
    public boolean isSirenEnabled() {
        return internalProvider.isLostSiren();
    }

    /**
     * Controls the internal send-location-when-lost flag, the same one isLocationEnabled reads.
     */
    @Override
    public void setLocationEnabled(boolean locationEnabled) {
        internalProvider.setLostSendLocation(locationEnabled);
    }

    @Override
    public boolean isLocationEnabled() {
        return internalProvider.isLostSendLocation();
    }

    @Override
    public void setBlockAccessLevel(BlockAccessLevelEnum level) {
        internalProvider.setBlockAccessLevel(level);
    }

    @Override
    public BlockAccessLevelEnum getBlockAccessLevel() {
        return internalProvider.getBlockAccessLevel();
    }

    @Override
    public void setSimChangeDetectionEnabled(boolean enabled) {
        internalProvider.setSimChangeDetectionEnabled(enabled);
    }

    @Override
    public boolean isSimChangeDetectionEnabled() {
        return internalProvider.isSimChangeDetectionEnabled();
    }

    @Override
    public void setRemoteControlEnabled(boolean remoteControlEnabled) {
        internalProvider.setRemoteControlEnabled(remoteControlEnabled);
    }

    @Override
    public boolean isRemoteControlEnabled() {
        return internalProvider.isRemoteControlEnabled();
    }

    @Override
    public void setPhotoCaptureEnabled(boolean photoCaptureEnabled) {
        internalProvider.setPhotoCaptureEnabled(photoCaptureEnabled);
    }

    @Override
    public boolean isPhotoCaptureEnabled() {
        return internalProvider.isPhotoCaptureEnabled();
    }

    @Override
    public void setAutoLockEnabled(boolean enabled) {
        internalProvider.setAutoLockEnabled(enabled);
    }

    @Override
    public boolean isAutoLockEnabled() {
        return internalProvider.isAutoLockEnabled();
    }

    /**
     * Writes the internal SMS-sending-allowed flag. The second SMS setter near the end of this
     * class writes the same flag, and the last call made wins.
     */
    @Override
    public void setSmsAlertEnabled(boolean smsAlertEnabled) {
        internalProvider.setSmsSendingAllowed(smsAlertEnabled);
    }

    @Override
    public boolean isSmsAlertEnabled() {
        return internalProvider.isSmsSendingAllowed();
    }

    @Override
    public void setFrontCameraEnabled(boolean enabled) {
        internalProvider.setFrontCameraEnabled(enabled);
    }

    @Override
    public boolean isFrontCameraEnabled() {
        return internalProvider.isFrontCameraEnabled();
    }

    @Override
    public void setBatteryAlertEnabled(boolean enabled) {
        internalProvider.setBatteryAlertEnabled(enabled);
    }

    @Override
    public boolean isBatteryAlertEnabled() {
        return internalProvider.isBatteryAlertEnabled();
    }

    @Override
    public void setWipeOnSimChange(boolean enabled) {
        internalProvider.setWipeOnSimChange(enabled);
    }

    @Override
    public boolean isWipeOnSimChange() {
        return internalProvider.isWipeOnSimChange();
    }

    /**
     * setStartCcConfigWhenLost writes the same internal config, so the two calls overwrite each
     * other; getCcConfig returns whichever was set last.
     */
    @Override
    public void setCcConfig(CcConfig config) {
        internalProvider.setCcConfig(config);
    }

    @Override
    public CcConfig getCcConfig() {
        return internalProvider.getCcConfig();
    }

    @Override
    public void setUsageStatsEnabled(boolean enabled) {
        internalProvider.setUsageStatsEnabled(enabled);
    }

    @Override
    public boolean isUsageStatsEnabled() {
        return internalProvider.isUsageStatsEnabled();
    }

    /**
     * Writes the internal lost-take-theftie flag, which setTakeTheftieWhenLost also writes and
     * isTheftieEnabled reads.
     */
    @Override
    public void setTheftieEnabled(boolean enabled) {
        internalProvider.setLostTakeTheftie(enabled);
    }

    @Override
    public boolean isTheftieEnabled() {
        return internalProvider.isLostTakeTheftie();
    }

    @Override
    public void setHideIconEnabled(boolean enabled) {
        internalProvider.setHideIconEnabled(enabled);
    }

    @Override
    public boolean isHideIconEnabled() {
        return internalProvider.isHideIconEnabled();
    }

    @Override
    public void setAudioRecordingEnabled(boolean audioRecordingEnabled) {
        internalProvider.setAudioRecordingEnabled(audioRecordingEnabled);
    }

    @Override
    public boolean isAudioRecordingEnabled() {
        return internalProvider.isAudioRecordingEnabled();
    }

    @Override
    public void setPhotoOnFailedLogin(boolean enabled) {
        internalProvider.setPhotoOnFailedLogin(enabled);
    }

    @Override
    public boolean isPhotoOnFailedLogin() {
        return internalProvider.isPhotoOnFailedLogin();
    }

    @Override
    public void setDebugLoggingEnabled(boolean debugLoggingEnabled) {
        internalProvider.setDebugLoggingEnabled(debugLoggingEnabled);
    }

    @Override
    public boolean isDebugLoggingEnabled() {
        return internalProvider.isDebugLoggingEnabled();
    }

    @Override
    public void setNotifyOnSimChange(boolean enabled) {
        internalProvider.setNotifyOnSimChange(enabled);
    }

    @Override
    public boolean isNotifyOnSimChange() {
        return internalProvider.isNotifyOnSimChange();
    }

    @Override
    public String getCloudServiceUrl(CloudServiceEnum serviceCode) {
        return internalProvider.getCloudServiceUrl(serviceCode);
    }

    /**
     * The relay number and the trusted number are one stored value. This setter writes it, and
     * both getRelayNumber and getTrustedNumber return it.
     */
    @Override
    public void setRelayNumber(String relayNumber) {
        internalProvider.setTrustedNumber(relayNumber);
    }

    @Override
    public String getRelayNumber() {
        return internalProvider.getTrustedNumber();
    }

    /**
     * Returns the same value as getRelayNumber.
     */
    @Override
    public String getTrustedNumber() {
        return internalProvider.getTrustedNumber();
    }

    @Override
    public String getLockText() {
        return internalProvider.getLockText();
    }

    @Override
    public void setSilentMode(boolean silentModeEnabled) {
        internalProvider.setSilentMode(silentModeEnabled);
    }

    @Override
    public boolean isSilentMode() {
        return internalProvider.isSilentMode();
    }

    @Override
    public boolean isDeviceAdminEnabled() {
        return internalProvider.isDeviceAdminEnabled();
    }

    /**
     * The volume is handed on without any range check.
     */
    @Override
    public void setAlarmVolume(int volume) {
        internalProvider.setAlarmVolume(volume);
    }

    @Override
    public int getAlarmVolume() {
        return internalProvider.getAlarmVolume();
    }

    @Override
    public void setBatteryReporting(BatteryReportingEnum batteryReporting) {
        internalProvider.setBatteryReporting(batteryReporting);
    }

    @Override
    public BatteryReportingEnum getBatteryReporting() {
        return internalProvider.getBatteryReporting();
    }

    @Override
    public void setCallInterceptEnabled(boolean enabled) {
        internalProvider.setCallInterceptEnabled(enabled);
    }

    @Override
    public boolean isCallInterceptEnabled() {
        return internalProvider.isCallInterceptEnabled();
    }

    @Override
    public void setMessageInterceptEnabled(boolean enabled) {
        internalProvider.setMessageInterceptEnabled(enabled);
    }

    @Override
    public boolean isMessageInterceptEnabled() {
        return internalProvider.isMessageInterceptEnabled();
    }

    @Override
    public void setWebProtectionEnabled(boolean enabled) {
        internalProvider.setWebProtectionEnabled(enabled);
    }

    @Override
    public boolean isWebProtectionEnabled() {
        return internalProvider.isWebProtectionEnabled();
    }

    /**
     * The timeout in seconds is handed on without validation; zero or negative values reach the
     * internal provider as given.
     */
    @Override
    public void setLockTimeout(int seconds) {
        internalProvider.setLockTimeout(seconds);
    }

    @Override
    public int getLockTimeout() {
        return internalProvider.getLockTimeout();
    }

    /**
     * Alias of setAlarmEnabled; both write the internal lost-siren flag.
     */
    @Override
    public void setSirenWhenLost(boolean enabled) {
        internalProvider.setLostSiren(enabled);
    }

    /**
     * Alias of setTheftieEnabled; both write the internal lost-take-theftie flag.
     */
    @Override
    public void setTakeTheftieWhenLost(boolean enabled) {
        internalProvider.setLostTakeTheftie(enabled);
    }

    @Override
    public void setSendPersonalDataWhenLost(boolean enabled) {
        internalProvider.setLostSendPersonalData(enabled);
    }

    @Override
    public boolean isSendPersonalDataWhenLost() {
        return internalProvider.isLostSendPersonalData();
    }

    /**
     * Writes the internal personal-data-on-low-battery flag, which
     * isSendPersonalDataWhenLowBattery reads.
     */
    @Override
    public void setSendPersonalDataWhenLowBattery(boolean enabled) {
        internalProvider.setPersonalDataOnLowBattery(enabled);
    }

    @Override
    public boolean isSendPersonalDataWhenLowBattery() {
        return internalProvider.isPersonalDataOnLowBattery();
    }

    @Override
    public void setSendLocationWhenLowBattery(boolean enabled) {
        internalProvider.setLocationOnLowBattery(enabled);
    }

    @Override
    public boolean isSendLocationWhenLowBattery() {
        return internalProvider.isLocationOnLowBattery();
    }

    /**
     * Writes the internal lost-on-Bluetooth-disconnect flag, which isLostWhenBluetoothDisconnected
     * reads.
     */
    @Override
    public void setLostWhenBluetoothDisconnected(boolean enabled) {
        internalProvider.setLostOnBtDisconnect(enabled);
    }

    @Override
    public boolean isLostWhenBluetoothDisconnected() {
        return internalProvider.isLostOnBtDisconnect();
    }

    /**
     * Alias of setSmsAlertEnabled. It has no matching getter, so the value is read back through
     * isSmsAlertEnabled.
     */
    @Override
    public void setSendSmsToMyAvast(boolean enabled) {
        internalProvider.setSmsSendingAllowed(enabled);
    }

    /**
     * Alias of setCcConfig. A null config is passed on unchanged, and getCcConfig then returns
     * whatever the internal provider holds.
     */
    @Override
    public void setStartCcConfigWhenLost(CcConfig config) {
        internalProvider.setCcConfig(config);
    }
}
