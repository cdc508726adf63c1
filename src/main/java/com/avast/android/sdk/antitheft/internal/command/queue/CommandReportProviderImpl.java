/*
 * Reports a command error to the backend through confirmCommand, using the shared executor so the
 * calling thread, here the service's start handler, does not block on the network. After the call
 * it sends the stop broadcast so the service can stop if idle.
 */
package com.avast.android.sdk.antitheft.internal.command.queue;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;

import javax.inject.Inject;

/**
 * Class responsible for reporting push error via
 * {@link com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper#confirmCommand(String, int)}.
 */
public class CommandReportProviderImpl implements CommandReportProvider {

    private Context context;

    private AntiTheftBackendApiWrapper apiWrapper;

    @Inject
    public CommandReportProviderImpl(Context context, AntiTheftBackendApiWrapper apiWrapper) {
        this.context = context;
        this.apiWrapper = apiWrapper;
    }

    @Override
    public void reportError(final String commandId, final int errorCode) {
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                apiWrapper.confirmCommand(commandId, errorCode);
                // Sent only after confirmCommand returns normally. If that call throws, no stop
                // broadcast comes from this task.
                CommandQueueService.sendStopBroadcast(context);
            }
        });
    }
}
