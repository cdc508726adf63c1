/*
 * Persists the component's runtime state in a key-value Preferences store, one key per value, and
 * turns selected changes into backend update requests. A setter that reports changes first reads
 * the current stored value. It calls the update request provider only when that value differs, and
 * for the version, privilege, admin, locale and drive-code setters only when notifyBackend is also
 * true; then it writes the new value. Getters fall back to defaults, some taken from the device or
 * the context. At construction, the registration and installation-guid keys are marked for backup
 * when the store supports it, and preference changes delivered to onSharedPreferenceChanged are
 * relayed unfiltered to the listener set.
 */
package com.avast.android.sdk.antitheft.internal.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.admin.DeviceAdminProvider;
import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.audio.AudioStateEnum;
import com.avast.android.sdk.antitheft.internal.preferences.BackupablePreferences;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.utils.DeviceUtils;
import com.avast.android.sdk.antitheft.lock.LockStatusEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsChangeListener;
import com.avast.mobilecloud.api.at.StatusValue;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation class of the {@linkplain StateProvider} interface. For details
 * see the interface documentation.
 *
 */
public class StateProviderImpl implements SharedPreferences.OnSharedPreferenceChangeListener, StateProvider {

    /**
     * Live device-admin source. It supplies the default when no admin state is stored and the
     * current value that restore compares against.
     */
    private DeviceAdminProvider deviceAdminProvider;

    private Preferences preferences;

    /**
     * Receives the backend update calls that setters make when a value changes.
     */
    private UpdateRequestProvider updateRequestProvider;

    /**
     * Receives every key change relayed by onSharedPreferenceChanged, with none of the key
     * filtering the settings and state change providers apply.
     */
    private final HashSet<SettingsChangeListener> listeners = new HashSet<SettingsChangeListener>();

    /**
     * Source of the device-derived defaults: app version name and code, and the system locale.
     */
    private Context context;

    /**
     * Default implementation constructor
     *
     * @param context               the application context
     * @param preferences           the storage of the state values
     * @param updateRequestProvider internal implementation of the {@linkplain UpdateRequestProvider}
     * @param deviceAdminProvider   internal implementation of the {@linkplain DeviceAdminProvider}
     */
    public StateProviderImpl(Context context, Preferences preferences,
                             UpdateRequestProvider updateRequestProvider, DeviceAdminProvider deviceAdminProvider) {
        this.context = context;
        this.preferences = preferences;
        this.updateRequestProvider = updateRequestProvider;
        this.deviceAdminProvider = deviceAdminProvider;

        // Runs after the field assignments, because it reads the preferences field.
        initBackupablePreferences();
    }

    /**
     * Registers important settings such as is device registered and installation guid with the backupable preferences.
     */
    private void initBackupablePreferences() {
        // A plain Preferences store skips this step; only a BackupablePreferences accepts backup
        // keys.
        if (preferences instanceof BackupablePreferences) {
            BackupablePreferences backupablePrefs = (BackupablePreferences) preferences;

            backupablePrefs.addBackupKey("state_device_registered", false);
            backupablePrefs.addBackupKey("state_installation_guid", false);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        // Notify all listeners of the settings change
        synchronized (listeners) {
            // Runs under the set's lock, so an add or remove on another thread waits until every
            // callback has returned.
            for (SettingsChangeListener listener : listeners) {
                listener.onSettingChanged(key);
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The stored value is read before it is overwritten. Reversing the two steps would make
        // the comparison always equal, and the backend would never hear of the change. Unlike the
        // version setters, this one has no notifyBackend flag and always reports a change.
        if (isEnabled() != enabled) {
            updateRequestProvider.setProtection(enabled);
        }
        preferences.putBoolean("state_enabled", enabled);
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("state_enabled", false);
    }

    @Override
    public void setInstallationGuid(String installationGuid) {
        preferences.put("state_installation_guid", installationGuid);
    }

    @Override
    public String getInstallationGuid() {
        return preferences.get("state_installation_guid", null);
    }

    @Override
    public boolean isFirstLaunchOver() {
        return preferences.getBoolean("state_first_launch_is_over", false);
    }

    @Override
    public void markFirstLaunchOver() {
        preferences.putBoolean("state_first_launch_is_over", true);
    }

    @Override
    public boolean isFirstPushInitPending() {
        // Inverted: this stays true until markFirstPushInitOver stores true, so a fresh install
        // reports the first push init as pending.
        return !preferences.getBoolean("state_first_push_init_over", false);
    }

    @Override
    public void markFirstPushInitOver() {
        preferences.putBoolean("state_first_push_init_over", true);
    }

    @Override
    public void setLost(boolean lost) {
        preferences.putBoolean("state_lost", lost);
    }

    @Override
    public boolean isLost() {
        return preferences.getBoolean("state_lost", false);
    }

    @Override
    public void setBatteryLevel(int batteryLevel) {
        preferences.put("state_battery_level", batteryLevel);
    }

    @Override
    public void setDevicePinChanged(boolean devicePinChanged) {
        preferences.putBoolean("state_device_pin_changed", devicePinChanged);
    }

    @Override
    public boolean isDevicePinChanged() {
        return preferences.getBoolean("state_device_pin_changed", false);
    }

    @Override
    public void setLockStatus(LockStatusEnum lockStatus) {
        // Stored as the enum's code. A null status throws NullPointerException here, before
        // anything is written.
        preferences.put("state_device_lock_status", lockStatus.getCode());
    }

    @Override
    public LockStatusEnum getLockStatus() {
        // Falls back to UNLOCKED's code when nothing is stored, so a fresh install reads as
        // unlocked.
        return LockStatusEnum.fromCode(preferences.get("state_device_lock_status", LockStatusEnum.UNLOCKED.getCode()));
    }

    @Override
    public void markDeviceUnregistered() {
        preferences.putBoolean("state_device_registered", false);
    }

    /**
     * Protected and not part of the interface; in this class setSecurityToken is its only caller.
     */
    protected void markDeviceRegistered() {
        preferences.putBoolean("state_device_registered", true);
    }

    @Override
    public boolean isDeviceRegistered() {
        return preferences.getBoolean("state_device_registered", false);
    }

    @Override
    public void setSmsGateway(String gatewayNumber) {
        preferences.put("state_my_avast_sms_gateway", gatewayNumber);
    }

    @Override
    public String getSmsGateway() {
        return preferences.get("state_my_avast_sms_gateway", null);
    }

    @Override
    public void setMessage(String message) {
        preferences.put("state_message", message);
    }

    @Override
    public String getMessage() {
        return preferences.get("state_message", null);
    }

    @Override
    public boolean isLocationReportingActive() {
        return preferences.getBoolean("state_location_reporting_active", false);
    }

    @Override
    public int getLocationReportingInterval() {
        return preferences.get("state_location_reporting_interval", 15);
    }

    @Override
    public void setLocationReportingInterval(int locationReportingInterval) {
        preferences.put("state_location_reporting_interval", locationReportingInterval);
    }

    @Override
    public void startLocationReporting() {
        preferences.putBoolean("state_location_reporting_active", true);
    }

    @Override
    public void stopLocationReporting() {
        preferences.putBoolean("state_location_reporting_active", false);
    }

    @Override
    public String getLocationReportingCommandLength() {
        return preferences.get("state_location_reporting_command_length", null);
    }

    @Override
    public void setLocationReportingCommandLength(String locationReportingCommandLength) {
        preferences.put("state_location_reporting_command_length", locationReportingCommandLength);
    }

    @Override
    public void setLocation(Location location) {
        // The stored fix was narrowed to float, so the new coordinates are cast to float before
        // comparing. For example, a latitude of 1.0000000001 becomes 1.0f, equals a stored 1.0f
        // and sends nothing; only a change visible at float precision reaches the backend. The
        // location argument must not be null.
        Location storedLocation = getLocation();
        if (storedLocation == null
                || storedLocation.getLatitude() != (float) location.getLatitude()
                || storedLocation.getLongitude() != (float) location.getLongitude()) {
            updateRequestProvider.setGeofencingLocation(location);
        }
        // Written after the backend check, so that check compares against the previous position
        // rather than this one.
        preferences.put("state_geofencing_latitude", (float) location.getLatitude());
        preferences.put("state_geofencing_longitude", (float) location.getLongitude());
    }

    @Override
    public Location getLocation() {
        // Both coordinate keys must exist. Otherwise null is returned, and setLocation treats null
        // as a change.
        if (preferences.contains("state_geofencing_latitude")
                && preferences.contains("state_geofencing_longitude")) {
            // No time, accuracy or altitude is stored, so the rebuilt Location carries only
            // latitude and longitude widened back from float.
            Location location = new Location(StateProvider.class.getName());
            location.setLatitude(preferences.get(
                    "state_geofencing_latitude", 0.0f));
            location.setLongitude(preferences.get(
                    "state_geofencing_longitude", 0.0f));
            return location;
        }
        return null;
    }

    @Override
    public void setCallBrightnessModeAutomatic(boolean callBrightnessModeAutomatic) {
        preferences.putBoolean("state_call_brigtness_mode_automatic", callBrightnessModeAutomatic);
    }

    @Override
    public boolean isCallBrightnessModeAutomatic() {
        return preferences.getBoolean("state_call_brigtness_mode_automatic", true);
    }

    @Override
    public void setCallBrightnessLevel(int lockBrightnessLevel) {
        preferences.put("state_call_brigtness_level", lockBrightnessLevel);
    }

    @Override
    public int getCallBrightnessLevel() {
        return preferences.get("state_call_brigtness_level", 128);
    }

    @Override
    public void markCallStarted() {
        preferences.putBoolean("state_call_started", true);
    }

    @Override
    public void markCallEnded() {
        preferences.putBoolean("state_call_started", false);
    }

    @Override
    public boolean isCallStarted() {
        return preferences.getBoolean("state_call_started", false);
    }

    @Override
    public void setCcConfig(CcConfig ccConfig) {
        // A null config removes all three keys, after which getCcConfig returns null.
        if (ccConfig == null) {
            clearCcConfig();
        } else {
            // getCcConfig tests only this key, so the three keys are written together here and
            // removed together in clearCcConfig.
            preferences.put("state_cc_target_number", ccConfig.getPin());
            preferences.putBoolean("state_cc_sms", ccConfig.isSmsEnabled());
            preferences.putBoolean("state_cc_calls", ccConfig.isCallsEnabled());
        }
    }

    private void clearCcConfig() {
        preferences.remove("state_cc_target_number");
        preferences.remove("state_cc_sms");
        preferences.remove("state_cc_calls");
    }

    @Override
    public CcConfig getCcConfig() {
        // Only the target-number key decides whether a config exists; a missing sms or calls key
        // reads as false.
        return preferences.contains("state_cc_target_number") ?
                new CcConfig(preferences.get("state_cc_target_number", null),
                        preferences.getBoolean("state_cc_sms", false),
                        preferences.getBoolean("state_cc_calls", false)) : null;
    }

    @Override
    public void setAppVersionName(String appVersionName, boolean notifyBackend) {
        // The current name is compared only when notifyBackend is true. With false, the value is
        // written without any backend request.
        if (notifyBackend && !getAppVersionName().equals(appVersionName)) {
            updateRequestProvider.setAppVersionName(appVersionName);
        }
        preferences.put("state_app_version_name", appVersionName);
    }

    @Override
    public String getAppVersionName() {
        // With nothing stored, the installed app's version name is returned, so a first
        // setAppVersionName call with that same name sends no update.
        return preferences.get("state_app_version_name", DeviceUtils.getAppVersionName(context));
    }

    @Override
    public void setAppVersionCode(String appVersionCode, boolean notifyBackend) {
        if (notifyBackend && !getAppVersionCode().equals(appVersionCode)) {
            updateRequestProvider.setAppVersionCode(appVersionCode);
        }
        preferences.put("state_app_version_code", appVersionCode);
    }

    @Override
    public String getAppVersionCode() {
        // The default is the installed app's numeric version code converted to a string, so it
        // compares equal to a string code passed to setAppVersionCode.
        return preferences.get("state_app_version_code", String.valueOf(DeviceUtils.getAppVersionCode(context)));
    }

    @Override
    public void setSdkVersionName(String sdkVersionName, boolean notifyBackend) {
        if (notifyBackend && !getSdkVersionName().equals(sdkVersionName)) {
            updateRequestProvider.setSdkVersionName(sdkVersionName);
        }
        preferences.put("state_sdk_version_name", sdkVersionName);
    }

    @Override
    public String getSdkVersionName() {
        // Returns a fixed build string when no SDK version name has been stored.
        return preferences.get("state_sdk_version_name", "1.2.30-9fc11fb");
    }

    @Override
    public void setSdkVersionCode(String sdkVersionCode, boolean notifyBackend) {
        if (notifyBackend && !getSdkVersionCode().equals(sdkVersionCode)) {
            updateRequestProvider.setSdkVersionCode(sdkVersionCode);
        }
        preferences.put("state_sdk_version_code", sdkVersionCode);
    }

    @Override
    public String getSdkVersionCode() {
        return preferences.get("state_sdk_version_code", String.valueOf(504));
    }

    @Override
    public void setSystemPrivilege(boolean privileged, boolean notifyBackend) {
        // The check time is written on every call, changed or not, so getSystemPrivilegeCheckTime
        // reflects the last check rather than the last change.
        if (notifyBackend && isSystemPrivileged() != privileged) {
            updateRequestProvider.setSystemPrivilege(privileged);
        }
        preferences.putBoolean("state_system_privilege", privileged);
        preferences.put("state_system_privilege_check_time", System.currentTimeMillis());
    }

    @Override
    public boolean isSystemPrivileged() {
        return preferences.getBoolean("state_system_privilege", false);
    }

    @Override
    public long getSystemPrivilegeCheckTime() {
        // 0 means no privilege check has been recorded yet.
        return preferences.get("state_system_privilege_check_time", 0L);
    }

    @Override
    public void setRootPrivilege(boolean rootPrivilege, boolean notifyBackend) {
        // Same pattern as setSystemPrivilege: report a change only on request, then always store
        // the value and the check time.
        if (notifyBackend && isRootPrivileged() != rootPrivilege) {
            updateRequestProvider.setRootPrivilege(rootPrivilege);
        }
        preferences.putBoolean("state_root_privilege", rootPrivilege);
        preferences.put("state_root_privilege_check_time", System.currentTimeMillis());
    }

    @Override
    public boolean isRootPrivileged() {
        return preferences.getBoolean("state_root_privilege", false);
    }

    @Override
    public long getRootPrivilegeCheckTime() {
        return preferences.get("state_root_privilege_check_time", 0L);
    }

    @Override
    public void setDeviceAdmin(boolean deviceAdmin, boolean notifyBackend) {
        if (notifyBackend && isDeviceAdminEnabled() != deviceAdmin) {
            updateRequestProvider.setDeviceAdmin(deviceAdmin);
        }
        preferences.putBoolean("state_device_admin", deviceAdmin);
    }

    public boolean isDeviceAdminEnabled() {
        // When nothing is stored, this falls back to the live DeviceAdminProvider value, so the
        // first comparison in setDeviceAdmin is against the real state rather than false.
        return preferences.getBoolean("state_device_admin", deviceAdminProvider.isDeviceAdminEnabled());
    }

    @Override
    public void setSystemLocale(String systemLocale, boolean notifyBackend) {
        if (notifyBackend && !getSystemLocale().equals(systemLocale)) {
            updateRequestProvider.setLocale(systemLocale);
        }
        preferences.put("state_system_locale", systemLocale);
    }

    @Override
    public String getSystemLocale() {
        // The default is the current configuration locale's string form, read fresh on each call
        // while nothing is stored.
        return preferences.get("state_system_locale", context.getResources().getConfiguration().locale.toString());
    }

    @Override
    public void setGoogleDriveAuthorizationCode(String code, boolean notifyBackend) {
        // A null code is stored but never sent. A non-null code is sent only when it differs from
        // the stored one, including when nothing was stored before.
        if (notifyBackend && code != null && !code.equals(getGoogleDriveAuthorizationCode())) {
            updateRequestProvider.setGoogleDriveAuthCode(code);
        }
        preferences.put("state_google_drive_authorization_code", code);
    }

    @Override
    public String getGoogleDriveAuthorizationCode() {
        return preferences.get("state_google_drive_authorization_code", null);
    }

    @Override
    public void setSimsReported(Set<String> sims) {
        // A null set is stored as null; getSimsReported turns both null and an empty string into
        // an empty set.
        preferences.put("state_sims_reported", serializeSims(sims));
    }

    @Override
    public Set<String> getSimsReported() {
        return parseSims(preferences.get("state_sims_reported", null));
    }

    @Override
    public boolean isRequestPinOnResume() {
        return preferences.getBoolean("state_request_pin_on_resume", true);
    }

    @Override
    public void setFeatureState(StatusValue.FeatureListType.FeatureType featureType,
                                StatusValue.FeatureListType.FeatureState featureState) {
        // One key per feature type, formed by appending the type's value to a shared prefix.
        preferences.put("state_app_feature_" + featureType.getValue(), featureState.getValue());
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState(StatusValue.FeatureListType.FeatureType featureType) {
        // A feature with no stored state reads as UNAVAILABLE.
        return StatusValue.FeatureListType.FeatureState.fromValue(preferences.get("state_app_feature_" + featureType.getValue(),
                StatusValue.FeatureListType.FeatureState.UNAVAILABLE.getValue()));
    }

    /**
     * Joins the SIM identifiers with "][" between them, e.g. {A, B} becomes "A][B" in the set's
     * iteration order, and an empty set becomes "".
     */
    private String serializeSims(Set<String> sims) {
        if (sims == null) {
            return null;
        } else {
            StringBuilder strSims = new StringBuilder();
            for (String sim : sims) {
                if (strSims.length() > 0) {
                    strSims.append("][");
                }
                strSims.append(sim);
            }

            return strSims.toString();
        }
    }

    /**
     * Reverses serializeSims into a new HashSet. Empty or null input gives an empty set, never
     * null, and repeated identifiers collapse to one entry.
     */
    private Set<String> parseSims(String serializedSims) {
        HashSet<String> sims = new HashSet<String>();
        if (!TextUtils.isEmpty(serializedSims)) {
            // The -1 limit keeps trailing empty pieces, and the loop below drops them along with
            // any others; for example "A][][B" splits into A, "" and B, which yields {A, B}.
            String[] splitSims = serializedSims.split("\\]\\[", -1);
            for (String sim : splitSims) {
                if (!TextUtils.isEmpty(sim)) {
                    sims.add(sim);
                }
            }
        }
        return sims;
    }

    @Override
    public void setSecurityToken(String securityToken) {
        preferences.put("state_security_token", securityToken);

        // storing the security token marks the device as registered
        markDeviceRegistered();
    }

    @Override
    public String getSecurityToken() {
        return preferences.get("state_security_token", null);
    }

    @Override
    public void setAudioState(AudioStateEnum audioStatus) {
        preferences.put("state_audio_status", audioStatus.getValue());
    }

    @Override
    public AudioStateEnum getAudioState() {
        // With nothing stored, the audio state reads as NORMAL.
        return AudioStateEnum.fromValue(preferences.get("state_audio_status", AudioStateEnum.NORMAL.getValue()));
    }

    @Override
    public String getCommandId() {
        return preferences.get("state_location_reporting_command_id", null);
    }

    @Override
    public void setCommandId(String commandId) {
        preferences.put("state_location_reporting_command_id", commandId);
    }

    @Override
    public boolean isPasswordRevertNeeded() {
        return preferences.getBoolean("state_password_revert_needed", false);
    }

    @Override
    public void setPasswordRevertNeeded(boolean passwordRevertNeeded) {
        preferences.putBoolean("state_password_revert_needed", passwordRevertNeeded);
    }

    /**
     * Passes notifyBackend true, so the backend hears only if the live admin state differs from
     * the stored one. If nothing was stored, isDeviceAdminEnabled already returns the live value
     * and no request is made; either way the live value is then stored.
     */
    @Override
    public void restore() {
        // The admin may have been switched off while the app was not running.
        setDeviceAdmin(deviceAdminProvider.isDeviceAdminEnabled(), true);
    }

    @Override
    public boolean isGoogleCloudMessagingDisabled() {
        // Checked live on each call; this value is never stored.
        return !DeviceUtils.hasPlayServices();
    }
}
