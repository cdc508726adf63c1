/*
 * Drains the allowed queue on a dedicated thread and hands each command to the shared
 * AntiTheftAsync executor. There it is prepared and executed, then either passed to the
 * long-running manager or finished. startProcessing and the loop's exit check both lock on this
 * manager, so a start request never runs a second drain thread alongside the first. A wake lock
 * keyed on this class is held for the whole drain. When the drain ends, a stop broadcast lets the
 * service stop itself if nothing else is running.
 */
package com.avast.android.sdk.antitheft.internal.command.queue;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.analytics.ShepherdProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import javax.inject.Inject;

/**
 * Class responsible for processing list of prepared {@link InternalCommand} and calling their
 * {@link InternalCommand#execute(int)} method or scheduling longrunning services for {@link
 * com.avast.android.sdk.antitheft.internal.command.LongRunningInternalCommand}.
 *
 * This class runs its own runnable to process the queue on a dedicated thread.
 */
public class CommandQueueManager {

    private Context context;

    private CommandQueue commandQueue;

    private LongRunningCommandManager longRunningManager;

    private ShepherdProvider shepherdProvider;

    private WakeLockProvider wakeLockProvider;

    /**
     * Volatile because the service thread reads it through isProcessing while the drain thread
     * clears it.
     */
    private volatile boolean processing = false;

    @Inject
    public CommandQueueManager(Context context, WakeLockProvider wakeLockProvider, CommandQueue
            commandQueue, LongRunningCommandManager longRunningManager, ShepherdProvider
            shepherdProvider) {
        this.context = context;
        this.wakeLockProvider = wakeLockProvider;
        this.commandQueue = commandQueue;
        this.longRunningManager = longRunningManager;
        this.shepherdProvider = shepherdProvider;
    }

    /**
     * The flag is set under the lock before the thread starts, so a second call arriving in
     * between only logs and returns.
     */
    synchronized void startProcessing() {
        LH.logger.info("Processing commands in command queue.");
        if (!processing) {
            processing = true;
            wakeLockProvider.acquire(CommandQueueManager.class);
            Thread processThread = new Thread(processRunnable);
            processThread.setName("AntiTheftThread#CQM");
            processThread.start();
        }
    }

    boolean isProcessing() {
        return processing;
    }

    private Runnable processRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                while (!commandQueue.isAllowedQueueEmpty()) {
                    InternalCommand command = commandQueue.takeAllowedCommand();
                    // A null from takeAllowedCommand is skipped rather than processed.
                    if (command != null) {
                        processCommand(command);
                    }
                }
                // Re-checking under the lock closes a gap: a command added after the inner loop
                // ends, whose start request sees processing still true and returns, is picked up
                // here by looping again.
                synchronized (CommandQueueManager.this) {
                    if (commandQueue.isAllowedQueueEmpty()) {
                        processing = false;
                        break;
                    }
                }
            }

            // The lock is released once all commands are dispatched, not finished, so executor
            // tasks may still be running. They hold their own wake lock.
            wakeLockProvider.release(CommandQueueManager.class);

            // try to stop the service
            CommandQueueService.sendStopBroadcast(context);
        }
    };

    private void processCommand(InternalCommand command) {
        // Dispatch does not wait. Several commands can therefore execute at once, depending on the
        // executor's size.
        AntiTheftAsync.executor.execute(new ProcessSingleCommandRunnable(command));
    }

    private class ProcessSingleCommandRunnable implements Runnable {

        private final InternalCommand command;

        public ProcessSingleCommandRunnable(InternalCommand command) {
            this.command = command;
        }

        @Override
        public void run() {
            // Each task holds its own wake lock, keyed on this runnable class, from prepare
            // through finish.
            wakeLockProvider.acquire(ProcessSingleCommandRunnable.class);

            int id = command.getId();
            // prepare and execute receive the same id, read once from the command.
            command.prepare(id);

            // Execute command
            command.execute(id);

            // Long-running commands are checked first and handed to the manager without finish.
            // Other commands are finished only if they report isFinished after execute.
            if (command.isLongRunning()) {
                LongRunningInternalCommand longRunningCommand = (LongRunningInternalCommand)
                        command;
                longRunningManager.startCommand(longRunningCommand);
            } else if (command.isFinished()) {
                command.finish();
            }

            shepherdProvider.init();

            // The release pairs with the acquire at the top. It is skipped if any earlier step
            // throws.
            wakeLockProvider.release(ProcessSingleCommandRunnable.class);
        }
    }
}
