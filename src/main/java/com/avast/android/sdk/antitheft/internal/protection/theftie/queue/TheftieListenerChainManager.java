/*
 * Holds an ordered chain of theftie listeners and notifies them one after another with a theftie
 * result. Each listener runs on the main looper or on the shared background executor, depending on
 * its delivery agent. The calling thread blocks on a latch for each listener in turn, and reads
 * back the int the listener returned. If the lowest bit of that int is set, the remaining
 * listeners are skipped. Adding and removing listeners can happen from other threads while a
 * notification is running.
 */
package com.avast.android.sdk.antitheft.internal.protection.theftie.queue;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TheftieListenerChainManager {
    /**
     * Despite its name, this runnable is also handed to the background executor. It calls exactly
     * one listener callback, stores the returned value in the shared AtomicInteger, and then
     * releases the latch that notifyListeners is waiting on.
     */
    private static class MainThreadTheftieListenerRunnable implements Runnable {
        private final TheftieListenerChainItem item;
        private final boolean success;
        private final Throwable error;
        private final Theftie theftie;
        private final AtomicInteger result;
        private final CountDownLatch latch;

        public MainThreadTheftieListenerRunnable(TheftieListenerChainItem item, boolean success, Throwable error, Theftie theftie, AtomicInteger result, CountDownLatch latch) {
            this.item = item;
            this.success = success;
            this.error = error;
            this.theftie = theftie;
            this.result = result;
            this.latch = latch;
        }

        @Override
        public void run() {
            // The success flag picks the callback: onPhotoReceived gets the theftie, and
            // onPhotoError gets the throwable.
            int res = 0;
            if (success) {
                res = item.listener.onPhotoReceived(theftie);
            } else {
                res = item.listener.onPhotoError(error);
            }

            result.set(res);
            LH.logger.info("CountDownLatch decreasing on main for: " + item.toString());
            latch.countDown();
        }
    }

    /**
     * Equality and hashCode use only the listener. So a listener registered again with a different
     * delivery agent counts as a duplicate, and removal can match an item whose agent was never
     * set.
     */
    static class TheftieListenerChainItem {
        TheftieListener listener;
        ListenerDeliveryAgent deliveryAgent;

        @Override
        public int hashCode() {
            return listener.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            boolean eq = false;
            if (o instanceof TheftieListenerChainItem) {
                TheftieListenerChainItem otherItem = (TheftieListenerChainItem) o;
                if (listener == null) {
                    eq = otherItem.listener == null;
                } else {
                    eq = listener.equals(otherItem.listener);
                }
            }
            return eq;
        }
    }

    /**
     * A concurrent queue keeps insertion order for the chain, and its iterator does not throw if
     * listeners are added or removed during notification.
     */
    private Queue<TheftieListenerChainItem> listenerChain = new ConcurrentLinkedQueue<>();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whatever thread
     * created this manager.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adds the listener to the end of the chain, unless it is in it already.
     */
    public void addListener(TheftieListener listener, ListenerDeliveryAgent deliveryAgent) {
        TheftieListenerChainItem item = new TheftieListenerChainItem();
        item.listener = listener;
        item.deliveryAgent = deliveryAgent;
        if (!listenerChain.contains(item)) {
            listenerChain.add(item);
        }
    }

    public void removeListener(TheftieListener listener) {
        TheftieListenerChainItem item = new TheftieListenerChainItem();
        item.listener = listener;
        // Works because equals ignores the delivery agent, so this probe item matches the
        // registered item for the same listener.
        listenerChain.remove(item);
    }

    /**
     * Blocks the caller for up to 2000 ms per listener, so three unresponsive listeners can hold
     * it for about 6 s. If this is called on the main thread, a MAIN listener cannot run until the
     * wait ends, so it always times out.
     */
    public void notifyListeners(boolean success, Throwable error, Theftie theftie) {
        LH.logger.debug("Start notifying global theftie listener");

        for (TheftieListenerChainItem item : listenerChain) {
            // A fresh latch and result are created for each listener, so a late reply from one
            // listener cannot change the outcome seen for the next one.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicInteger result = new AtomicInteger(0);

            // Any agent other than MAIN, including null, sends the listener to
            // AntiTheftAsync.executor.
            if (item.deliveryAgent == ListenerDeliveryAgent.MAIN) {
                LH.logger.debug("Calling theftie listener on the main thread.");
                mainHandler.post(new MainThreadTheftieListenerRunnable(item, success, error, theftie, result, latch));
            } else {
                LH.logger.debug("Calling theftie listener on a background thread.");
                AntiTheftAsync.executor.execute(new MainThreadTheftieListenerRunnable(item, success, error, theftie, result, latch));
            }

            try {
                LH.logger.info("CountDownLatch waiting for: " + item.toString());
                // On timeout the result may still be the initial 0, so the chain goes on to the
                // next listener even though the slow listener may still run later.
                if (!latch.await(2000, TimeUnit.MILLISECONDS)) {
                    LH.logger.warning("CountDownLatch waiting time elapsed before reaching zero.");
                }
            } catch (InterruptedException e) {
                LH.logger.warning(e, "Listener chain processing interrupted");
                // Restores the interrupt flag. Each later await then throws at once, so the
                // remaining listeners are dispatched but not waited for.
                Thread.currentThread().interrupt();
            }

            // The lowest bit of the listener result stops the rest of the chain
            boolean stopProcessing = false;
            // Example: a return of 3 (binary 11) stops the chain, while 2 (binary 10) lets the
            // next listener run.
            if ((result.get() & 1) != 0) {
                LH.logger.debug("notify global listener processing cancelled in the chain: " + item.toString());
                stopProcessing = true;
            }

            if (stopProcessing) {
                break;
            }
        }

        LH.logger.debug("Stop notifying global theftie listener");
    }
}
