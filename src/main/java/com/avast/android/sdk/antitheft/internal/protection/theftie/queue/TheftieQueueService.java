/*
 * Background service that drives the theftie event queue. A start intent with the process action
 * asks the injected provider to handle the next event. Any other start, and any local stop
 * broadcast, stops the service only when the provider reports it is not processing. The stop
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.protection.theftie.InternalTheftieProvider;

import javax.inject.Inject;

public class TheftieQueueService extends Service {

    private static final String STOP_ACTION = "theftie-queue-service-stop";

    @Inject
    InternalTheftieProvider mInternalTheftieProvider;

    /**
     * Receives the local stop broadcast sent by sendStopBroadcast, so other components can ask the
     * service to finish without sending a new start intent.
     */
    private BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopIfIdle();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, new IntentFilter(STOP_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean processCompleted = false;
        // Injection runs on every start command, so mInternalTheftieProvider is only set after the
        // first call here.
        AntiTheftCore.getInstance().getComponent().inject(this);

        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                // Marking the command as processed keeps the service running after it starts the
                // next event. Stopping then waits for a later stop broadcast or for a start
                // command without this action.
                case "action-process-theftie-event-queue":
                    processCompleted = true;
                    mInternalTheftieProvider.processNextEvent();
                    break;
            }
        }

        // A null intent, a missing action or an unknown action falls through to this idle check.
        if (!processCompleted) {
            stopIfIdle();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    private void stopIfIdle() {
        LH.logger.debug("Trying to stop TheftieQueueService");
        // The service stays alive while the provider still reports work in progress, so a stop
        // request that arrives mid-processing is ignored.
        if (!mInternalTheftieProvider.isProcessing()) {
            LH.logger.info("Stopping TheftieQueueService");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    /**
     * Uses LocalBroadcastManager, so the broadcast stays inside this app's process and only
     * reaches a service instance that is already created.
     */
    public static void sendStopBroadcast(Context context) {
        Intent intent = new Intent(STOP_ACTION);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
