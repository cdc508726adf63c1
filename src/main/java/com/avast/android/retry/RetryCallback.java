package com.avast.android.retry;

/**
 * The action a retry job runs. It is picked by the tag it was registered under in Retry.
 */
public interface RetryCallback {

    /**
     * A method with retried action.
     * If it returns true, the retry attempts is reset to 0
     * @return true if the action succeeded
     */
    boolean execute();
}
