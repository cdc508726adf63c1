package com.avast.android.sdk.antitheft.internal.protection.theftie;

import com.avast.android.sdk.antitheft.protection.TheftieProvider;

/**
 * Internal side of taking pictures: requests are queued and {@link com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService}
 * has them processed.
 */
public interface InternalTheftieProvider extends TheftieProvider {

    /**
     * Takes the pictures of the queued requests, off the main thread.
     */
    void processNextEvent();

    boolean isProcessing();
}
