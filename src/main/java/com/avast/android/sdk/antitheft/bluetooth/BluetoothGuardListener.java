package com.avast.android.sdk.antitheft.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Listens to events related to connection with Bluetooth devices
 */
public interface BluetoothGuardListener {

	/**
	 * Called when a Bluetooth LE device is found.
	 * 
	 * @param device
	 *            the found Bluetooth device
	 */
	void onDeviceFound(BluetoothDevice device);

	/**
	 * Called when a Bluetooth LE device is removed.
	 * 
	 * @param device
	 *            the removed Bluetooth device
	 */
	void onDeviceRemoved(BluetoothDevice device);

	/**
	 * Called when a Bluetooth device gets connected.
	 * 
	 * @param device
	 *            the Bluetooth device that changed its status
	 */
	void onDeviceConnected(BluetoothDevice device);

	/**
	 * Called when a Bluetooth device gets disconnected.
	 * 
	 * @param device
	 *            the Bluetooth device that changed its status
	 */
	void onDeviceDisconnected(BluetoothDevice device);

}
