/*
 * Guards the phone with a paired Bluetooth LE device: connect opens a GATT link, and gattCallback
 * tracks whether that link is up. The connected flag, connected device and GATT handle are guarded
 * by this object's monitor. Listeners are guarded by their set's own lock and are notified through
 * runOnMainThread. When an established link drops, the callback notifies listeners, marks the
 * device lost if the settings ask for it, sends a disconnected event and calls disconnect to
 * release the GATT handle.
 */
package com.avast.android.sdk.antitheft.internal.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuard;
import com.avast.android.sdk.antitheft.bluetooth.BluetoothGuardListener;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothDisabledException;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothException;
import com.avast.android.sdk.antitheft.bluetooth.exception.BluetoothLeNotSupportedException;
import com.avast.android.sdk.antitheft.bluetooth.exception.NoPairedDevicesException;
import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.EventRequestProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.internal.utils.ThreadUtils;
import com.avast.android.sdk.antitheft.protection.ProtectionProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * {@link BluetoothGuard} interface implementation for Android 4.3+ devices
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BluetoothGuardImpl implements BluetoothGuard {

    /**
     * Guarded by its own lock rather than this object's monitor, so adding or removing a listener
     * does not wait for a synchronized connect or disconnect.
     */
    private final Set<BluetoothGuardListener> listeners = new HashSet<>();

    private EventRequestProvider eventRequestProvider;

    private Context context;

    /**
     * Handle from the latest connectGatt call. It can be non-null before the link is up, and it is
     * closed whenever connect replaces it or disconnect runs.
     */
    private BluetoothGatt bluetoothGatt;

    private ProtectionProvider protectionProvider;

    private InternalSettingsProvider internalSettingsProvider;

    /**
     * Set true only by the callback on STATE_CONNECTED and cleared only by disconnect.
     */
    private boolean connected = false;

    private BluetoothDevice connectedDevice;

    public BluetoothGuardImpl(Context context, ProtectionProvider protectionProvider, EventRequestProvider
            eventRequestProvider, InternalSettingsProvider internalSettingsProvider) {
        this.protectionProvider = protectionProvider;
        this.context = context;
        this.eventRequestProvider = eventRequestProvider;
        this.internalSettingsProvider = internalSettingsProvider;
    }

    @Override
    public BluetoothDevice[] getPairedDevices() throws BluetoothException, InsufficientPermissionException {
        // Permission is checked before LE support and adapter state, so it is the first failure
        // reported.
        PrivilegeUtils.enforcePermission(context, android.Manifest.permission.BLUETOOTH, "Missing BLUETOOTH permission");

        if (!isSupported()) {
            throw new BluetoothLeNotSupportedException();
        }

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no adapter is reported the same way as one whose adapter is switched off.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            throw new BluetoothDisabledException();
        }

        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        // An empty bonded set throws instead of returning an empty array, so a normal return
        // always holds at least one device.
        if (bondedDevices == null || bondedDevices.isEmpty()) {
            throw new NoPairedDevicesException();
        }
        return bondedDevices.toArray(new BluetoothDevice[bondedDevices.size()]);
    }

    @Override
    public synchronized void connect(BluetoothDevice device)
        throws BluetoothLeNotSupportedException, InsufficientPermissionException {
        PrivilegeUtils.enforcePermission(context, android.Manifest.permission.BLUETOOTH, "Missing BLUETOOTH permission");
        if (!isSupported()) {
            throw new BluetoothLeNotSupportedException();
        }

        // Asking again for the device that is already connected does nothing. Otherwise any
        // earlier link is torn down first.
        if (!isConnectedTo(device)) {
            // already connected to some other device
            if (isConnected()) {
                // disconnect also closes and nulls the GATT handle and posts onDeviceDisconnected
                // for the old device.
                disconnect();
            }

            // Covers a handle left by an earlier connect whose link never came up, where connected
            // is still false and disconnect was skipped.
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
            // With autoConnect false, Android tries one direct connection, and the outcome arrives
            // later in gattCallback, so connect returns before the link exists.
            bluetoothGatt = device.connectGatt(context, false, gattCallback);
        }
    }

    /**
     * Register BluetoothGuardListener
     *
     * @param listener listener to be noticed when the BT connection state changes
     */
    @Override
    public void addListener(BluetoothGuardListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Unregister BluetoothGuardListener
     *
     * @param listener listener to be unregistered from the listeners set
     */
    @Override
    public void removeListener(BluetoothGuardListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Disconnect from the connected device
     */
    @Override
    public synchronized void disconnect() {

        // Stays null when there was no handle, and listeners are then notified with a null device.
        BluetoothDevice disconnectedDevice = null;

        if (bluetoothGatt != null) {
            disconnectedDevice = bluetoothGatt.getDevice();
            bluetoothGatt.close();
            bluetoothGatt = null;
        }

        // State is cleared even without a handle, so repeated calls only re-notify listeners.
        this.connected = false;
        connectedDevice = null;

        // The final copy lets the Runnable capture the device, because disconnectedDevice is
        // reassigned above.
        final BluetoothDevice device = disconnectedDevice;
        ThreadUtils.runOnMainThread(context, new Runnable() {
            @Override
            public void run() {
                notifyDisconnected(device);
            }
        });
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /**
     * Tells whether the SDK is connected to the device.
     *
     * @return true if it is connected
     */
    public synchronized boolean isConnectedTo(BluetoothDevice device) {
        // A null device asks whether any link is up. Otherwise the device must equal the recorded
        // one and the flag must be set.
        return device == null
                ? isConnected()
                : (device.equals(connectedDevice) && isConnected());
    }

    public boolean isSupported() {
        // Checks only the LE hardware feature. Whether the adapter is on is checked separately in
        // getPairedDevices.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    private void markDeviceLost() {
        // Reached through the core singleton on every call, not through the injected
        // protectionProvider field.
        AntiTheftCore.getInstance().getComponent().getInternalProtectionProvider().markDeviceLost();
    }

    private void cancelEventRequests() {
        // Despite the method name, this only sends a Bluetooth-disconnected event through the
        // event request provider.
        eventRequestProvider.sendBluetoothDisconnectedEvent();
    }

    private void notifyConnected(BluetoothDevice device) {
        synchronized (listeners) {
            for (BluetoothGuardListener listener : listeners) {
                listener.onDeviceConnected(device);
            }
        }
    }

    private void notifyDisconnected(BluetoothDevice device) {
        synchronized (listeners) {
            for (BluetoothGuardListener listener : listeners) {
                listener.onDeviceDisconnected(device);
            }
        }
    }

    /**
     * A failed connection attempt is reported to listeners through onDeviceFound.
     */
    private void notifyOutOfRange(BluetoothDevice device) {
        synchronized (listeners) {
            for (BluetoothGuardListener listener : listeners) {
                listener.onDeviceFound(device);
            }
        }
    }

    /**
     * A dropped established link is reported to listeners through onDeviceRemoved.
     */
    private void notifyConnectionBroken(BluetoothDevice device) {
        synchronized (listeners) {
            for (BluetoothGuardListener listener : listeners) {
                listener.onDeviceRemoved(device);
            }
        }
    }

    // Implements callback methods for GATT events
    private BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

        // GATT callbacks arrive off the main thread, which is why listener calls are posted with
        // runOnMainThread. Before a link is up, STATE_CONNECTED records the device and any other
        // state counts as a failed attempt. Once connected, only STATE_DISCONNECTED is handled,
        // and other states are ignored.
        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);

            // handle connection state
            if (!isConnected()) {
                // not connected yet
                if (newState == BluetoothGatt.STATE_CONNECTED) {
                    // everything OK
                    synchronized (BluetoothGuardImpl.this) {
                        // Both fields are set under the outer object's monitor, so isConnected and
                        // isConnectedTo never see one updated without the other.
                        connected = true;
                        connectedDevice = gatt.getDevice();
                    }
                    LH.logger.debug("BluetoothGuard enabled");

                    ThreadUtils.runOnMainThread(context, new Runnable() {
                        @Override
                        public void run() {
                            notifyConnected(gatt.getDevice());
                        }
                    });
                } else {
                    // not connected, device is likely out of Bluetooth range or not BT LE compatible
                    LH.logger.debug("This device is out of range or not BLE-supported");

                    // The GATT handle stays open after a failed attempt; a later connect or
                    // disconnect closes it.
                    ThreadUtils.runOnMainThread(context, new Runnable() {
                        @Override
                        public void run() {
                            notifyOutOfRange(gatt.getDevice());
                        }
                    });
                }
            } else {
                // already connected to BT LE device
                if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    // get out of range
                    LH.logger.debug("Bluetooth connection with device is broken");
                    ThreadUtils.runOnMainThread(context, new Runnable() {
                        @Override
                        public void run() {
                            notifyConnectionBroken(gatt.getDevice());
                        }
                    });
                    // mark the device as lost if the guard protection is on
                    if (internalSettingsProvider.isLostOnBtDisconnect()) {
                        // Marking the device lost happens before the event is sent and before
                        // disconnect clears the connection state.
                        LH.logger.info("BluetoothGuard protection breached. Marking the device as LOST.");
                        markDeviceLost();
                    }
                    cancelEventRequests();
                    // disconnect closes the GATT handle, so the device must be connected again
                    // explicitly. Listeners also receive onDeviceDisconnected in addition to
                    // onDeviceRemoved.
                    disconnect();
                }
            }
        }
    };
}
