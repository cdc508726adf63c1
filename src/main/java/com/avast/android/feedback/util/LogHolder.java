package com.avast.android.feedback.util;

import com.avast.android.logging.Alf;

/**
 * Hold instance of Alf Logger for Feedback.
 */
public class LogHolder {
    /**
     * The single logger instance for the feedback code, named "feedback".
     */
    public static final Alf log = new Alf("feedback");

}
