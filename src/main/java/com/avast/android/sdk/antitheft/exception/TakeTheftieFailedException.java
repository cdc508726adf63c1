package com.avast.android.sdk.antitheft.exception;

/**
 * The attempt to take a picture using Theftie failed.
 */
public class TakeTheftieFailedException extends Exception {

    /**
     * These reason codes let callers branch on the cause of the failure without parsing the
     * message text.
     */
    public enum TheftieFailedEnum {
        /**
         * The device doesn't have camera
         */
        NO_CAMERA,
        /**
         * The camera doesn't support face detection
         */
        FACE_DETECTION_NOT_SUPPORT,
        /**
         * The ID of the camera not found
         */
        CAMERA_ID_NOT_FOUND,
        /**
         * Opening the camera failed
         */
        OPEN_CAMERA_FAILED
    }

    private final TheftieFailedEnum failureReason;

    public TakeTheftieFailedException(TheftieFailedEnum failureReason, String detailMessage) {
        super(detailMessage);
        this.failureReason = failureReason;
    }

    /**
     * Keeps the underlying throwable as the cause, so its stack trace stays attached; the reason
     * is set the same way as in the other constructor.
     */
    public TakeTheftieFailedException(TheftieFailedEnum failureReason, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.failureReason = failureReason;
    }

    public TheftieFailedEnum getFailureReason() {
        return failureReason;
    }

}
