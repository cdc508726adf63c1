package com.avast.android.sdk.antitheft.bluetooth.exception;

/**
 * The current device does not have any paired devices.
 */
public class NoPairedDevicesException extends BluetoothException {}
