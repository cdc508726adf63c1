package com.avast.android.sdk.antitheft.internal.api;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.exception.DeviceNotRegisteredException;
import com.avast.android.sdk.antitheft.internal.network.ConnectionChangeListener;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.GeneralError;
import com.avast.mobilecloud.api.at.UpdateError;
import com.avast.mobilecloud.api.at.UpdateRequest;
import com.avast.mobilecloud.api.at.UpdateStatusError;
import com.google.common.base.Joiner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

/**
 * Collects changes into one pending UpdateRequest, sends it after a short quiet period and retries
 * failures. Only change keys are persisted. After a restart, UpdateRequestHelper rebuilds the
 * request from those keys. Posted work runs on the main looper, and the network call runs on
 * AntiTheftAsync.executor.
 */
public class UpdateRequestRetryManager implements ConnectionChangeListener {

    protected final AntiTheftBackendApiWrapper backendApi;
    private final ConnectionProvider connectionProvider;
    private final UpdateRequestHelper requestHelper;
    private final AntiTheftCore core;
    private Handler handler = new Handler(Looper.getMainLooper());
    private SendUpdateRequestRunnable pendingSend = null;
    private UpdateRequest.Builder pendingRequest = null;
    /**
     * Counts failed attempts. In this class only a successful send resets it.
     */
    private AtomicInteger retryCount = new AtomicInteger(0);
    private final PendingDataStorageManager pendingDataStorage;

    public UpdateRequestRetryManager(AntiTheftCore core, AntiTheftBackendApiWrapper backendApi,
                                      ConnectionProvider connectionProvider, PendingDataStorageManager pendingDataStorage,
                                      UpdateRequestHelper updateRequestHelper) {
        this.core = core;
        this.backendApi = backendApi;
        this.connectionProvider = connectionProvider;
        this.pendingDataStorage = pendingDataStorage;
        this.requestHelper = updateRequestHelper;

        // The restore from stored keys runs one second after construction, the quiet period of
        // enqueueChange. A send before then still loads stored keys when nothing is pending in
        // memory.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                restorePendingRequest();
            }
        }, TimeUnit.SECONDS.toMillis(1L));
    }

    protected synchronized void restorePendingRequest() {
        // Changes queued in this process stay as they are: the stored keys are theirs, and their
        // own send is scheduled.
        if (pendingRequest != null) {
            return;
        }
        pendingRequest = loadPendingRequest();
        if (pendingRequest != null) {
            sendPendingRequest();
        }
    }

    /**
     * Queues a change and schedules sending the pending update request to the backend.
     *
     * @param requestChange Update request change to be propagated to the backend
     */
    synchronized void enqueueChange(UpdateRequest.Change requestChange) {
        // Debounce: each new change cancels the scheduled send and reposts it 1 s (1000 ms) later,
        // so setters spaced less than a second apart go out as one request.
        cancelScheduled();
        addChange(requestChange);
        pendingSend = new SendUpdateRequestRunnable();
        handler.postDelayed(pendingSend, TimeUnit.SECONDS.toMillis(1L));
    }

    private void cancelScheduled() {
        if (pendingSend != null) {
            LH.logger.debug("Stop previous notifying process");
            // Removes every queued post of this runnable instance, including a retry, because
            // scheduleRetry reposts the same pendingSend.
            handler.removeCallbacks(pendingSend);
            pendingSend = null;
        }
    }

    class SendUpdateRequestRunnable implements Runnable {

        @Override
        public void run() {
            sendPendingRequest();
        }
    }

    private void sendPendingRequest() {
        // build() snapshots the pending changes. Changes added while the call is in flight are not
        // part of this request.
        final UpdateRequest request = buildPendingRequest();
        if (request != null) {
            // When there is no internet connection
            if (!connectionProvider.isConnected()) {
                // No timer retry is scheduled here and the retry count is left alone. The next
                // attempt comes from onConnectionChanged.
                waitForConnection();
            }
            // or device is not registered yet, we postpone the attempt
            else if (!core.getStateProvider().isDeviceRegistered()) {
                LH.logger.warning("Postponing update, device is not registered yet.");
                // Counts as a failed attempt, so an unregistered device uses up the same three
                // retries.
                scheduleRetry();
            }
            // otherwise it may be time for a request!
            else {
                // This method runs on the main looper via the handler, so the network call is
                // moved to the executor.
                AntiTheftAsync.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LH.logger.verbose("Sending update request to server");
                            Response response = backendApi.sendUpdate(request);
                            if (response != null) {
                                LH.logger.verbose("Receive update request response from server, status " + response.getStatus());
                            }
                            // remove from storage
                            clearSentRequest(request);
                        } catch (RetrofitError error) {
                            // when some of the keys were not updated let's look at the reason
                            if (error.getCause() != null && error.getCause() instanceof VaarException) {
                                // Only a partial failure is handled there. Any other Vaar status
                                // is retried here.
                                if (!handleVaarException((VaarException) error.getCause())) {
                                    LH.logger.warning(error, "Update request failed; for some reason.");
                                    scheduleRetry();
                                }
                            }
                            // whatever else happened, let's retry
                            else {
                                // For 5xx, handleRetrofitError has already scheduled a retry
                                // itself, so a retry is scheduled here only when it returns false.
                                if (!handleRetrofitError(error)) {
                                    LH.logger.warning(error, "Update request failed; for some reason.");
                                    scheduleRetry();
                                }
                            }
                        } catch (DeviceNotRegisteredException e) {
                            LH.logger.warning(e, "Cannot send update request, device not registered.");
                            scheduleRetry();
                        }
                    }
                });
            }
        }
    }

    /**
     * This method handles some of the known {@link retrofit.RetrofitError} exceptions.
     *
     * @param retrofitError a Retrofit Exception that occurred when sending the update request.
     * @return true if we handled this exception, false if we don't know what to do with it
     */
    private boolean handleRetrofitError(RetrofitError retrofitError) {
        // First check for non HTTP 200 status code from backend
        Response errorResponse = retrofitError.getResponse();
        // Without a response (a transport failure) this returns false, and the caller retries.
        if (errorResponse != null) {
            int statusCode = errorResponse.getStatus();
            LH.logger.debug("HTTP status: " + statusCode);
            // let's retry if server is having issues
            if (statusCode >= 500) {
                scheduleRetry();
                return true;
            }
            // the backend may not know this device anymore
            else if (statusCode == 400) {
                // Only a 400 whose Failure-Reason header (name compared ignoring case) equals the
                // decimal string of GeneralError.DEVICE_NOT_FOUND's value triggers
                // re-registration. No retry is scheduled in that case. Every other 400 or 4xx
                // returns false.
                for (Header header : retrofitError.getResponse().getHeaders()) {
                    LH.logger.warning("HTTP: " + header.getName() + "=" + header.getValue());
                    if ("Failure-Reason".equalsIgnoreCase(header.getName()) && header.getValue().equals(Integer.toString(GeneralError.DEVICE_NOT_FOUND.getValue()))) {
                        LH.logger.warning(retrofitError, "Device is not registered, will retry soon.");
                        core.getDeviceRegistrationProvider().cancelRegistration();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method handles some of the known {@link VaarException} that occurred while sending the update
     * request.
     *
     * @param vaarException an Exception that occurred when sending the update request.
     * @return true if we handled this exception, false if we don't know what to do with it
     */
    private boolean handleVaarException(VaarException vaarException) {
        int status = vaarException.getStatus();
        LH.logger.debug("Vaar status: " + status);
        // A partial failure counts as handled: the failed keys are only logged, no retry is
        // scheduled, and the pending request is kept.
        if (status == UpdateStatusError.FAILED_PARTIALLY.getValue()) {
            LH.logger.warning(vaarException, "Failed to update some keys.");
            // parseUpdateError may return null, and then the failed keys are not logged.
            UpdateError error = ApiConversions.parseUpdateError(vaarException);
            if (error != null) {
                LH.logger.debug("Failed to update keys: %s", Joiner.on(',').join(error.failed_changes));
            }
            return true;
        }
        return false;
    }

    /**
     * Schedules another {@link SendUpdateRequestRunnable} or give up when there were already too many
     * attempts.
     */
    private synchronized void scheduleRetry() {
        // Attempts 1 to 3 wait 4, 8 and 12 s. The fourth failure gives up. Because only a success
        // resets the count, every failure after that gives up at once until a send succeeds.
        int retry = retryCount.incrementAndGet();
        if (retry > 3) {
            giveUp();
        } else {
            // Reposts pendingSend (created when none is set), so cancelScheduled and the next
            // enqueueChange remove it.
            if (pendingSend == null) {
                pendingSend = new SendUpdateRequestRunnable();
            }
            handler.postDelayed(pendingSend, TimeUnit.SECONDS.toMillis(4L * retryCount.get()));
        }
    }

    private synchronized void addChange(UpdateRequest.Change requestChange) {
        // The builder is created lazily on the first change.
        if (pendingRequest == null) {
            pendingRequest = new UpdateRequest.Builder();
        }
        // A change whose key is already pending takes the place of the earlier change for that
        // key, so the request carries the latest value.
        if (!containsChange(requestChange)) {
            pendingRequest.changes.add(requestChange);
        } else {
            for (int i = 0; i < pendingRequest.changes.size(); i++) {
                if (requestChange.key.equals(pendingRequest.changes.get(i).key)) {
                    pendingRequest.changes.set(i, requestChange);
                }
            }
        }
        // All pending keys are rewritten on every add, so storage always lists the keys of the
        // whole in-memory request.
        persistChangeKeys(pendingRequest);
    }

    private boolean containsChange(UpdateRequest.Change requestChange) {
        for (UpdateRequest.Change change : pendingRequest.changes) {
            // Changes match by key only. Values are not compared.
            if (requestChange.key.equals(change.key)) {
                return true;
            }
        }
        return false;
    }

    synchronized void clearPendingRequest() {
        // Success path: resets the retries, drops any scheduled send, and clears both the stored
        // keys (saved as null) and the in-memory builder.
        retryCount.set(0);
        cancelScheduled();
        pendingDataStorage.saveUpdateKeys(null);
        pendingRequest = null;
    }

    private synchronized void clearSentRequest(UpdateRequest sent) {
        if (pendingRequest != null) {
            pendingRequest.changes.removeAll(sent.changes);
        }
        if (pendingRequest == null || pendingRequest.changes.isEmpty()) {
            clearPendingRequest();
        } else {
            retryCount.set(0);
            persistChangeKeys(pendingRequest);
        }
    }

    private synchronized void waitForConnection() {
        cancelScheduled();
        // The listener is removed again in onConnectionChanged on the first connected event.
        connectionProvider.addListener(this);
        if (connectionProvider.isConnected()) {
            onConnectionChanged(true);
        }
    }

    private void giveUp() {
        // Pending changes and stored keys are kept, so the next enqueueChange sends them again.
        cancelScheduled();
    }

    /**
     * Keys are stored, values are not. For example, three pending changes are stored as an int[3]
     * of their keys.
     */
    private void persistChangeKeys(UpdateRequest.Builder updateRequest) {
        int size = updateRequest.changes.size();
        int[] updateKeys = new int[size];
        for (int i = 0; i < size; i++) {
            updateKeys[i] = updateRequest.changes.get(i).key;
        }
        pendingDataStorage.saveUpdateKeys(updateKeys);
    }

    private UpdateRequest.Builder loadPendingRequest() {
        int[] keys = pendingDataStorage.loadUpdateKeys();
        // The helper rebuilds the values from the keys. A null result means there is nothing to
        // send.
        return requestHelper.buildRequest(keys);
    }

    /**
     * Builds {@link UpdateRequest} from available environment. Dependent on {@link #pendingRequest} object as well as actual
     * data available from storage and system.
     *
     * @return the {@link UpdateRequest} or null when there is nothing to send
     */
    private synchronized UpdateRequest buildPendingRequest() {
        // In-memory changes take precedence. Storage is read only when nothing is pending in
        // memory.
        if (pendingRequest == null) {
            // If pendingRequest is null, try to load from storage and update current in-memory instance
            pendingRequest = loadPendingRequest();

            // If loaded data is null - there is nothing to send
            if (pendingRequest == null) {
                return null;
            }
        }

        return pendingRequest.build();
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (connected) {
            // Unregistering first means one reconnect triggers only one send.
            connectionProvider.removeListener(this);
            sendPendingRequest();
        }
    }

}
