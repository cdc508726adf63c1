/*
 * Delivers EventRequests to the backend and decides, for each failure, whether to retry or drop
 * the event. sendRequest starts at retry count 0. When offline, requests wait in pendingRequests
 * while the manager listens for connectivity, and all of them are flushed on reconnect. Sends run
 * on the background executor. Network errors, server errors and a device that is not yet
 * registered are retried from a main-thread handler with growing delays, while a FAILED status
 * from the server drops the event after logging the reason. Each request carries its own retry
 * count through the delayed calls.
 */
package com.avast.android.sdk.antitheft.internal.api;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.exception.DeviceNotRegisteredException;
import com.avast.android.sdk.antitheft.internal.network.ConnectionChangeListener;
import com.avast.android.sdk.antitheft.internal.network.ConnectionProvider;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.EventError;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.EventStatusError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Sends the event to the backend taking into account current network and server state to decide whether the request
 * will be sent right away, retried or cancelled.
 */
public class EventRequestRetryManager implements ConnectionChangeListener {

    /**
     * Retries are posted on the main looper, and sendWithRetry then moves the actual network call
     * back onto the executor.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by synchronizing on the list itself, because sendWithRetry callers add to it and
     * onConnectionChanged drains it.
     */
    private final List<EventRequest> pendingRequests = new ArrayList<>();

    protected AntiTheftBackendApiWrapper backendApi;
    private ConnectionProvider connectionProvider;

    public EventRequestRetryManager(AntiTheftBackendApiWrapper backendApi, ConnectionProvider connectionProvider) {
        this.backendApi = backendApi;
        this.connectionProvider = connectionProvider;
    }

    public void sendRequest(EventRequest request) {
        sendWithRetry(request, 0);
    }

    protected void sendWithRetry(final EventRequest request, final int retryCount) {
        // Queued requests do not use up a retry.
        if (!connectionProvider.isConnected()) {
            queueForConnection(request);
        } else {
            AntiTheftAsync.executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        LH.logger.verbose("Sending event request to server");
                        Response response = backendApi.sendEvent(request);
                        if (response != null) {
                            LH.logger.verbose("Receive event request response from server, status " + response.getStatus());
                        }
                    } catch (RetrofitError e) {
                        if (e.getCause() != null && e.getCause() instanceof VaarException) {
                            VaarException vaarException = (VaarException) e.getCause();
                            // A status equal to the FAILED event status means the server rejected
                            // the event: it is logged with the parsed reason, if one can be read,
                            // and is not retried.
                            if (vaarException.getStatus() == EventStatusError.FAILED.getValue()) {
                                // we've got failed status from the server
                                LH.logger.warning(vaarException, "Failed to send event");
                                EventError eventError = ApiConversions.parseEventError(vaarException);
                                if (eventError != null) {
                                    LH.logger.debug("Event request failed, reason: %d", eventError.reason.getValue());
                                }
                            } else {
                                // other event status, retry on server errors
                                LH.logger.warning(vaarException, "Event request failed");
                                // Any other server status is retried only for HTTP 500 or higher,
                                // and 4xx responses are dropped.
                                if (vaarException.getResponse().getStatus() >= 500) {
                                    scheduleRetry(request, retryCount);
                                }
                            }
                        } else {
                            LH.logger.warning(e, "Event request failed");
                            // Errors that are not a VaarException, such as network failures, are
                            // always retried.
                            scheduleRetry(request, retryCount);
                        }
                    } catch (DeviceNotRegisteredException e) {
                        LH.logger.warning("Cannot send event request, device not registered");
                        LH.logger.debug(e, "Cannot send event request [%s], device not registered", request.event_type.toString());
                        // An event raised before the device is registered gets the same retry
                        // budget, so it is attempted again after a delay.
                        scheduleRetry(request, retryCount);
                    }
                }
            });
        }
    }

    protected void scheduleRetry(final EventRequest request, final int retryCount) {
        // Retry limit: a retryCount of 0, 1 or 2 gives a nextRetryCount of 1, 2 or 3, and a retry
        // is posted; from 3 it becomes 4 and the event is dropped.
        final int nextRetryCount = retryCount + 1;

        if (nextRetryCount > 3) {
            LH.logger.info("Max event retry reached, cancelling event");
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LH.logger.verbose("Retrying event [%s], try %d", request.event_type.toString(), retryCount);
                    sendWithRetry(request, nextRetryCount);
                }
            }, TimeUnit.SECONDS.toMillis(4L * nextRetryCount));
        }

    }

    private void queueForConnection(EventRequest request) {
        synchronized (pendingRequests) {
            pendingRequests.add(request);
        }
        // The listener is added after the request is queued and connectivity is then checked
        // again, so a connection that appeared in between flushes the queue at once.
        connectionProvider.addListener(this);
        if (connectionProvider.isConnected()) {
            onConnectionChanged(true);
        }
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // A disconnect notice is ignored and the listener stays registered.
        if (isConnected) {
            connectionProvider.removeListener(this);
            synchronized (pendingRequests) {
                // The list is copied and cleared under the lock, so a request queued again during
                // the loop lands in the fresh list instead of the one being iterated.
                List<EventRequest> requests = new ArrayList<>(pendingRequests);
                pendingRequests.clear();
                for (EventRequest request : requests) {
                    // Flushed requests restart at retry count 1, which leaves each of them two
                    // timed retries (nextRetryCount 2 and 3) before it is dropped.
                    sendWithRetry(request, 1);
                }
            }
        }
    }
}
