/*
 * Fallback BluetoothGuard for devices without Bluetooth LE support, in which every query answers
 * "not supported" or "not connected" and every action fails. Listener registration and disconnect
 * throw the unchecked UnsupportedOperationException. getPairedDevices and connect log an error and
 * then throw the checked BluetoothLeNotSupportedException, so callers already handling that
 * exception for the LE implementation need no extra path.
 */
package com.avast.android.sdk.antitheft.internal.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuardListener;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothException;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothLeNotSupportedException;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.LH;

public class BluetoothGuardCompatImpl implements BluetoothGuard {

    /**
     * Callers can avoid this exception by checking isSupported, which is always false here.
     */
    @Override
    public void addListener(BluetoothGuardListener listener) {
        throw new UnsupportedOperationException("Device doesn't support BT LE");
    }

    @Override
    public void removeListener(BluetoothGuardListener listener) {
        throw new UnsupportedOperationException("Device doesn't support BT LE");
    }

    @Override
    public BluetoothDevice[] getPairedDevices() throws BluetoothException, InsufficientPermissionException {
        LH.logger.error("Trying to get paired devices of BluetoothGuard on pre Android 4.3 device");
        throw new BluetoothLeNotSupportedException();
    }

    @Override
    public void connect(BluetoothDevice device) throws BluetoothLeNotSupportedException,
        InsufficientPermissionException {
        LH.logger.error("Trying to enable BluetoothGuard on pre Android 4.3 device");
        throw new BluetoothLeNotSupportedException();
    }

    /**
     * Throws even though isConnected is false, unlike the LE implementation, whose disconnect just
     * clears state.
     */
    @Override
    public void disconnect() {
        throw new UnsupportedOperationException("Device doesn't support BT LE");
    }

    public boolean isSupported() {
        return false;
    }

    /**
     * Both connection queries return false for any argument, including null.
     */
    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public boolean isConnectedTo(BluetoothDevice device) {
        return false;
    }

}
