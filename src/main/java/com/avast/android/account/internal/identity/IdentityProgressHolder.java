package com.avast.android.account.internal.identity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds info about whether an Identity is currently in progress of signing in or signing out.
 */
@Singleton
public class IdentityProgressHolder {

    private volatile boolean inProgress = false;

    @Inject
    public IdentityProgressHolder() {}

    /**
     * Start an Identity progress.
     * If one is already in progress, throw an exception.
     */
    public synchronized void startProgress() throws IllegalStateException {
        if (inProgress) {
            throw new IllegalStateException("Signing in or out already in progress. Can't start another one.");
        }

        inProgress = true;
    }

    /**
     * Finish Identity progress.
     */
    public synchronized void finishProgress() {
        inProgress = false;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}
