/*
 * Receives a push message carrying a command id, fetches the full command from the backend, parses
 * it and appends it to the command queue. A parse that yields null, and any exception during
 * retrieval or parsing, is mapped to a ConfirmError code. That code is not sent from here: it goes
 * as an intent to the command queue service, which reports it. The constructor fills the injected
 * fields, so every instance built with new is ready before onPushMessage can run.
 */
package com.avast.android.sdk.antitheft.internal.command.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.push.PushMessageListener;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.mobilecloud.api.at.ConfirmError;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.PushRetrieveRequest;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class PushMessageListenerImpl implements PushMessageListener {
    
    @Inject
    CommandQueue mQueue;

    @Inject
    AntiTheftBackendApiWrapper mApiWrapper;

    @Inject
    Context mContext;

    @Inject
    Class<? extends Service> mCommandQueueServiceClass;

    public PushMessageListenerImpl() {
        // Injection happens here instead of in the caller, so the four fields below are set before
        // the first push arrives.
        AntiTheftCore.getInstance().getInternalCommandProvider().getComponent().inject(this);
    }

    @Override
    public void onPushMessage(Bundle bundle) {
        // Only the "payload" string extra is read. A bundle without it yields null and is dropped
        // silently, with no error report, because there is no id to report against.
        String commandId = bundle.getString("payload");
        if (commandId != null) {
            retrieveCommand(commandId);
        }
    }

    /**
     * Given a command identification string it performs GCM push retrieve request, parses command
     * payload and adds the command into {@link com.avast.android.sdk.antitheft.internal.command.queue.CommandQueue}
     * so it can be processed by the
     * {@link com.avast.android.sdk.antitheft.internal.command.queue.CommandQueueManager}
     * @param commandId Command identification string
     */
    private void retrieveCommand(String commandId) {
        // The catch clauses run from most to least specific, so Exception last only gets what the
        // earlier clauses did not handle, and every failure path reports the command id it was
        // given.
        try {
            PushRetrieveRequest req = new PushRetrieveRequest.Builder().command_id(commandId).build();
            PushPayload payload = mApiWrapper.retrievePush(req);
            // The command is stamped with the local receive time, not with any time carried in the
            // payload.
            InternalCommand command = new PayloadParser(System.currentTimeMillis(), payload).parse();

            // A null result means the payload held no command the parser recognises, so it is
            // reported as UNKNOWN_COMMAND rather than as an illegal parameter.
            if (command == null) {
                LH.logger.info("Failed to parse command from GCM payload");
                reportPushError(commandId, ConfirmError.Common.UNKNOWN_COMMAND.getValue());
            } else {
                mQueue.add(command);
            }
        } catch (RetrofitError e) {
            // Both branches report CONNECTION_ERROR. They differ only in logging the wrapped
            // VaarException instead of the outer RetrofitError.
            if (e.getCause() != null && e.getCause() instanceof VaarException) {
                LH.logger.warning(e.getCause(), "Failed to retrieve GCM command");
                // all unhandled backend exceptions are considered as connection errors
                reportPushError(commandId, ConfirmError.Common.CONNECTION_ERROR.getValue());
            } else {
                LH.logger.warning(e, "Failed to retrieve GCM command");
                reportPushError(commandId, ConfirmError.Common.CONNECTION_ERROR.getValue());
            }
        } catch (ParseException e) {
            // Parse and argument failures mean the payload arrived but its content was bad, so
            // they map to ILLEGAL_PARAMETER.
            LH.logger.warning(e, "Failed to parse GCM command");
            reportPushError(commandId, ConfirmError.Common.ILLEGAL_PARAMETER.getValue());
        } catch (IllegalArgumentException e) {
            LH.logger.warning(e, "Failed to parse GCM command");
            reportPushError(commandId, ConfirmError.Common.ILLEGAL_PARAMETER.getValue());
        } catch (Exception e) {
            // Any other exception, for example one thrown by the queue while adding, is also
            // reported as ILLEGAL_PARAMETER.
            LH.logger.warning(e, "Failed to parse GCM command, received corrupted data");
            reportPushError(commandId, ConfirmError.Common.ILLEGAL_PARAMETER.getValue());
        }
    }

    /**
     * Sends an intent to CommandQueueService to invoke confirm command with given commandId and errorCode.
     * @param commandId Command identification string
     * @param errorCode Error code to report
     */
    private void reportPushError(String commandId, int errorCode) {
        // The action and extra keys must match the strings CommandQueueService reads in
        // onStartCommand, or the report is silently ignored there.
        Intent intent = new Intent(mContext, mCommandQueueServiceClass);
        intent.setAction("action-report-push-error");
        intent.putExtra("extra-command-id", commandId);
        intent.putExtra("extra-error-code", errorCode);
        mContext.startService(intent);
    }
}
