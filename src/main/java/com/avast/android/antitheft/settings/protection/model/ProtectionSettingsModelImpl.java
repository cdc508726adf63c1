/*
 * Backs the protection options with two stores. Most options read and write SettingsProvider
 * directly, while a few go through AbstractSharedPreferencesModel's getBoolean, putBoolean,
 * getLong and putLong under this model's preferences name. Every preference-backed boolean
 * defaults to true, and the idle interval defaults to 259200000 until something is saved. Several
 * methods map onto an SDK setting with a different name, and some pairs split reading and writing
 * across two settings, so the body, not the method name, tells which value changes.
 */
package com.avast.android.antitheft.settings.protection.model;

import android.content.Context;

import com.avast.android.antitheft.base.model.AbstractSharedPreferencesModel;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

public class ProtectionSettingsModelImpl extends AbstractSharedPreferencesModel implements IProtectionSettingsModel {

    private SettingsProvider settingsProvider;

    public ProtectionSettingsModelImpl(Context context, SettingsProvider settingsProvider) {
        super(context);
        this.settingsProvider = settingsProvider;
    }

    @Override
    protected String getPreferencesName() {
        return "protections_settings";
    }

    @Override
    public void setProtectionEnabled(boolean enabled) {
        // Setter and getter both use the SDK web-protection flag, so setProtectionEnabled and
        // isProtectionEnabled stay in step.
        settingsProvider.setWebProtectionEnabled(enabled);
    }

    @Override
    public boolean isUninstallProtected() {
        // The answer comes from the SDK battery-alert setting, and the interface offers no
        // matching setter.
        return settingsProvider.isBatteryAlertEnabled();
    }

    @Override
    public void setLockWhenIdle(boolean enabled) {
        putBoolean("pref_lock_when_idle", enabled);
    }

    @Override
    public boolean isLockWhenIdle() {
        // The default is true, so a fresh install reports this option as on until the user turns
        // it off.
        return getBoolean("pref_lock_when_idle", true);
    }

    @Override
    public void setSimChangeAlarm(boolean enabled) {
        settingsProvider.setSimChangeDetectionEnabled(enabled);
    }

    @Override
    public boolean isSimChangeAlarm() {
        return settingsProvider.isSimChangeDetectionEnabled();
    }

    /**
     * The SDK locks the phone on low battery while its usage stats setting is on.
     */
    @Override
    public void setLockOnLowBattery(boolean enabled) {
        settingsProvider.setUsageStatsEnabled(enabled);
    }

    @Override
    public boolean isLockOnLowBattery() {
        return settingsProvider.isUsageStatsEnabled();
    }

    @Override
    public void setLoudAlarm(boolean enabled) {
        // This writes setAlarmEnabled, while isLoudAlarm reads isSirenEnabled, two separately
        // named SDK settings.
        settingsProvider.setAlarmEnabled(enabled);
    }

    @Override
    public boolean isLoudAlarm() {
        return settingsProvider.isSirenEnabled();
    }

    @Override
    public boolean isHiddenMode() {
        return settingsProvider.isHideIconEnabled();
    }

    @Override
    public void setHiddenMode(boolean enabled) {
        settingsProvider.setHideIconEnabled(enabled);
    }

    @Override
    public boolean isWipeOnCommand() {
        return settingsProvider.isWipeEnabled();
    }

    @Override
    public void setWipeOnCommand(boolean enabled) {
        settingsProvider.setWipeEnabled(enabled);
    }

    @Override
    public boolean isProtectionEnabled() {
        return settingsProvider.isWebProtectionEnabled();
    }

    @Override
    public boolean isCcConfigured() {
        CcConfig ccConfig = settingsProvider.getCcConfig();

        // A missing config reads as not configured, and a stored number alone does not count; only
        // isEnabled decides.
        return ccConfig != null && ccConfig.isEnabled();
    }

    @Override
    public void setCcNumber(String number) {
        // The relay number written here is separate from the trusted-number list that
        // FriendListModelImpl edits and from the CcConfig that CcSettingsModelImpl stores.
        settingsProvider.setRelayNumber(number);
    }

    @Override
    public String getCcNumber() {
        return settingsProvider.getTrustedNumber();
    }

    @Override
    public void setBackupPersonalDataWhenLost(boolean enabled) {
        settingsProvider.setSendPersonalDataWhenLost(enabled);
    }

    @Override
    public boolean isBackupPersonalDataWhenLost() {
        return settingsProvider.isSendPersonalDataWhenLost();
    }

    @Override
    public void setBackupImagesWhenLost(boolean enabled) {
        putBoolean("pref_backup_images_when_lost", enabled);
    }

    @Override
    public boolean isBackupImagesWhenLost() {
        return getBoolean("pref_backup_images_when_lost", true);
    }

    @Override
    public void setRemoteSmsEnabled(boolean enabled) {
        settingsProvider.setRemoteControlEnabled(enabled);
    }

    @Override
    public boolean isCcLocked() {
        // isCcLocked and setCcLocked share the SDK call-intercept setting, so they round-trip.
        return settingsProvider.isCallInterceptEnabled();
    }

    /**
     * The battery level (percent) of the low-battery lock: the SDK's battery threshold.
     */
    @Override
    public void setLockCounter(int index) {
        // The int is passed through unchanged; no range is checked here.
        settingsProvider.setBatteryThreshold(index);
    }

    @Override
    public int getLockCounter() {
        return settingsProvider.getBatteryThreshold();
    }

    @Override
    public void setAlarmOnBoot(boolean enabled) {
        // This writes the SDK silent-mode flag, and no getter exists, so its state cannot be read
        // back through this model.
        settingsProvider.setSilentMode(enabled);
    }

    @Override
    public boolean isGpsEnabled() {
        return settingsProvider.isLocationEnabled();
    }

    @Override
    public void setGpsEnabled(boolean enabled) {
        settingsProvider.setLocationEnabled(enabled);
    }

    @Override
    public boolean isTheftieEnabled() {
        return settingsProvider.isTheftieEnabled();
    }

    @Override
    public void setTheftieEnabled(boolean enabled) {
        settingsProvider.setTheftieEnabled(enabled);
    }

    @Override
    public boolean isNotifyFriendsOnSimChange() {
        return settingsProvider.isNotifyOnSimChange();
    }

    @Override
    public void setNotifyFriendsOnSimChange(boolean enabled) {
        settingsProvider.setNotifyOnSimChange(enabled);
    }

    /**
     * The SDK's lock screen text, which SET LOCK_TEXT changes too.
     */
    @Override
    public String getLockScreenMessage() {
        String message = settingsProvider.getLockText();
        // A missing lock text becomes an empty string, so callers never receive null.
        return message == null ? "" : message;
    }

    @Override
    public void setLockScreenMessage(String message) {
        // The write goes through the LockScreenProvider of the AntiTheft instance obtained from
        // the inherited context, while the read uses the injected SettingsProvider.
        AntiTheft.getInstance(context).getLockScreenProvider().setLockText(message);
    }

    @Override
    public void setCcLocked(boolean enabled) {
        settingsProvider.setCallInterceptEnabled(enabled);
    }

    @Override
    public boolean isLocationLogging() {
        // The answer comes from the SDK photo-capture flag, and this model has no matching setter.
        return settingsProvider.isPhotoCaptureEnabled();
    }

    @Override
    public void setBackupPhotosOnLowBattery(boolean enabled) {
        // Unlike the SDK-backed low-battery options around it, this flag lives only in app
        // preferences.
        putBoolean("pref_backup_photos_on_low_battery", enabled);
    }

    @Override
    public boolean isBackupPhotosOnLowBattery() {
        return getBoolean("pref_backup_photos_on_low_battery", true);
    }

    @Override
    public boolean isBackupPersonalDataOnLowBattery() {
        return settingsProvider.isSendPersonalDataWhenLowBattery();
    }

    @Override
    public void setBackupPersonalDataOnLowBattery(boolean enabled) {
        settingsProvider.setSendPersonalDataWhenLowBattery(enabled);
    }

    @Override
    public boolean isLocationOnLowBattery() {
        return settingsProvider.isSendLocationWhenLowBattery();
    }

    @Override
    public void setLocationOnLowBattery(boolean enabled) {
        settingsProvider.setSendLocationWhenLowBattery(enabled);
    }

    /**
     * The guard marks the phone lost (which locks it) when the connected device gets out of reach.
     */
    @Override
    public boolean isBluetoothGuardEnabled() {
        return settingsProvider.isLostWhenBluetoothDisconnected();
    }

    @Override
    public void setBluetoothGuardEnabled(boolean enabled) {
        settingsProvider.setLostWhenBluetoothDisconnected(enabled);
    }

    @Override
    public long getIdleInterval() {
        // The value is stored as a long in preferences, and 259200000 applies until
        // setIdleInterval saves a value.
        return getLong("pref_idle_interval", 259200000L);
    }

    @Override
    public void setIdleInterval(long interval) {
        // Any long is stored as given, including zero or a negative value.
        putLong("pref_idle_interval", interval);
    }

    @Override
    public boolean isSendMailWhenIdle() {
        // The four idle-action flags that follow are app preferences only, each defaulting to true
        // and written with putBoolean under its own key.
        return getBoolean("pref_send_mail_when_idle", true);
    }

    @Override
    public void setSendMailWhenIdle(boolean enabled) {
        putBoolean("pref_send_mail_when_idle", enabled);
    }

    @Override
    public boolean isSendLocationWhenIdle() {
        return getBoolean("pref_send_location_when_idle", true);
    }

    @Override
    public void setSendLocationWhenIdle(boolean enabled) {
        putBoolean("pref_send_location_when_idle", enabled);
    }

    @Override
    public boolean isBackupPersonalDataWhenIdle() {
        return getBoolean("pref_backup_personal_data_when_idle", true);
    }

    @Override
    public void setBackupPersonalDataWhenIdle(boolean enabled) {
        putBoolean("pref_backup_personal_data_when_idle", enabled);
    }

    @Override
    public boolean isBackupPhotosWhenIdle() {
        return getBoolean("pref_backup_photos_when_idle", true);
    }

    @Override
    public void setBackupPhotosWhenIdle(boolean enabled) {
        putBoolean("pref_backup_photos_when_idle", enabled);
    }
}
