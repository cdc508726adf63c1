/*
 * Android service that routes start intents by action. They start the allowed-queue drain, start
 * the preliminary listener-chain pass, parse an SMS command, or report a push error. Each start
 * acquires a wake lock keyed on this class, and only stopIfIdle releases it. Workers that finish
 * send a local stop broadcast. On that broadcast, and on any start that matches no action, the
 * service stops itself only if neither queue manager nor the SMS parser reports activity. The
 * managers come from injection in onCreate, before any onStartCommand call.
 */
package com.avast.android.sdk.antitheft.internal.command.queue;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.InternalCommandProviderImpl;
import com.avast.android.sdk.antitheft.internal.command.sms.SmsCommandParserQueueManager;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import javax.inject.Inject;

/**
 * Command queue service which processes commands in preliminary queue followed by commands in
 * allowed queue.
 */
public class CommandQueueService extends Service {

    /**
     * These fields are package-visible so the members injector can assign them.
     */
    @Inject
    CommandQueueManager mCommandQueueManager;

    @Inject
    CommandListenerChainManager mCommandListenerChainManager;

    @Inject
    SmsCommandParserQueueManager mSmsCommandParserQueueManager;

    @Inject
    WakeLockProvider mWakeLockProvider;

    @Inject
    CommandReportProvider mCommandReportProvider;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((InternalCommandProviderImpl) AntiTheftCore.getInstance().getInternalCommandProvider()).getComponent().inject(this);

        // Registered here and unregistered in onDestroy, so stop broadcasts reach only a live
        // instance.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, new IntentFilter(
                "command-queue-service-stop"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Acquired on every start, including null or unknown intents, so the matching release in
        // stopIfIdle must eventually run.
        mWakeLockProvider.acquire(CommandQueueService.class);

        boolean processed = false;

        // A null intent, which the system can deliver when restarting the service, counts as not
        // processed and just triggers the idle check.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "action-command-queue-allowed-queue":
                    processed = true;
                    mCommandQueueManager.startProcessing();
                    break;
                case "action-command-queue-preliminary-queue":
                    processed = true;
                    mCommandListenerChainManager.startProcessing();
                    break;
                case "action-parsing-queue-parse-sms-command":
                    processed = true;
                    handleSmsCommand(intent);
                    break;
                case "action-report-push-error": {
                    processed = true;
                    String commandId = intent.getStringExtra("extra-command-id");
                    // A missing error code defaults to 0.
                    int errorCode = intent.getIntExtra("extra-error-code", 0);
                    mCommandReportProvider.reportError(commandId, errorCode);
                }
                    break;
                default:
                    break;
            }
        }

        // Recognised actions skip this check. Their workers send the stop broadcast when they
        // finish.
        if (!processed) {
            stopIfIdle();
        }

        // The base Service implementation returns a sticky start mode, so the system may restart
        // the service with a null intent, which the check above handles.
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleSmsCommand(Intent intent) {
        // The timestamp falls back to the current time when the sender did not supply one.
        long createdAt = intent.getLongExtra("extra-timestamp", System.currentTimeMillis());
        String number = intent.getStringExtra("extra-number");
        String content = intent.getStringExtra("extra-content");

        mSmsCommandParserQueueManager.handleMessage(createdAt, number, content);
    }

    private BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stopIfIdle();
        }
    };

    private void stopIfIdle() {
        LH.logger.debug("Trying to stop CommandQueueService");
        // All three must be idle. If any is busy, the broadcast it sends on finishing runs this
        // check again.
        if (!mCommandQueueManager.isProcessing() && !mCommandListenerChainManager.isProcessing()
                && !mSmsCommandParserQueueManager.isRunning()) {
            // The wake lock is released before stopSelf, so it is not held once the service has
            // stopped.
            mWakeLockProvider.release(CommandQueueService.class);
            LH.logger.info("Stopping CommandQueueService");
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        super.onDestroy();
    }

    /**
     * Static so a worker needs only a Context to call it. Being a local broadcast, it never leaves
     * the app process.
     */
    public static void sendStopBroadcast(Context context) {
        Intent intent = new Intent("command-queue-service-stop");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
