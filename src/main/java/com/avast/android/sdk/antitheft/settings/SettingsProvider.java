package com.avast.android.sdk.antitheft.settings;

import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.value.BatteryReportingEnum;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

import java.util.Collection;
import java.util.List;

/**
 * A provider interface for manipulating with SDK settings.
 * @ingroup settings
 */
public interface SettingsProvider {

	// permissions

	/**
	 * Returns whether device admin SDK privileges are enabled.
	 * 
	 * @return {@code true} if device admin functionality is enabled
	 */
	boolean isDeviceAdminEnabled();

	/**
	 * Returns whether web protection is enabled.
	 * 
	 * @return {@code true} if web protection is enabled
	 */
	boolean isWebProtectionEnabled();

	/**
	 * Enables or disables web protection.
	 */
	void setWebProtectionEnabled(boolean enabled);

	// lock
	/**
	 * Enables or disables the lock functionality.
	 * 
	 * @param lockEnabled {@code true} for enabling lock functionality, {@code false} for disabling lock functionality
	 */
	void setLockEnabled(boolean lockEnabled);

	/**
	 * Returns whether the lock functionality is enabled.
	 * 
	 * @return {@code true} if lock functionality is enabled
	 */
	boolean isLockEnabled();

	/**
	 * Returns whether auto lock is enabled
	 * 
	 * @return {@code true} if auto lock feature is enabled
	 */
	boolean isAutoLockEnabled();

	/**
	 * Enables or disables lock device feature.
	 * 
	 * @param lockEnabled {@code true} for enabling lock device feature, {@code false} for disabling lock device feature
	 */
	void setAutoLockEnabled(boolean lockEnabled);

	/**
	 * Returns lock timeout value
	 * @return lock timeout value
	 */
	int getLockTimeout();

	/**
	 * Sets lock timeout value (how long does it take for a remote lock command to lock the device).
	 * @param timeout lock timeout
	 */
	void setLockTimeout(int timeout);

	// alarm
	/**
	 * Enables or disables the alarm functionality.
	 * 
	 * @param alarmEnabled {@code true} for enabling alarm functionality, {@code false} for disabling alarm functionality
	 */
	void setAlarmEnabled(boolean alarmEnabled);

	/**
	 * Checks whether the siren can be fired.
	 * 
	 * @return {@code true} when the siren can be fired, {@code false} when the siren can not be fired.
	 */
	boolean isSirenEnabled();

	/**
	 * Returns whether the alarm functionality is enabled.
	 */
	boolean isAlarmEnabled();

	/**
	 * Set the volume for the loud siren.
	 * 
	 * @param value The relative volume. Min is 0, max is 100.
	 */
	void setAlarmVolume(int value);

	/**
	 * Current volume for the loud siren.
	 * 
	 * @return The relative volume. Min is 0, max is 100.
	 */
	int getAlarmVolume();

	// wipe
	/**
	 * Enables or disables the wipe functionality.
	 * 
	 * @param wipeEnabled {@code true} for enabling wipe functionality, {@code false} for disabling wipe functionality
	 */
	void setWipeEnabled(boolean wipeEnabled);

		/**
	 * Returns whether storage wipe is enabled.
	 * 
	 * @return {@code true} if storage wipe is enable.
	 */
	boolean isWipeEnabled();


	// location
	/**
	 * Enables or disables the location functionality.
	 * 
	 * @param locationEnabled {@code true} for enabling location functionality, {@code false} for disabling location functionality
	 */
	void setLocationEnabled(boolean locationEnabled);

	/**
	 * Returns whether location functionality is enabled.
	 * 
	 * @return {@code true} if location functionality is enabled
	 */
	boolean isLocationEnabled();

	// additional triggers
	/**
	 * Returns whether SIM change triggers wipe when SIM is changed
	 * 
	 * @return {@code true} if SIM change triggers wipe
	 */
	boolean isWipeOnSimChange();

	/**
	 * Enables or disables the SIM change detection.
	 * 
	 * @param simChangeDetectionEnabled {@code true} to enable SIM change detection, {@code false} to disable SIM change detection
	 */
	void setSimChangeDetectionEnabled(boolean simChangeDetectionEnabled);

	/**
	 * Returns whether SIM change detection is enabled.
	 * 
	 * @return {@code true} if SIM change detection is enabled.
	 */
	boolean isSimChangeDetectionEnabled();

	/**
	 * Enables or disables wiping data right after SIM change.
	 * 
	 * @param wipeOnSimChange {@code true} to enable wipe right after SIM change, {@code false} to disable wipe after SIM change
	 */
	void setWipeOnSimChange(boolean wipeOnSimChange);

	/**
	 * Sets the trusted numbers.
	 * 
	 * @param trustedNumber The numbers.
	 */
	void setTrustedNumbers(Collection<String> trustedNumber);

	/**
	 * Gets the trusted numbers.
	 * 
	 * @return The trusted numbers.
	 */
	List<String> getTrustedNumbers();

	/**
	 * @param smsAlert states whether reports may go by SMS to the web portal's gateway (the setting
	 *            that SET SMS_SENDING_ALLOWED changes)
	 */
	void setSmsAlertEnabled(boolean smsAlert);

	/**
	 * @return states whether reports may go by SMS to the web portal's gateway
	 */
	boolean isSmsAlertEnabled();

	// remote control
	/**
	 * Enables or disables remote control functionality.
	 * 
	 * @param remoteControlEnabled {@code true} enables remote control functionality, {@code false} disables remote control funtionality
	 */
	void setRemoteControlEnabled(boolean remoteControlEnabled);

	/**
	 * Returns whether remote control functionality is enabled.
	 * 
	 * @return {@code true} if remote control functionality is enabled
	 */
	boolean isRemoteControlEnabled();

	// photo capture
	/**
	 * Enables or disables photo capturing feature.
	 * 
	 * @param photoCaptureEnabled {@code true} to enable photo capturing feature, {@code false} to disable photo capturing feature
	 */
	void setPhotoCaptureEnabled(boolean photoCaptureEnabled);

	/**
	 * Returns whether photo capturing feature is enabled.
	 * 
	 * @return {@code true} photo capturing feature is enabled
	 */
	boolean isPhotoCaptureEnabled();

	/**
	 * Enables or disables front camera photo capturing feature.
	 * 
	 * @param frontCameraEnabled {@code true} to enable front camera photo capturing feature, {@code false} to disable front camera photo capturing feature
	 * @deprecated
	 *             <p>
	 *             replaced by {@link #setPhotoOnFailedLogin(boolean)}
	 *             </p>
	 *             Use {@link #setPhotoOnFailedLogin(boolean)} instead
	 */
	@Deprecated
	void setFrontCameraEnabled(boolean frontCameraEnabled);

	/**
	 * Returns whether front camera photo capturing feature is enabled.
	 * 
	 * @return {@code true} front camera photo capturing feature is enabled
	 * @deprecated
	 *             <p>
	 *             replaced by {@link #isPhotoOnFailedLogin()}
	 *             </p>
	 *             Use {@link #isPhotoOnFailedLogin()} instead
	 */
	@Deprecated
	boolean isFrontCameraEnabled();

	/**
	 * Enables or disables microphone recording functionality.
	 * 
	 * @param enabled {@code true} to enable microphone recording, {@code false} to disable microphone recording
	 */
	void setAudioRecordingEnabled(boolean enabled);

	/**
	 * Returns whether microphone recording functionality is enabled.
	 * 
	 * @return {@code true} microphone recording functionality is enabled, {@code false} microphone recording functionality is disabled
	 */
	boolean isAudioRecordingEnabled();

	
	// battery
	/**
	 * Enables or disables battery alert.
	 * 
	 * @param enabled {@code true} to enable battery alert, {@code false} to disable battery alert
	 */
	void setBatteryAlertEnabled(boolean enabled);

	/**
	 * Returns whether battery alert is enabled.
	 * 
	 * @return {@code true} battery alert is enabled
	 */
	boolean isBatteryAlertEnabled();

	/**
	 * Returns battery percentage treshold for alert.
	 * @return battery percentage
	 */
	int getBatteryThreshold();

	/**
	 * Sets the battery percentage at or below which the battery counts as low (and the phone locks).
	 */
	void setBatteryThreshold(int percent);

	/**
	 * Sets when battery status is reported: OFF, LOST or ALWAYS. Through
	 * BatteryReportingEnum.fromValue, integer codes outside 1 to 3 decode to OFF.
	 */
	void setBatteryReporting(BatteryReportingEnum reporting);

	/**
	 * Returns the current battery reporting mode. It is one of OFF, LOST or ALWAYS.
	 */
	BatteryReportingEnum getBatteryReporting();

		// cc
	/**
	 * Returns whether logged calls should be forwarded.
	 * 
	 * @return {@code true} if logged calls should be forwarded
	 */
	boolean isCallInterceptEnabled();

	/**
	 * Enables or disables the forwarding of logged calls.
	 * 
	 * @param relayCall {@code true} to forward logged calls, {@code false} to disable forwarding of logged calls
	 */
	void setCallInterceptEnabled(boolean relayCall);

	/**
	 * Returns whether logged messages should be forwarded.
	 * 
	 * @return {@code true} if logged messages should be forwarded
	 */
	boolean isMessageInterceptEnabled();

	/**
	 * Enables or disables the forwarding of logged messages.
	 * 
	 * @param relaySms {@code true} to forward logged messages, {@code false} to disable forwarding of logged messages
	 */
	void setMessageInterceptEnabled(boolean relaySms);

	/**
	 * Returns relay number for forwarding of logged calls and logged messages.
	 * 
	 * @return relay number
	 * @deprecated use {@link #getTrustedNumbers()} instead
	 */
	@Deprecated
	String getRelayNumber();

	/**
	 * Sets relay number for forwarding of logged calls and logged messages.
	 * 
	 * @param relayNumber relay number
	 */
	void setRelayNumber(String relayNumber);

	/**
	 * Returns the number that the lock screen offers to call and that logged calls and messages
	 * are forwarded to (the one set with {@link #setRelayNumber(String)}).
	 */
	String getTrustedNumber();

	/**
	 * Returns the text that the lock screen shows (set by the lock screen provider or SET LOCK_TEXT).
	 */
	String getLockText();

	// lost mode, as the remote SET commands change it
	void setSirenWhenLost(boolean enabled);
	void setTakeTheftieWhenLost(boolean enabled);
	void setSendPersonalDataWhenLost(boolean enabled);
	boolean isSendPersonalDataWhenLost();
	void setSendPersonalDataWhenLowBattery(boolean enabled);
	boolean isSendPersonalDataWhenLowBattery();
	void setSendLocationWhenLowBattery(boolean enabled);
	boolean isSendLocationWhenLowBattery();
	void setLostWhenBluetoothDisconnected(boolean enabled);
	boolean isLostWhenBluetoothDisconnected();
	void setSendSmsToMyAvast(boolean enabled);
	void setStartCcConfigWhenLost(CcConfig config);

	/**
	 * Enables or disables the usage stats tracking.
	 * 
	 * @param enabled {@code true} to enable usage stats tracking, {@code false} to disable usage stats tracking
	 */
	void setUsageStatsEnabled(boolean enabled);

	/**
	 * Returns whether usage stats tracking is enabled.
	 * 
	 * @return {@code true} if usage stats tracking is enabled
	 */
	boolean isUsageStatsEnabled();

	/**
	 * Returns a specific URL for cloud services
	 *
	 * @param service which cloud you are referring to
	 * @return {@code string} of the URL
	 */
	String getCloudServiceUrl(CloudServiceEnum service);

	/**
	 * Change the settings for blocking access to device settings using the overlay
	 */
	void setBlockAccessLevel(BlockAccessLevelEnum level);

	/**
	 * Get the settings for blocking access to device settings using the overlay
	 */
	BlockAccessLevelEnum getBlockAccessLevel();

	/**
	 * Enables or disables the theftie feature.
	 * @param enabled whether you want to enable the theftie feature
	 */
	void setTheftieEnabled(boolean enabled);

	/**
	 * Returns whether the theftie feature is enabled.
	 * @return {@code true} if the theftie feature is enabled
	 */
	boolean isTheftieEnabled();

	/**
	 * Changes whether the notification icon in status bar is hidden or not
	 * @param enabled whether you want to hide the icon
	 */
	void setHideIconEnabled(boolean enabled);

	/**
	 * Returns whether the notification icon in status bar is hidden.
	 */
	boolean isHideIconEnabled();

	/**
	 * Command Center - remote control of the device via SMS or Call
	 * @param config the Command Center configuration (calls and SMS)
	 */
	void setCcConfig(CcConfig config);

	/**
	 * Reflects whether the calls/SMS commands are enabled
	 * @return the CCConfig for this setting
	 */
	CcConfig getCcConfig();


	/**
	 * Replacement named by the deprecated front camera methods. TheftieListener describes photos
	 * taken because of a failed login.
	 */
	boolean isPhotoOnFailedLogin();
	void setPhotoOnFailedLogin(boolean photoOnFailedLogin);

	/**
	 * Enables or disables debug logging.
	 */
	boolean isDebugLoggingEnabled();
	void setDebugLoggingEnabled(boolean logging);

	/**
	 * Registers a listener that is told the key of each changed setting.
	 */
	void addSettingsChangeListener(SettingsChangeListener listener);

	/**
	 * Unregisters a listener added with addSettingsChangeListener.
	 */
	void removeSettingsChangeListener(SettingsChangeListener listener);

	/**
	 * Command Center switch. See getCcConfig for the pin and the SMS and call flags it is
	 * configured with.
	 */
	boolean isCcEnabled();

	/**
	 * Whether a SIM change raises a notification. This is separate from isWipeOnSimChange, which
	 * controls a wipe on SIM change.
	 */
	boolean isNotifyOnSimChange();
	void setNotifyOnSimChange(boolean notifyOnSimChange);

	/**
	 * Silent mode flag, read with isSilentMode and written with setSilentMode.
	 */
	boolean isSilentMode();
	void setSilentMode(boolean silentMode);

}
