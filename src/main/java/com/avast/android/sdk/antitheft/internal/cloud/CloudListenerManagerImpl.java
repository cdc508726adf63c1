/*
 * Keeps a set of connect listeners and a set of upload-status listeners, and hands notifications
 * to them on the main thread. Each notify method copies the current set under that set's lock,
 * then posts one Runnable per listener to a Handler bound to the main looper, so the caller
 * returns at once on any thread. When a Runnable runs, its dispatch method checks again, under the
 * same lock, that the listener is still in the set before calling it. The sets are HashSets, so a
 * listener added twice is kept once and delivery order is not defined.
 */
package com.avast.android.sdk.antitheft.internal.cloud;

import android.os.Handler;
import android.os.Looper;

import com.avast.android.sdk.antitheft.cloud.CloudServiceConnectListener;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;
import com.avast.android.sdk.antitheft.cloud.CloudServiceUploadStatusListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Class for register and notify CloudService Listeners
 */
public class CloudListenerManagerImpl implements CloudListenerManager {

    /**
     * Each set also serves as its own lock; the listener callback runs while that lock is held,
     * and a callback that adds a listener re-enters the same monitor, which Java allows.
     */
    private Set<CloudServiceConnectListener> connectListeners = new HashSet<CloudServiceConnectListener>();
    private Set<CloudServiceUploadStatusListener> uploadListeners = new HashSet<CloudServiceUploadStatusListener>();
    /**
     * Bound to the main looper, so every listener callback runs on the UI thread whichever thread
     * called notify.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void addConnectListener(CloudServiceConnectListener listener) {
        synchronized (connectListeners) {
            connectListeners.add(listener);
        }
    }

    @Override
    public void notifyConnected(final CloudServiceEnum serviceEnum, final String accountName) {
        Set<CloudServiceConnectListener> listeners;

        // quickly copy the listener set
        synchronized (connectListeners) {
            // Copying lets the loop post without holding the lock, so a listener added during the
            // loop cannot disturb iteration.
            listeners = new HashSet<CloudServiceConnectListener>(connectListeners);
        }

        for (final CloudServiceConnectListener listener : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchConnected(listener, serviceEnum, accountName);
                }
            });
        }
    }

    private void dispatchConnected(CloudServiceConnectListener listener, CloudServiceEnum serviceEnum, String accountName) {
        synchronized (connectListeners) {
            if (connectListeners.contains(listener)) {
                listener.onServiceConnected(serviceEnum);
            }
        }
    }

    @Override
    public void notifyConnectionFailed(final CloudServiceEnum serviceEnum) {
        Set<CloudServiceConnectListener> listeners;

        // quickly copy the listener set
        synchronized (connectListeners) {
            listeners = new HashSet<CloudServiceConnectListener>(connectListeners);
        }

        for (final CloudServiceConnectListener listener : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchConnectionFailed(listener, serviceEnum);
                }
            });
        }
    }

    private void dispatchConnectionFailed(CloudServiceConnectListener listener, CloudServiceEnum serviceEnum) {
        synchronized (connectListeners) {
            if (connectListeners.contains(listener)) {
                // The listener gets null as the error detail, because notifyConnectionFailed
                // carries only the service.
                listener.onServiceConnectionError(serviceEnum, null);
            }
        }
    }

    @Override
    public void notifyUploadStatusChanged(final CloudServiceEnum serviceEnum) {
        Set<CloudServiceUploadStatusListener> listeners;

        // quickly copy the listener set
        synchronized (uploadListeners) {
            listeners = new HashSet<CloudServiceUploadStatusListener>(uploadListeners);
        }

        for (final CloudServiceUploadStatusListener listener : listeners) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchUploadStatus(listener, serviceEnum);
                }
            });
        }
    }

    private void dispatchUploadStatus(CloudServiceUploadStatusListener listener, CloudServiceEnum serviceEnum) {
        synchronized (uploadListeners) {
            if (uploadListeners.contains(listener)) {
                listener.onUploadStatusChanged(serviceEnum);
            }
        }
    }
}
