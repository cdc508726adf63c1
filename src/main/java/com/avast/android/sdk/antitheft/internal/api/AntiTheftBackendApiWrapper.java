/*
 * Decorates another AntiTheftBackendApi. confirm, sendEvent and sendUpdate first require the core
 * to report active, and otherwise log and throw DeviceNotRegisteredException, while retrievePush,
 * register and sendData pass straight through. Helper methods build confirm and post-confirm-error
 * requests from a command ID and error code, catch RetrofitError and log it, preferring the
 * VaarException cause when there is one. The async helpers run their work on the shared
 * AntiTheftAsync executor and return at once.
 */
package com.avast.android.sdk.antitheft.internal.api;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.exception.DeviceNotRegisteredException;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.ConfirmRequest;
import com.avast.mobilecloud.api.at.ConfirmResponse;
import com.avast.mobilecloud.api.at.DataRequest;
import com.avast.mobilecloud.api.at.EventRequest;
import com.avast.mobilecloud.api.at.PostConfirmErrorRequest;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;
import com.avast.mobilecloud.api.at.RegistrationRequest;
import com.avast.mobilecloud.api.at.RegistrationResponse;
import com.avast.mobilecloud.api.at.UpdateRequest;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Wraps the backend API: checks that the device is registered before some
 * calls and provides helpers that log request failures instead of throwing.
 *
 */
public class AntiTheftBackendApiWrapper implements AntiTheftBackendApi {

    /**
     * Queried on each guarded call; registration state is not cached here.
     */
    private final AntiTheftCore core;

    private final AntiTheftBackendApi api;

    public AntiTheftBackendApiWrapper(AntiTheftCore core, AntiTheftBackendApi api) {
        this.core = core;
        this.api = api;
    }

    /**
     * Confirm push command, logging any request failure.
     *
     * @param commandId push command ID to confirm
     * @param errorCode error code to send to backend, 0 for success
     */
    public void confirmCommand(String commandId, int errorCode) {
        // Calls the wrapped api directly, so the registration check in confirm does not apply to
        // this helper.
        ConfirmRequest.Builder builder = new ConfirmRequest.Builder()
                .command_id(commandId)
                .source(ConfirmRequest.Source.GCM);

        // An errorCode of 0 reports success by leaving error_code unset; any other value, e.g. 5,
        // is sent as error_code alongside command_id and source GCM.
        if (errorCode != 0) {
            builder.error_code(errorCode);
        }

        try {
            api.confirm(builder.build());
        } catch (RetrofitError e) {
            // The instanceof test alone already rejects a null cause; logging the cause puts the
            // Vaar-level error in the log rather than the Retrofit wrapper.
            if (e.getCause() != null && e.getCause() instanceof VaarException) {
                LH.logger.error(e.getCause(), "Confirm push command failed");
            } else {
                LH.logger.error(e, "Confirm push command failed");
            }
        }
    }

    /**
     * Pass through
     */
    @Override
    public PushPayload retrievePush(PushRetrieveRequest request) {
        return api.retrievePush(request);
    }

    /**
     * May throw DeviceNotRegisteredException.
     */
    @Override
    public ConfirmResponse confirm(ConfirmRequest request) {
        // Thrown before any network call, so an unregistered device never reaches the backend
        // through this method.
        if (!core.isActive()) {
            LH.logger.error("Cannot confirm command, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }

        return api.confirm(request);
    }

    public void sendPostConfirmError(String commandId, int errorCode) {

        // A zero errorCode sends nothing at all, since there is no error to report.
        if (errorCode != 0) {
            PostConfirmErrorRequest.Builder builder = new PostConfirmErrorRequest.Builder()
                    .command_id(commandId)
                    .error_code(errorCode);

            try {
                api.postConfirmError(builder.build());
            } catch (RetrofitError e) {
                if (e.getCause() != null && e.getCause() instanceof VaarException) {
                    LH.logger.error(e.getCause(), "PostConfirmError request failed");
                } else {
                    LH.logger.error(e, "PostConfirmError request failed");
                }
            }
        }
    }

    /**
     * Returns before the request is sent; failures are only logged, by sendPostConfirmError on the
     * executor thread.
     */
    public void postConfirmErrorAsync(final String commandId, final int errorCode) {
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                sendPostConfirmError(commandId, errorCode);
            }
        });
    }

    @Override
    public Response postConfirmError(PostConfirmErrorRequest request) {
        // Stays null when the request fails, so callers get null instead of an exception.
        Response response = null;
        try {
            response = api.postConfirmError(request);
        } catch (RetrofitError e) {
            if (e.getCause() != null && e.getCause() instanceof VaarException) {
                LH.logger.error(e.getCause(), "PostConfirmError request failed");
            } else {
                LH.logger.error(e, "PostConfirmError request failed");
            }
        }

        return response;
    }

    @Override
    public Response sendData(DataRequest request) {
        return api.sendData(request);
    }

    public void sendDataAsync(final DataRequest request) {
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                // Only RetrofitError is caught; any other runtime exception escapes into the
                // executor thread.
                try {
                    // Calls this wrapper's sendData, which passes through, so a RetrofitError
                    // surfaces here and is logged at wtf level.
                    sendData(request);
                } catch (RetrofitError e) {
                    if (e.getCause() != null && e.getCause() instanceof VaarException) {
                        LH.logger.wtf(e.getCause(), "Failed to send command data to AT backend");
                    } else {
                        LH.logger.wtf(e, "Failed to send command data to AT backend");
                    }
                }
            }
        });
    }

    /**
     * Pass through
     */
    @Override
    public RegistrationResponse register(RegistrationRequest request) {
        return api.register(request);
    }

    /**
     * May throw DeviceNotRegisteredException.
     */
    @Override
    public Response sendEvent(EventRequest request) {
        // Same registration guard as confirm and sendUpdate.
        if (!core.isActive()) {
            LH.logger.error("Cannot send event, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }

        return api.sendEvent(request);
    }

    /**
     * May throw DeviceNotRegisteredException.
     */
    @Override
    public Response sendUpdate(UpdateRequest request) {
        if (!core.isActive()) {
            LH.logger.error("Cannot send update, device not registered yet.");
            throw new DeviceNotRegisteredException();
        }

        return api.sendUpdate(request);
    }
}
