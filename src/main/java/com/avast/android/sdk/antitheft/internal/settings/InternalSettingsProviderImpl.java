package com.avast.android.sdk.antitheft.internal.settings;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.internal.api.ApiConversions;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.BackupablePreferences;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Implementation class of the {@linkplain InternalSettingsProvider} interface. Every setting is
 * stored under a "settings_" key, and all of them go into the hard-reset backup.
 */
public class InternalSettingsProviderImpl implements InternalSettingsProvider {

    private final Preferences preferences;
    private final UpdateRequestProvider updateRequestProvider;
    private final HashSet<SettingsChangeListener> listeners = new HashSet<SettingsChangeListener>();

    public InternalSettingsProviderImpl(Preferences preferences, UpdateRequestProvider updateRequestProvider) {
        this.preferences = preferences;
        this.updateRequestProvider = updateRequestProvider;
        if (preferences instanceof BackupablePreferences) {
            ((BackupablePreferences) preferences).addBackupKey("settings_", true);
        }
    }

    @Override
    public void addSettingsChangeListener(SettingsChangeListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeSettingsChangeListener(SettingsChangeListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    private void notifyChanged(String key) {
        synchronized (listeners) {
            for (SettingsChangeListener listener : new ArrayList<>(listeners)) {
                listener.onSettingChanged(key);
            }
        }
    }

    private void putBoolean(String key, boolean value) {
        preferences.putBoolean(key, value);
        notifyChanged(key);
    }

    private void putInt(String key, int value) {
        preferences.put(key, value);
        notifyChanged(key);
    }

    private void putString(String key, String value) {
        preferences.put(key, value);
        notifyChanged(key);
    }

    // trusted numbers

    @Override
    public void setTrustedNumbers(Collection<String> numbers) {
        putString("settings_friend_numbers", numbers == null ? null : TextUtils.join(",", numbers));
        updateRequestProvider.setFriends(getTrustedNumbers());
    }

    @Override
    public List<String> getTrustedNumbers() {
        String numbers = preferences.get("settings_friend_numbers", null);
        return TextUtils.isEmpty(numbers) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(numbers.split(",")));
    }

    @Override
    public void setTrustedNumber(String number) {
        putString("settings_trusted_number", number);
    }

    @Override
    public String getTrustedNumber() {
        return preferences.get("settings_trusted_number", null);
    }

    // siren

    @Override
    public void setAlarmVolume(int volume) {
        putInt("settings_alarm_volume", volume);
    }

    @Override
    public int getAlarmVolume() {
        return preferences.get("settings_alarm_volume", 100);
    }

    // lock

    @Override
    public void setLockEnabled(boolean enabled) {
        putBoolean("settings_lock_enabled", enabled);
    }

    @Override
    public boolean isLockEnabled() {
        return preferences.getBoolean("settings_lock_enabled", true);
    }

    @Override
    public void setAutoLockEnabled(boolean enabled) {
        putBoolean("settings_auto_lock_enabled", enabled);
    }

    @Override
    public boolean isAutoLockEnabled() {
        return preferences.getBoolean("settings_auto_lock_enabled", false);
    }

    /**
     * Milliseconds the host may stay in the background before the PIN is asked again.
     */
    @Override
    public void setLockTimeout(int timeout) {
        putInt("settings_lock_timeout", timeout);
    }

    @Override
    public int getLockTimeout() {
        return preferences.get("settings_lock_timeout", 30000);
    }

    @Override
    public void setWipeEnabled(boolean enabled) {
        putBoolean("settings_wipe_enabled", enabled);
    }

    @Override
    public boolean isWipeEnabled() {
        return preferences.getBoolean("settings_wipe_enabled", true);
    }

    @Override
    public void setWipeOnSimChange(boolean enabled) {
        putBoolean("settings_wipe_on_sim_change", enabled);
    }

    @Override
    public boolean isWipeOnSimChange() {
        return preferences.getBoolean("settings_wipe_on_sim_change", false);
    }

    @Override
    public void setSimChangeDetectionEnabled(boolean enabled) {
        putBoolean("settings_sim_change_detection", enabled);
    }

    @Override
    public boolean isSimChangeDetectionEnabled() {
        return preferences.getBoolean("settings_sim_change_detection", true);
    }

    @Override
    public void setNotifyOnSimChange(boolean enabled) {
        putBoolean("settings_notify_on_sim_change", enabled);
    }

    @Override
    public boolean isNotifyOnSimChange() {
        return preferences.getBoolean("settings_notify_on_sim_change", true);
    }

    @Override
    public void setRemoteControlEnabled(boolean enabled) {
        putBoolean("settings_remote_control", enabled);
    }

    @Override
    public boolean isRemoteControlEnabled() {
        return preferences.getBoolean("settings_remote_control", true);
    }

    @Override
    public void setPhotoCaptureEnabled(boolean enabled) {
        putBoolean("settings_photo_capture", enabled);
    }

    @Override
    public boolean isPhotoCaptureEnabled() {
        return preferences.getBoolean("settings_photo_capture", false);
    }

    @Override
    public void setFrontCameraEnabled(boolean enabled) {
        setPhotoOnFailedLogin(enabled);
    }

    @Override
    public boolean isFrontCameraEnabled() {
        return isPhotoOnFailedLogin();
    }

    @Override
    public void setPhotoOnFailedLogin(boolean enabled) {
        putBoolean("settings_photo_on_failed_login", enabled);
        updateRequestProvider.setTakePictureOnPasswordFailure(enabled);
    }

    @Override
    public boolean isPhotoOnFailedLogin() {
        return preferences.getBoolean("settings_photo_on_failed_login", false);
    }

    @Override
    public void setAudioRecordingEnabled(boolean enabled) {
        putBoolean("settings_audio_recording", enabled);
    }

    @Override
    public boolean isAudioRecordingEnabled() {
        return preferences.getBoolean("settings_audio_recording", false);
    }

    @Override
    public void setHideIconEnabled(boolean enabled) {
        putBoolean("settings_hide_icon", enabled);
    }

    @Override
    public boolean isHideIconEnabled() {
        return preferences.getBoolean("settings_hide_icon", false);
    }

    @Override
    public void setUsageStatsEnabled(boolean enabled) {
        putBoolean("settings_lock_when_battery_low", enabled);
    }

    @Override
    public boolean isUsageStatsEnabled() {
        return preferences.getBoolean("settings_lock_when_battery_low", false);
    }

    @Override
    public void setDebugLoggingEnabled(boolean enabled) {
        putBoolean("settings_debug_logging", enabled);
    }

    @Override
    public boolean isDebugLoggingEnabled() {
        return preferences.getBoolean("settings_debug_logging", false);
    }

    @Override
    public void setSilentMode(boolean enabled) {
        putBoolean("settings_silent_mode", enabled);
    }

    @Override
    public boolean isSilentMode() {
        return preferences.getBoolean("settings_silent_mode", false);
    }

    @Override
    public void setWebProtectionEnabled(boolean enabled) {
        putBoolean("settings_web_protection", enabled);
    }

    @Override
    public boolean isWebProtectionEnabled() {
        return preferences.getBoolean("settings_web_protection", false);
    }

    /**
     * The device admin state that StateProvider keeps.
     */
    @Override
    public boolean isDeviceAdminEnabled() {
        return preferences.getBoolean("state_device_admin", false);
    }

    // battery

    @Override
    public void setBatteryAlertEnabled(boolean enabled) {
        putBoolean("settings_battery_alert", enabled);
    }

    @Override
    public boolean isBatteryAlertEnabled() {
        return preferences.getBoolean("settings_battery_alert", false);
    }

    @Override
    public void setBatteryThreshold(int percent) {
        putInt("settings_battery_reporting_level", percent);
    }

    @Override
    public int getBatteryThreshold() {
        return preferences.get("settings_battery_reporting_level", 15);
    }

    @Override
    public void setBatteryReporting(BatteryReportingEnum reporting) {
        putInt("settings_battery_reporting", reporting.getValue());
        updateRequestProvider.setLowBatteryNotification(reporting);
    }

    @Override
    public BatteryReportingEnum getBatteryReporting() {
        return BatteryReportingEnum.fromValue(preferences.get("settings_battery_reporting", BatteryReportingEnum.LOST.getValue()));
    }

    // command center

    @Override
    public void setCallInterceptEnabled(boolean enabled) {
        putBoolean("settings_call_intercept", enabled);
    }

    @Override
    public boolean isCallInterceptEnabled() {
        return preferences.getBoolean("settings_call_intercept", false);
    }

    @Override
    public void setMessageInterceptEnabled(boolean enabled) {
        putBoolean("settings_message_intercept", enabled);
    }

    @Override
    public boolean isMessageInterceptEnabled() {
        return preferences.getBoolean("settings_message_intercept", false);
    }

    @Override
    public void setCcConfig(CcConfig config) {
        if (config == null) {
            preferences.remove("settings_cc_pin");
            preferences.remove("settings_cc_sms");
            preferences.remove("settings_cc_calls");
        } else {
            preferences.put("settings_cc_pin", config.getPin());
            preferences.putBoolean("settings_cc_sms", config.isSmsEnabled());
            preferences.putBoolean("settings_cc_calls", config.isCallsEnabled());
            updateRequestProvider.setLostCcConfig(config);
        }
        notifyChanged("settings_cc_pin");
    }

    @Override
    public CcConfig getCcConfig() {
        return preferences.contains("settings_cc_pin")
                ? new CcConfig(preferences.get("settings_cc_pin", null),
                        preferences.getBoolean("settings_cc_sms", false),
                        preferences.getBoolean("settings_cc_calls", false)) : null;
    }

    @Override
    public boolean isCcEnabled() {
        CcConfig config = getCcConfig();
        return config != null && config.isEnabled();
    }

    @Override
    public String getCloudServiceUrl(CloudServiceEnum service) {
        return service == CloudServiceEnum.GOOGLE_DRIVE ? "https://drive.google.com" : null;
    }

    // blocking access to the device settings

    @Override
    public void setBlockAccessLevel(BlockAccessLevelEnum level) {
        putInt("settings_settings_block", level.getValue());
        updateRequestProvider.setLostBlockSettings(ApiConversions.isDeviceSettingsLevel(level));
    }

    @Override
    public BlockAccessLevelEnum getBlockAccessLevel() {
        return BlockAccessLevelEnum.fromValue(preferences.get("settings_settings_block", BlockAccessLevelEnum.OFF.getValue()));
    }

    @Override
    public void setBlockingPaused(boolean paused) {
        putBoolean("settings_blocking_paused", paused);
    }

    @Override
    public boolean isBlockingPaused() {
        return preferences.getBoolean("settings_blocking_paused", false);
    }

    // dial and launch, request PIN

    @Override
    public void setDialPinAndLaunch(boolean enabled) {
        putBoolean("settings_dial_pin_and_launch", enabled);
    }

    @Override
    public boolean isDialPinAndLaunch() {
        return preferences.getBoolean("settings_dial_pin_and_launch", false);
    }

    @Override
    public String getLaunchActivityName() {
        return preferences.get("settings_launch_activity_name", null);
    }

    @Override
    public String getStealthActivityName() {
        return preferences.get("settings_stealth_activity_name", null);
    }

    @Override
    public String getRequestPinActivityName() {
        return preferences.get("settings_request_pin_activity_name", null);
    }

    // settings that the backend keeps

    @Override
    public void setAutoEnableGps(boolean enabled) {
        putBoolean("settings_auto_enable_gps", enabled);
        updateRequestProvider.setAutoEnableGps(enabled);
    }

    @Override
    public boolean isAutoEnableGps() {
        return preferences.getBoolean("settings_auto_enable_gps", false);
    }

    @Override
    public void setLostLock(boolean enabled) {
        putBoolean("settings_lock_when_lost", enabled);
        updateRequestProvider.setLostLock(enabled);
    }

    @Override
    public boolean isLostLock() {
        return preferences.getBoolean("settings_lock_when_lost", true);
    }

    @Override
    public void setLostSiren(boolean enabled) {
        putBoolean("settings_siren_when_lost", enabled);
        updateRequestProvider.setLostSiren(enabled);
    }

    @Override
    public boolean isLostSiren() {
        return preferences.getBoolean("settings_siren_when_lost", true);
    }

    @Override
    public void setLostBlockUsbDebugging(boolean enabled) {
        putBoolean("settings_block_usb_debugging", enabled);
        updateRequestProvider.setLostBlockUsbDebugging(enabled);
    }

    @Override
    public boolean isLostBlockUsbDebugging() {
        return preferences.getBoolean("settings_block_usb_debugging", false);
    }

    @Override
    public void setLostForceMobileData(boolean enabled) {
        putBoolean("settings_force_data_connection", enabled);
        updateRequestProvider.setLostForceMobileData(enabled);
    }

    @Override
    public boolean isLostForceMobileData() {
        return preferences.getBoolean("settings_force_data_connection", false);
    }

    @Override
    public void setLostOnSimChange(boolean enabled) {
        putBoolean("settings_lost_on_sim_change", enabled);
        updateRequestProvider.setLostOnSimChange(enabled);
    }

    @Override
    public boolean isLostOnSimChange() {
        return preferences.getBoolean("settings_lost_on_sim_change", false);
    }

    @Override
    public void setReportSimChangeSms(boolean enabled) {
        putBoolean("settings_report_sim_change_sms", enabled);
        updateRequestProvider.setReportSimChangeSms(enabled);
    }

    @Override
    public boolean isReportSimChangeSms() {
        return preferences.getBoolean("settings_report_sim_change_sms", false);
    }

    @Override
    public void setReportLocationSms(boolean enabled) {
        putBoolean("settings_report_location_sms", enabled);
        updateRequestProvider.setReportLocationSms(enabled);
    }

    @Override
    public boolean isReportLocationSms() {
        return preferences.getBoolean("settings_report_location_sms", false);
    }

    @Override
    public void setSmsSendingAllowed(boolean enabled) {
        putBoolean("settings_send_sms_to_my_avast", enabled);
        updateRequestProvider.setSmsSendingAllowed(enabled);
    }

    @Override
    public boolean isSmsSendingAllowed() {
        return preferences.getBoolean("settings_send_sms_to_my_avast", false);
    }

    @Override
    public void setLostSendLocation(boolean enabled) {
        putBoolean("settings_send_location_when_lost", enabled);
        updateRequestProvider.setLostSendLocation(enabled);
    }

    @Override
    public boolean isLostSendLocation() {
        return preferences.getBoolean("settings_send_location_when_lost", true);
    }

    @Override
    public void setLostTakeTheftie(boolean enabled) {
        putBoolean("settings_take_theftie_when_lost", enabled);
        updateRequestProvider.setLostTakeTheftie(enabled);
    }

    @Override
    public boolean isLostTakeTheftie() {
        return preferences.getBoolean("settings_take_theftie_when_lost", false);
    }

    @Override
    public void setLostSendPersonalData(boolean enabled) {
        putBoolean("settings_send_personal_data_when_lost", enabled);
        updateRequestProvider.setLostSendPersonalData(enabled);
    }

    @Override
    public boolean isLostSendPersonalData() {
        return preferences.getBoolean("settings_send_personal_data_when_lost", false);
    }

    @Override
    public void setLostRecordAudio(boolean enabled) {
        putBoolean("settings_record_audio_when_lost", enabled);
        updateRequestProvider.setLostRecAudio(enabled);
    }

    @Override
    public boolean isLostRecordAudio() {
        return preferences.getBoolean("settings_record_audio_when_lost", false);
    }

    @Override
    public void setLocationOnLowBattery(boolean enabled) {
        putBoolean("settings_location_on_low_battery", enabled);
        updateRequestProvider.setLocationOnLowBattery(enabled);
    }

    @Override
    public boolean isLocationOnLowBattery() {
        return preferences.getBoolean("settings_location_on_low_battery", false);
    }

    @Override
    public void setPersonalDataOnLowBattery(boolean enabled) {
        putBoolean("settings_personal_data_on_low_battery", enabled);
        updateRequestProvider.setPersonalDataOnLowBattery(enabled);
    }

    @Override
    public boolean isPersonalDataOnLowBattery() {
        return preferences.getBoolean("settings_personal_data_on_low_battery", false);
    }

    @Override
    public void setLostOnBtDisconnect(boolean enabled) {
        putBoolean("settings_lost_on_bt_disconnect", enabled);
        updateRequestProvider.setLostOnBtDisconnect(enabled);
    }

    @Override
    public boolean isLostOnBtDisconnect() {
        return preferences.getBoolean("settings_lost_on_bt_disconnect", false);
    }

    @Override
    public void setLockText(String lockText) {
        putString("settings_lock_screen_text", lockText);
        updateRequestProvider.setLockText(lockText);
    }

    @Override
    public String getLockText() {
        return preferences.get("settings_lock_screen_text", null);
    }

    @Override
    public void setMakeLostOnPasswordFailure(boolean enabled) {
        putBoolean("settings_password_failure_make_lost", enabled);
        updateRequestProvider.setMakeLostOnPasswordFailure(enabled);
    }

    @Override
    public boolean isMakeLostOnPasswordFailure() {
        return preferences.getBoolean("settings_password_failure_make_lost", false);
    }

    @Override
    public void setSendSmsOnPasswordFailure(boolean enabled) {
        putBoolean("settings_password_failure_send_sms", enabled);
        updateRequestProvider.setSendSmsOnPasswordFailure(enabled);
    }

    @Override
    public boolean isSendSmsOnPasswordFailure() {
        return preferences.getBoolean("settings_password_failure_send_sms", false);
    }

    @Override
    public void setTakePictureOnPasswordFailure(boolean enabled) {
        setPhotoOnFailedLogin(enabled);
    }

    @Override
    public boolean isTakePictureOnPasswordFailure() {
        return isPhotoOnFailedLogin();
    }

    @Override
    public void setGeofencing(boolean enabled, int radius, boolean sendSms) {
        preferences.put("settings_geofencing_radius", radius);
        preferences.putBoolean("settings_geofencing_send_sms", sendSms);
        putBoolean("settings_geofencing_enabled", enabled);
        updateRequestProvider.setGeofencing(enabled);
    }

    @Override
    public boolean isGeofencingEnabled() {
        return preferences.getBoolean("settings_geofencing_enabled", false);
    }

    @Override
    public int getGeofencingRadius() {
        return preferences.get("settings_geofencing_radius", 0);
    }

    @Override
    public boolean isGeofencingSendSms() {
        return preferences.getBoolean("settings_geofencing_send_sms", false);
    }
}
