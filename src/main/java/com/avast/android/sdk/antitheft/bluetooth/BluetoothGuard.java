package com.avast.android.sdk.antitheft.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothException;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothLeNotSupportedException;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;

/**
 * Provides functionality for connecting to a Bluetooth LE device and monitoring the connection with it.
 */
public interface BluetoothGuard {

	/**
	 * Connects to a Bluetooth LE device.
	 * 
	 * @param device
	 *            Bluetooth device to which should we try to connect
	 * @throws BluetoothLeNotSupportedException
	 *             if Bluetooth LE not supported on this device
	 * @throws InsufficientPermissionException
	 *             if there is no Bluetooth permission available
	 */
	void connect(BluetoothDevice device) throws BluetoothLeNotSupportedException, InsufficientPermissionException;

    /**
     * Checks whether the SDK is already connected to a device.
     * @return true if already connected, false otherwise
     */
    boolean isConnected();

    /**
     * Checks whether the SDK is connected to the given device.
     * @param device the device, or null for any device
     * @return true if connected to it, false otherwise
     */
    boolean isConnectedTo(BluetoothDevice device);

    /**
     * Checks whether the device supports Bluetooth LE.
     * @return true if supported, false otherwise
     */
    boolean isSupported();

	/**
	 * Adds a {@link BluetoothGuardListener}, so the app can receive events about connection status with a remote device.
	 * 
	 * @param listener
	 *            the listener
	 */
	public void addListener(BluetoothGuardListener listener);

	/**
	 * Gets the devices that are paired with the current device right now.
	 *
	 * @return the paired devices
	 * @throws BluetoothException if the value could not be obtained
	 * @throws InsufficientPermissionException
	 *             if there is no Bluetooth permission available
	 */
	BluetoothDevice[] getPairedDevices() throws BluetoothException, InsufficientPermissionException;

	/**
	 * Disconnects from the Bluetooth LE device.
	 */
	void disconnect();

	/**
	 * Removes the provided {@link BluetoothGuardListener}, so it stops receiving event updates.
	 * 
	 * @param listener
	 *            the listener to be removed
	 */
	public void removeListener(BluetoothGuardListener listener);
}
