package com.avast.android.sdk.antitheft.command;

/**
 * Provides methods for registering, unregistering command listeners.
 */
public interface CommandProvider {

	/**
	 * Adds a listener to be notified about commands.
	 *
	 * @param listener the listener to be added
	 */
	public void registerListener(CommandListener listener);

	/**
	 * Removes the given listener so it would not be notified about new commands sent.
     *
	 * @param listener the listener to be removed
	 */
	public void unregisterListener(CommandListener listener);
}
