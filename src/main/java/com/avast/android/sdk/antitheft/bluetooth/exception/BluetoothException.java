package com.avast.android.sdk.antitheft.bluetooth.exception;

/**
 * Base exception for issues with Bluetooth.
 */
public class BluetoothException extends Exception {}
