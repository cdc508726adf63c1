package com.avast.android.sdk.antitheft.bluetooth.exception;

/**
 * Bluetooth is disabled.
 */
public class BluetoothDisabledException extends BluetoothException {}
