/*
 * Checked exception whose message and field both hold the package name of a conflicting
 * authenticator.
 */
package com.avast.android.ffl2.account;

public class AccountTypeConflictException extends Exception {

    private final String conflictingPackage;

    public AccountTypeConflictException(String conflictingPackage) {
        super(conflictingPackage);
        this.conflictingPackage = conflictingPackage;
    }

    public String getConflictingPackage() {
        return conflictingPackage;
    }
}
