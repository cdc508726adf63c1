/*
 * Abstract base that turns a source object of type T into a Bundle config. update validates and
 * parses the input, swaps in the new Bundle, then notifies the listener either directly or by
 * posting to the main looper. getConfig hands out copies, and the lock on this guards config and
 * listener.
 */
package com.avast.android.config;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class ConfigProvider<T> {

    private ConfigChangeListener listener;

    private Handler handler;

    protected Bundle config;

    protected boolean useMainThread;

    public ConfigProvider() {
        this.useMainThread = false;

        this.config = new Bundle();
    }

    public void update(T config) {
        // Null or invalid input is ignored, leaving config untouched and the listener not called.
        if (config == null || !isValid(config)) {
            return;
        }

        synchronized (this) {
            Bundle bundle = parseConfig(config);
            // When parseConfig returns null, the previous config is kept and no event fires.
            if (bundle != null) {
                this.config = bundle;

                //fire change event
                if (listener != null) {
                    if (useMainThread) {
                        if (handler == null) {
                            // The main-thread handler is created lazily on the first posted event
                            // and reused afterwards.
                            handler = new Handler(Looper.getMainLooper());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reads listener and config when it runs, so an
                                // update made before then delivers the newer config.
                                listener.onConfigChanged(new Bundle(ConfigProvider.this.config));
                            }
                        });
                    } else {
                        //listener receives a copy
                        listener.onConfigChanged(new Bundle(this.config));
                    }
                }
            }
        }
    }

    public synchronized void setListener(ConfigChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized with update, so callers never see a half-swapped config.
     */
    public synchronized Bundle getConfig() {
        //shallow copy
        return new Bundle(config);
    }

    protected boolean isValid(T config) {
        return true;
    }

    protected abstract Bundle parseConfig(T config);
}
