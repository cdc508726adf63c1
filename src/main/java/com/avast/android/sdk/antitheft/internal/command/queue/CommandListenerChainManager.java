package com.avast.android.sdk.antitheft.internal.command.queue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Class responsible for processing a chain of listeners for {@link com.avast.android
 * .sdk.antitheft.command.CommandListener}.
 * <p/>
 * First step is registering some {@link com.avast.android.sdk.antitheft.command.CommandListener}
 * (handled by {@link #addListener(com.avast.android.sdk.antitheft.command.CommandListener,
 * com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent)} and {@link #removeListener(com.avast
 * .android.sdk.antitheft.command.CommandListener)}).
 * <p/>
 * The actual processing of the internal command queue is called by {@link #startProcessing()}. It
 * will take the commands from the {@link CommandQueue} and call each {@link com.avast.android.sdk
 * .antitheft.command.CommandListener} in the chain. If any of them cancels the command, no more
 * listeners
 * are called and the command is not sent back to the queue.
 * <p/>
 * This command queue will call the {@link com.avast.android.sdk.antitheft.command.CommandListener}
 * according to its delivery system requirements. i.e. if {@link com.avast.android.sdk.antitheft
 * .command.CommandListener} wants to be called on main thread, it will be either posted to main
 * queue
 * or the command queue will process them in the background.
 */
public class CommandListenerChainManager implements CommandQueue.CommandQueueMovementListener {

    private Context context;

    private Handler mainHandler;

    private CommandQueue commandQueue;

    private Queue<CommandListenerChainItem> chainItems = new ConcurrentLinkedQueue<CommandListenerChainItem>();

    private CommandCancelledListener cancelledListener;

    private volatile boolean processing = false;

    @Inject
    public CommandListenerChainManager(Context context, CommandQueue commandQueue) {
        this.context = context;
        this.commandQueue = commandQueue;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Listeners are consulted in registration order. ConcurrentLinkedQueue lets listeners register
     * while the chain thread iterates.
     */
    public void addListener(CommandListener listener, ListenerDeliveryAgent deliveryAgent) {
        chainItems.add(new CommandListenerChainItem(listener, deliveryAgent));
    }

    /**
     * Matching uses only the listener (see equals), so the delivery agent given at registration
     * does not matter here.
     */
    public void removeListener(CommandListener listener) {
        chainItems.remove(new CommandListenerChainItem(listener));
    }

    /**
     * Does nothing if a pass is already running. The flag is set here before the new thread starts.
     */
    synchronized void startProcessing() {
        LH.logger.info("Processing commands in listener chain.");
        if (!processing) {
            // Stays true until every preliminary command has passed the chain, so
            // CommandQueueService does not stop mid-pass.
            processing = true;
            Thread chainThread = new Thread(chainRunnable);
            chainThread.setName("AntiTheftThread#CLCM");
            chainThread.start();
        }
    }

    boolean isProcessing() {
        return processing;
    }

    private Runnable chainRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                commandQueue.moveCommands(CommandListenerChainManager.this);
                synchronized (CommandListenerChainManager.this) {
                    // Cleared before the stop broadcast so stopIfIdle sees this manager as idle.
                    if (commandQueue.isPreliminaryEmpty()) {
                        processing = false;
                        break;
                    }
                }
            }

            // try to stop the service
            CommandQueueService.sendStopBroadcast(context);
        }
    };

    /**
     * Calls each {@link com.avast.android.sdk.antitheft.command.CommandListener} in the chain with
     * the {@link
     * com.avast.android.sdk.antitheft.internal.command.InternalCommand}.
     *
     * @param command Command to process
     * @return True if command should move into allowed queue, false if the command should be discarded
     */
    private boolean processChain(InternalCommand command) {
        // Holds the decision of the last listener consulted. An empty chain lets every command
        // through.
        boolean cancelled = false;
        for (CommandListenerChainItem chainItem : chainItems) {
            // A fresh latch and result for each listener, so a late main-thread answer cannot leak
            // into the next listener's decision.
            CountDownLatch signal = new CountDownLatch(1);
            AtomicInteger result = new AtomicInteger(0);

            if (chainItem.deliveryAgent == ListenerDeliveryAgent.MAIN) {
                LH.logger.verbose("Calling command listener on the main thread.");
                mainHandler.post(new MainThreadCommandListenerRunnable(chainItem, command, result, signal));
            } else {
                LH.logger.verbose("Calling command listener on a background thread.");
                // Background listeners run synchronously on the chain thread, so the latch is
                // already zero before the wait below.
                result.set(chainItem.listener.onCommandReceived(command.toCommand()));
                LH.logger.info("CountDownLatch decreasing on bg for: " + chainItem.toString
                        () + " on: " + command.toString());
                signal.countDown();
            }

            // If a main-thread listener has not answered within 2000 ms, result is still 0 and
            // the command counts as not cancelled. The posted runnable may still run later.
            try {
                LH.logger.info("CountDownLatch waiting for: " + chainItem.toString() + " on: " +
                        "" + command.toString());
                // wait max 2secs for listener to finish deciding
                if (!signal.await(2000L, TimeUnit.MILLISECONDS)) {
                    LH.logger.warning("CountDownLatch waiting time elapsed before reaching zero.");
                }
            } catch (InterruptedException e) {
                // restore the interrupt flag of this thread
                LH.logger.warning(e, "Listener chain processing interrupted");
                Thread.currentThread().interrupt();
            }

            // check for cancelled flag (lowest bit of the listener result)
            cancelled = (result.get() & 1) != 0;
            // Only bit 0 decides, so a result of 3 cancels and 2 does not. The first cancelling
            // listener ends the chain, and later listeners never see the command.
            if (cancelled) {
                LH.logger.info("Command processing cancelled in the chain: " + command.toString
                        ());
                break;
            }
        }

        if (cancelled) {
            // Cancelled commands are marked and reported to cancelledListener, then dropped
            // instead of moving to the allowed queue.
            command.setCancelled(true);
            notifyCancelled(command);
            return false;
        } else {
            return true;
        }
    }

    private void notifyCancelled(InternalCommand command) {
        if (cancelledListener != null) {
            cancelledListener.onCommandCancelled(command);
        }
    }

    @Override
    public boolean shouldMove(InternalCommand command) {
        return processChain(command);
    }

    public interface CommandCancelledListener {
        public void onCommandCancelled(InternalCommand command);
    }

    static class CommandListenerChainItem {
        CommandListener listener;

        ListenerDeliveryAgent deliveryAgent;

        private CommandListenerChainItem(CommandListener listener, ListenerDeliveryAgent
                deliveryAgent) {
            this.listener = listener;
            this.deliveryAgent = deliveryAgent;
        }


        /**
         * Lookup key for removal only. The MAIN agent here is ignored by equals and hashCode.
         */
        private CommandListenerChainItem(CommandListener listener) {
            this.listener = listener;
            this.deliveryAgent = ListenerDeliveryAgent.MAIN;
        }

        /**
         * Must agree with equals: both depend on the listener alone.
         */
        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof CommandListenerChainItem) {
                CommandListenerChainItem chainItem = (CommandListenerChainItem) o;
                return listener == null ? chainItem.listener == null : listener.equals
                        (chainItem.listener);
            } else {
                return false;
            }
        }
    }

    /**
     * Runs on the main looper and counts the latch down only after the listener's result is
     * stored.
     */
    private static class MainThreadCommandListenerRunnable implements Runnable {

        private final CommandListenerChainItem chainItem;

        private final InternalCommand command;

        private final AtomicInteger result;

        private final CountDownLatch signal;

        public MainThreadCommandListenerRunnable(CommandListenerChainItem chainItem,
                                                 InternalCommand command,
                                                 AtomicInteger result,
                                                 CountDownLatch signal) {
            this.chainItem = chainItem;
            this.command = command;
            this.result = result;
            this.signal = signal;
        }

        @Override
        public void run() {
            int res = chainItem.listener.onCommandReceived(command.toCommand());
            result.set(res);

            // done
            LH.logger.info("CountDownLatch decreasing on main for: " + chainItem.toString() + " on:" +
                    " " + command.toString());
            signal.countDown();
        }
    }
}
