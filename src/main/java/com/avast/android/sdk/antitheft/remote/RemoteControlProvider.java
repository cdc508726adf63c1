package com.avast.android.sdk.antitheft.remote;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * A provider interface for handling remote commands sent to user's device.
 * @ingroup capabilities
 * @ingroup settings
 *  
 */
public interface RemoteControlProvider {

	/**
	 * Executes a remote command
	 * @ingroup capabilities
	 * @param command Command code 
	 * @param pin User's pin code 
	 * @param number A phone number to forward evidence to
	 * @throws InsufficientPermissionException is thrown when app does not have permission to execute the command
	 */
	void executeRemoteCommand(String command, String pin, String number) throws InsufficientPermissionException;

}
