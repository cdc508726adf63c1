package com.avast.android.antitheft.other.async;

import android.os.AsyncTask;

import com.avast.android.sdk.antitheft.exception.UnusablePinException;
import com.avast.android.sdk.antitheft.protection.PinProvider;

import java.lang.ref.WeakReference;

/**
 * AsyncTask changing the pin and notifying the result using provided callback.
 */
public class PinChangeAsyncTask extends AsyncTask<String, Void, Boolean> {

    /**
     * Interface to be implemented to receive result when finished in an async way.
     */
    public interface PinValidationCallback {
        /**
         * Notifying result on UI thread.
         *
         * @param result result of the pin change
         */
        void onResult(boolean result);

        /**
         * Called when the task is cancelled.
         */
        void onTaskCancelled();
    }

    /**
     * Used on the worker thread in doInBackground; the task never replaces it.
     */
    private final PinProvider pinProvider;

    /**
     * Held weakly so a pending task does not keep the callback's owner alive; results are dropped
     * once it is collected.
     */
    private final WeakReference<PinValidationCallback> callbackRef;

    public PinChangeAsyncTask(PinProvider pinProvider, PinValidationCallback callback) {
        this.pinProvider = pinProvider;
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return changePin(params);
    }

    /**
     * Expects exactly two strings: old pin first, new pin second. Any other count throws on the
     * worker thread before the provider is called.
     */
    protected Boolean changePin(String... params) {
        if (params.length != 2) {
            throw new IllegalArgumentException("Two parameters are required, old and new pin");
        }

        // Stays false when the provider throws, so a failure reaches the callback as a false
        // result.
        Boolean ret = false;
        try {
            ret = pinProvider.changePin(params[0], params[1]);
        } catch (InterruptedException e) {
            // preserve interrupt status
            Thread.currentThread().interrupt();
        } catch (UnusablePinException e) {
            // ret stays false
        }

        return ret;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        notifyResult(result);
    }

    /**
     * Runs on the UI thread via onPostExecute. Nothing is delivered if the callback has already
     * been collected.
     */
    protected void notifyResult(Boolean result) {
        PinValidationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onResult(result);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancellation, so onResult and
     * onTaskCancelled are never both sent for one run.
     */
    @Override
    protected void onCancelled() {
        PinValidationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onTaskCancelled();
        }
    }
}
