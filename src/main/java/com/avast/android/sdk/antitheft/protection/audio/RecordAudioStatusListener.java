package com.avast.android.sdk.antitheft.protection.audio;

/**
 * Listener for notifications about audio recording.
 */
public interface RecordAudioStatusListener {

	/**
	 * Called when a recording has been saved.
	 * 
	 * @param audioPath path of the saved recording
	 */
	void onRecordingSaved(String audioPath);

	/**
	 * Called when recording stops
	 */
	void onStopped();

	/**
	 * Called when an exception occurs during microphone recording.
	 * 
	 * @param e exception
	 */
	void onError(Throwable e);
}
