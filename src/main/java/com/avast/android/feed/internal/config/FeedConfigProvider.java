/*
 * Holds a replaceable RuntimeConfig behind synchronized accessors, so a config stored by
 * setRuntimeConfig on one thread is seen by later getRuntimeConfig calls on other threads.
 */
package com.avast.android.feed.internal.config;

import com.avast.android.feed.RuntimeConfig;

public class FeedConfigProvider {

    private RuntimeConfig runtimeConfig;

    public FeedConfigProvider(RuntimeConfig runtimeConfig) {
        this.runtimeConfig = runtimeConfig;
    }

    public synchronized void setRuntimeConfig(RuntimeConfig runtimeConfig) {
        this.runtimeConfig = runtimeConfig;
    }

    public synchronized RuntimeConfig getRuntimeConfig() {
        return runtimeConfig;
    }
}
