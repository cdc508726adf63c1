package com.avast.android.sdk.antitheft.exception;

/**
 * The application is not the default SMS application.
 */
public class NotDefaultSmsApplicationException extends InsufficientPermissionException {

    /**
     * Reported as OTHER_PRIVILEGE_PROBLEM, with no details and no message.
     */
    public NotDefaultSmsApplicationException() {
        super(PermissionType.OTHER_PRIVILEGE_PROBLEM, null);
    }
}
