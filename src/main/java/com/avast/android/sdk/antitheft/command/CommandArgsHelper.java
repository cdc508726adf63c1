package com.avast.android.sdk.antitheft.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.sdk.antitheft.settings.value.CcSettingsEnum;

/**
 * Helper class for creating Bundles to execute commands via SDK.
 */
public class CommandArgsHelper {

	/**
	 * Creates a bundle with "set_auto_enable_gps" extra with specified value for a SET command.
	 *
	 * @param autoEnableGps if GPS should be automatically turned on
	 * @return Bundle object with extras
	 */
	public static Bundle createAutoEnableGpsBundle(boolean autoEnableGps) {
		// Each call builds a new Bundle holding only this one boolean key, so bundles from
		// separate calls share no state and can be merged by the caller.
		final Bundle extras = new Bundle();
		extras.putBoolean("set_auto_enable_gps", autoEnableGps);
		return extras;
	}

	/**
	 * Creates a bundle with "set_block_settings" extra with specified value for a SET command.
	 *
	 * @param blockSettings if Settings menu should be blocked from the user
	 * @return Bundle object with extras
	 */
	public static Bundle createBlockSettingsBundle(boolean blockSettings) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_block_settings", blockSettings);
		return extras;
	}

	/**
	 * Creates a bundle with "set_block_usb_debugging" extra with specified value for a SET command.
	 *
	 * @param blockUsbDebugging if USB debugging should be blocked
	 * @return Bundle object with extras
	 */
	public static Bundle createBlockUsbDebuggingBundle(boolean blockUsbDebugging) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_block_usb_debugging", blockUsbDebugging);
		return extras;
	}

	/**
	 * Creates a bundle with "set_force_data" extra with specified value for a SET command.
	 *
	 * @param forceData if the internet traffic should be forced over a mobile connection
	 * @return Bundle object with extras
	 */
	public static Bundle createForceDataBundle(boolean forceData) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_force_data", forceData);
		return extras;
	}

	/**
	 * Creates a bundle with "text" extra with specified value.
	 *
	 * @param text the text to be put into the bundle
	 * @return Bundle object with extras
	 */
	public static Bundle createTextBundle(String text) {
		// Bundle.putString accepts null, so a null text still leaves the "text" key present with a
		// null value.
		final Bundle extras = new Bundle();
		extras.putString("text", text);
		return extras;
	}

	/**
	 * Creates a bundle with "set_make_lost_after_sim_change" extra with specified value for a SET command.
	 *
	 * @param makeLostAfterSimChange if the device should become lost automatically, if SIM card was changed
	 * @return Bundle object with extras
	 */
	public static Bundle createMakeLostAfterSimChangeBundle(boolean makeLostAfterSimChange) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_make_lost_after_sim_change", makeLostAfterSimChange);
		return extras;
	}

	/**
	 * Creates a bundle with "set_make_lost_when_bt_disconnected" extra with specified value for a SET command.
	 *
	 * @param makeLostWhenBtDisconnected if device should become lost, when it disconnects from Bluetooth device
	 * @return Bundle object with extras
	 */
	public static Bundle createMakeLostWhenBtDisconnectedBundle(boolean makeLostWhenBtDisconnected) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_make_lost_when_bt_disconnected", makeLostWhenBtDisconnected);
		return extras;
	}

	/**
	 * Creates a bundle with "set_protection" extra with specified value for a SET command.
	 *
	 * @param protection if device protection should be enabled
	 * @return Bundle object with extras
	 */
	public static Bundle createProtectionBundle(boolean protection) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_protection", protection);
		return extras;
	}

	/**
	 * Creates a bundle with "set_record_audio_when_lost" extra with specified value for a SET command.
	 *
	 * @param recordAudioWhenLost if SDK should record audio when device is lost
	 * @return Bundle object with extras
	 */
	public static Bundle createRecordAudioWhenLostBundle(boolean recordAudioWhenLost) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_record_audio_when_lost", recordAudioWhenLost);
		return extras;
	}

	/**
	 * Creates a bundle with "set_report_location_sms_myavast" extra with specified value for a SET command.
	 *
	 * @param reportLocationSmsMyavast if location should be reported to the web portal
	 * @return Bundle object with extras
	 */
	public static Bundle createReportLocationSmsMyavastBundle(boolean reportLocationSmsMyavast) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_report_location_sms_myavast", reportLocationSmsMyavast);
		return extras;
	}

	/**
	 * Creates a bundle with "set_report_sim_change_sms_myavast" extra with specified value for a SET command.
	 *
	 * @param reportSimChangeSmsMyavast if SIM card change should be reported to the web portal
	 * @return Bundle object with extras
	 */
	public static Bundle createReportSimChangeSmsMyavastBundle(boolean reportSimChangeSmsMyavast) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_report_sim_change_sms_myavast", reportSimChangeSmsMyavast);
		return extras;
	}

	/**
	 * Creates a bundle with "set_send_location_when_lost" extra with specified value for a SET command.
	 *
	 * @param sendLocationWhenLost if device location should be sent, if device becomes lost
	 * @return Bundle object with extras
	 */
	public static Bundle createSendLocationWhenLostBundle(boolean sendLocationWhenLost) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_send_location_when_lost", sendLocationWhenLost);
		return extras;
	}

	/**
	 * @param sendLocationWhenLowBattery if device location should be sent, if low battery state is recognized
	 * @return Bundle object with extras
	 */
	public static Bundle createSendLocationWhenLowBatteryBundle(boolean sendLocationWhenLowBattery) {
		// Same pattern as the other SET builders: a fresh Bundle with only the
		// "set_send_location_when_low_battery" key.
		final Bundle extras = new Bundle();
		extras.putBoolean("set_send_location_when_low_battery", sendLocationWhenLowBattery);
		return extras;
	}

	/**
	 * Creates a bundle with "set_send_personal_data_when_lost" extra with specified value for a SET command.
	 *
	 * @param sendPersonalDataWhenLost if device information should be sent, when device becomes lost
	 * @return Bundle object with extras
	 */
	public static Bundle createSendPersonalDataWhenLostBundle(boolean sendPersonalDataWhenLost) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_send_personal_data_when_lost", sendPersonalDataWhenLost);
		return extras;
	}

	/**
	 *
	 * @param sendPersonalDataWhenLowBattery if device information should be sent, if low battery state is recognized
	 * @return Bundle object with extras
	 */
	public static Bundle createSendPersonalDataWhenLowBatteryBundle(boolean sendPersonalDataWhenLowBattery) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_send_personal_data_when_low_battery", sendPersonalDataWhenLowBattery);
		return extras;
	}

	/**
	 * Creates a bundle with "set_sms_sending_allowed" extra with specified value for a SET command.
	 *
	 * @param smsSendingAllowed if SMS sending should be allowed
	 * @return Bundle object with extras
	 */
	public static Bundle createSmsSendingAllowedBundle(boolean smsSendingAllowed) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_sms_sending_allowed", smsSendingAllowed);
		return extras;
	}

	/**
	 * Creates a bundle with "set_siren" extra with specified value for a SET command.
	 *
	 * @param siren if the siren should be enabled
	 * @return Bundle object with extras
	 */
	public static Bundle createSirenBundle(boolean siren) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_siren", siren);
		return extras;
	}

	/**
	 * Creates a bundle with "set_take_theftie_when_lost" extra with specified value for a SET command.
	 *
	 * @param takeTheftie if the SDK should take a picture when device becomes lost
	 * @return Bundle object with extras
	 */
	public static Bundle createTakeTheftieWhenLostBundle(boolean takeTheftie) {
		final Bundle extras = new Bundle();
		extras.putBoolean("set_take_theftie_when_lost", takeTheftie);
		return extras;
	}

	/**
	 * Creates an active bundle with the specified number of minutes.
	 *
	 * @param minutes Number of minutes
	 * @return Bundle with the timeout in it
	 */
	public static Bundle createBundleForMinutes(int minutes) {
		// Result carries both "active" set to true and "minutes"; for 15 it holds active=true,
		// minutes=15. No range check is made, so zero or negative minutes are stored as given.
		return createActivationBundleWithMinutes(minutes);
	}

	/**
	 * Creates an inactive bundle.
	 *
	 * @return Bundle with the command inside.
	 */
	public static Bundle createInactiveBundle() {
		// Carries only "active" set to false; no "minutes" key is added.
		return createActiveStateBundle(false);
	}

	/**
	 * Creates a Call Control bundle with the selected mode.
	 *
	 * @param smsAllowed if user can send SMS's during call control mode
	 * @param callsAllowed if user can make calls during call control mode
	 * @return Bundle with the SMS and calls allowance in it
	 */
	public static Bundle createCcModeBundle(boolean smsAllowed, boolean callsAllowed) {
		// Passing null as the phone means the result never contains a "phone_number" key.
		return createCcModeBundleWithPhone(smsAllowed, callsAllowed, null);
	}

	/**
	 * Creates a Call Control bundle with the selected mode.
	 * @param smsAllowed if user can send SMS's during call control mode
	 * @param callsAllowed if user can make calls during call control mode
	 * @param phoneNumber optional phone number, added only if not empty
	 * @return Bundle with the SMS and calls allowance in it
	 */
	public static Bundle createCcModeBundleWithPhone(boolean smsAllowed, boolean callsAllowed, String phoneNumber) {
		final Bundle extras = new Bundle();
		// TextUtils.isEmpty treats null and "" alike, so both leave "phone_number" absent rather
		// than storing an empty string.
		if (!TextUtils.isEmpty(phoneNumber)) {
			extras.putString("phone_number", phoneNumber);
		}
		// "cc_mode" holds the int value of the enum chosen from the two flags, not the flags
		// themselves; readers must decode it through CcSettingsEnum.
		extras.putInt("cc_mode", CcSettingsEnum.fromFlags(smsAllowed, callsAllowed).getValue());
		return extras;
	}

	/**
	 * Creates a bundle with "set_lock" extra with specified value.
	 *
	 * @param setLock if the device should be locked
	 * @return Bundle with lock
	 */
	public static Bundle createSetLockBundle(boolean setLock) {
		// Uses the key "set_lock", not a "set_"-prefixed SET-command name derived from the method
		// name; keep the string exactly as written.
		final Bundle extras = new Bundle();
		extras.putBoolean("set_lock", setLock);
		return extras;
	}

	/**
	 * The active state is written first and "minutes" is then added to the same Bundle, so the
	 * result always has both keys.
	 */
	private static Bundle createActivationBundleWithMinutes(int minutes) {
		// First build basic bundle with active state
		Bundle bundle = createActiveStateBundle(true);
		// Add minutes parameter
		bundle.putInt("minutes", minutes);
		return bundle;
	}

	/**
	 * Shared base for activation and inactivation bundles; every such bundle carries the "active"
	 * key.
	 */
	private static Bundle createActiveStateBundle(boolean active) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("active", active);
		return bundle;
	}
}
