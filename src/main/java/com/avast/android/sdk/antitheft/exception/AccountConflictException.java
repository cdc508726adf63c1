package com.avast.android.sdk.antitheft.exception;

/**
 * Thrown when another application conflicts with this one.
 */
public class AccountConflictException extends RuntimeException {

    /**
     * Package name of the conflicting application, also placed in the exception message.
     */
    private final String conflictingPackage;

    public AccountConflictException(String conflictingPackage) {
        super("Conflicting application: " + conflictingPackage);
        this.conflictingPackage = conflictingPackage;
    }
}
