package com.avast.android.sdk.antitheft.internal.exception;

/**
 * The asked SIM slot holds no card.
 */
public class SimCardNotPresentException extends Exception {
}
