package com.avast.android.lib.cloud;

import android.app.Activity;

import com.avast.android.lib.cloud.authentication.IAuthActivityDelegate;
import com.avast.android.lib.cloud.filetransfer.IFileTransfer;
import com.avast.android.lib.cloud.filetransfer.ITransferProgressListener;

/**
 * Contract for one cloud account. Instances come from CloudConnectorFactory and are shared for the
 * same class, account and config.
 */
public interface ICloudConnector {

	/**
	 * Returns a delegate which handles authentication and related functions e.g. activity results
	 * @param activity The currently visible activity on which the authentication is performed
	 * @return The instance of the delegate
	 */
	IAuthActivityDelegate getAuthActivityDelegate(Activity activity);

	/**
	 * Returns whether this connector is authenticated against the cloud service.
	 * @return true if connector is authenticated.
	 */
	boolean isAuthenticated();
	
	/**
	 * Launches the authentication method
	 * @param activity The activity on which the authentication is performed
	 */
	void startAuthentication(Activity activity);

    /**
     * In CloudConnector this is the name given at creation, and it may be null.
     */
    String getAccountName();

	/**
	 * Retrieves and returns an authentication token of this connector.
	 * @return connector-specific authentication token.
	 * @throws CloudConnectorException when token retrieval fails.
	 */
	String getAuthToken() throws CloudConnectorException;

	/**
	 * Retrieves and returns an unique account id of this connector.
	 * @return connector-specific account id.
	 * @throws CloudConnectorException when id retrieval fails.
	 */
	String getAccountId() throws CloudConnectorException;
	
	/**
	 * Sign out from authenticated account.
	 */
	void signOut();
	
	/**
	 * Creates a directory on the cloud.
	 * 
	 * @param fullPath Directory's path on the cloud.
	 * @throws CloudConnectorException
	 */
	void createFolder(String fullPath) throws CloudConnectorException;
	

	/**
	 * Deletes a file or directory with the given path.
	 * 
	 * @param fullPath
	 * @throws CloudConnectorException
	 */
	boolean deleteFile(String fullPath) throws CloudConnectorException;

	/**
	 * Transfers a file from local disk to the cloud or in the other way.
	 * 
	 * @param transfer Transfer description
	 * @param listener Progress listener
	 * @throws CloudConnectorException
	 */
	boolean transferFile(IFileTransfer transfer, ITransferProgressListener listener) throws CloudConnectorException;
}
