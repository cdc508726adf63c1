package com.avast.android.sdk.antitheft.bluetooth.exception;

/**
 * Bluetooth LE is not supported.
 */
public class BluetoothLeNotSupportedException extends BluetoothException {}
