package com.avast.android.sdk.antitheft.exception;

/**
 * The exception that's thrown when one of the permissions for Anti-Theft SDK is missing.
 *
 */
public class InsufficientPermissionException extends Exception {

    /**
     * Category of the missing permission, read through getPermissionType so callers can branch on
     * it.
     */
    public enum PermissionType {
        /**
         * Permission is missing in Manifest of application.
         */
        MANIFEST_PERMISSION,

        /**
         * Runtime permission is missing.
         */
        RUNTIME_PERMISSION,

        /**
         * Feature requires SuperUser access
         */
        ROOT,
        /**
         * Request requires System privilege
         */
        SYSTEM_PRIVILEGE,
        /**
         * Something needs Device Admin be enabled
         */
        DEVICE_ADMIN,
        /**
         * Catch-all for privilege problems outside the other types;
         * NotDefaultSmsApplicationException reports this value.
         */
        OTHER_PRIVILEGE_PROBLEM
    }
    /**
     * The details may be null: the message-and-type constructor never sets them, and subclasses
     * pass null.
     */
    private PermissionType permissionType;
    private String permissionDetails;

    /**
     * Constructs a new {@code InsufficientPermissionException}.
     *
     * @param permissionType the type of permission which is missing.
     * @param permissionDetails details of the permission which is missing.
     */
    public InsufficientPermissionException(PermissionType permissionType, String permissionDetails) {
        super();
        this.permissionType = permissionType;
        this.permissionDetails = permissionDetails;
    }

    /**
     * Constructs a new {@code InsufficientPermissionException} with the
     * specified detail message.
     *
     * @param detailMessage the detail message for this exception.
     * @param permissionType the type of permission which is missing.
     * @param permissionDetails details of the permission which is missing.
     */
    public InsufficientPermissionException(String detailMessage, PermissionType permissionType, String permissionDetails) {
        super(detailMessage);
        this.permissionType = permissionType;
        this.permissionDetails = permissionDetails;
    }

    /**
     * This constructor leaves permissionDetails null.
     */
    public InsufficientPermissionException(String message, PermissionType permissionType) {
        super(message);
        this.permissionType = permissionType;
    }

    public PermissionType getPermissionType() {
        return permissionType;
    }
}
