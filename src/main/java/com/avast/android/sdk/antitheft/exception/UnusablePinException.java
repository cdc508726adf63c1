package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when a PIN can't be used.
 */
public class UnusablePinException extends Exception {}
