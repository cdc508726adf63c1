package com.avast.android.sdk.antitheft.internal.command.queue;

/**
 * Sends command error reports, carrying ConfirmError codes, to the backend.
 */
public interface CommandReportProvider {

    /**
     * Reports an error for the given command to the backend.
     *
     * @param commandId identification string of a command for which error occured
     * @param errorCode a ConfirmError error code to report to the backend
     */
    public void reportError(String commandId, int errorCode);
}
