/*
 * Checks a PIN against the PinProvider on a background thread and reports the result to a callback
 * on the main thread. doInBackground hands the work to validatePin, and onPostExecute hands the
 * result to deliverResult. If the task is cancelled, onCancelled tells the callback instead. The
 * callback is held only weakly, so a callback that has already been collected gets no
 * notification.
 */
package com.avast.android.antitheft.lock.async;

import android.os.AsyncTask;

import com.avast.android.sdk.antitheft.protection.PinProvider;

import java.lang.ref.WeakReference;

public class PinValidationAsyncTask extends AsyncTask<String, Void, Boolean> {

    private final PinProvider pinProvider;
    /**
     * Weak so the running task does not keep its caller reachable; every delivery checks get() for
     * null before calling back.
     */
    private final WeakReference<PinValidationCallback> callbackRef;

    public PinValidationAsyncTask(PinProvider pinProvider, PinValidationCallback callback) {
        this.pinProvider = pinProvider;
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return validatePin(params);
    }

    /**
     * Expects at least one parameter, and only params[0] is checked as the PIN.
     */
    protected Boolean validatePin(String... params) {
        Boolean valid;
        try {
            valid = pinProvider.verifyPin(params[0]);
        } catch (InterruptedException e) {
            // keep interrupted state
            Thread.currentThread().interrupt();
            // An interrupted check counts as an invalid PIN rather than propagating the exception.
            valid = false;
        }
        return valid;
    }

    @Override
    protected void onPostExecute(Boolean valid) {
        deliverResult(valid);
    }

    /**
     * Runs on the main thread because onPostExecute calls it.
     */
    protected void deliverResult(Boolean valid) {
        PinValidationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onValidationResult(valid.booleanValue());
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancellation, so the callback gets at
     * most one of its two notifications.
     */
    @Override
    protected void onCancelled() {
        PinValidationCallback callback = callbackRef.get();
        if (callback != null) {
            callback.onValidationCancelled();
        }
    }

    public interface PinValidationCallback {
        void onValidationResult(boolean valid);

        void onValidationCancelled();
    }
}
