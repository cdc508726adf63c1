package com.avast.android.sdk.antitheft.command;

/**
 * Listens for commands sent to the SDK
 *
 * @see CommandProvider
 */
public interface CommandListener {

	/**
     * Called whenever a new command was received.
	 *
	 * @param command which was received.
     *
     * @return Result code of handling the command.
	 */
    int onCommandReceived(Command command);
}
