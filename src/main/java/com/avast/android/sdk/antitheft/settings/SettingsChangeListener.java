package com.avast.android.sdk.antitheft.settings;

/**
 * A listener for signalizing the change of a setting value.
 */
public interface SettingsChangeListener {

	/**
	 * Receives the key of the setting whose value changed.
	 */
	public void onSettingChanged(String key);

}
