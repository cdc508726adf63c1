/*
 * Resolves the partner ID for the app and delivers it to callbacks on a background thread. Callers
 * get the singleton, call init once a PartnerConfig exists, and request IDs; requests made before
 * init are queued in a shared set and flushed by init. Resolution tries the OEM ID first, then the
 * stored ID, then the manifest value, then "avast". When no OEM ID is found and restore or backup
 * is not yet finished, a separate background task restores the backed-up ID or sends the local
 * one, with a one-permit semaphore letting only one such task work at a time.
 */
package com.avast.android.partner;

import android.text.TextUtils;

import com.avast.android.partner.internal.PartnerIdResolver;
import com.avast.android.partner.internal.api.PartnerIdSender;
import com.avast.android.partner.internal.dagger.ApiModule;
import com.avast.android.partner.internal.dagger.DaggerPartnerComponent;
import com.avast.android.partner.internal.dagger.PartnerModule;
import com.avast.android.partner.internal.util.LH;
import com.avast.android.partner.internal.util.Settings;
import com.avast.android.utils.async.ThreadPoolTask;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

public class PartnerIdProvider {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object.
     */
    private volatile static PartnerIdProvider instance;

    /**
     * Pending callbacks, created lazily by getCallbacks and set to null by init after they are
     * handed to a task; a HashSet drops a callback added twice.
     */
    private volatile Set<Callback> callbacks;

    /**
     * One permit, so a second restore task started while one is working exits at tryAcquire.
     */
    private final Semaphore taskSemaphore = new Semaphore(1);

    private PartnerConfig config;

    @Inject
    PartnerIdSender mSender;

    @Inject
    Settings mSettings;

    @Inject
    PartnerIdResolver mResolver;

    private PartnerIdProvider() {
    }

    public static PartnerIdProvider getInstance() {
        if (instance == null) {
            synchronized (PartnerIdProvider.class) {
                if (instance == null) {
                    instance = new PartnerIdProvider();
                }
            }
        }

        return instance;
    }

    /**
     * Dependencies are injected only on the first call, built from that first config; later calls
     * replace the config field but keep the injected collaborators.
     */
    public synchronized void init(PartnerConfig config) {
        if (!isInitialized()) {
            injectDependencies(config);
        }

        this.config = config;

        // Flushes the queued callbacks. The field is cleared afterwards, but the task keeps its
        // own reference to the set, and later requests find the provider ready.
        if (callbacks != null && !callbacks.isEmpty()) {
            requestPartnerIds(callbacks);
            callbacks = null;
        }
    }

    private void injectDependencies(final PartnerConfig config) {
        // Create components and inject dependencies into this class
        DaggerPartnerComponent.builder()
                .partnerModule(new PartnerModule(config))
                .apiModule(new ApiModule())
                .build()
                .inject(this);
    }

    /**
     * Before init the callback is only queued; after init the ID is resolved and delivered off the
     * calling thread, so the callback never runs inside this lock.
     */
    public synchronized void requestPartnerId(final Callback callback) {
        if (!isReady()) {
            getCallbacks().add(callback);
        } else {
            new ThreadPoolTask() {
                @Override
                public void runWork() {
                    notifyCallback(resolvePartnerId(), callback);
                }
            }.startTask();
        }
    }

    /**
     * An empty collection is ignored in both states; the task iterates the given collection later,
     * so it must not be modified after this call.
     */
    public synchronized void requestPartnerIds(final Collection<Callback> newCallbacks) {
        if (!newCallbacks.isEmpty()) {
            if (!isReady()) {
                getCallbacks().addAll(newCallbacks);
            } else {
                new ThreadPoolTask() {
                    @Override
                    public void runWork() {
                        String partnerId = resolvePartnerId();

                        for (Callback callback : newCallbacks) {
                            notifyCallback(partnerId, callback);
                        }
                    }
                }.startTask();
            }
        }
    }

    /**
     * partnerId is never null here because resolvePartnerId always ends with a non-empty value.
     * Example: priority 1 with "avast" is skipped, priority 1 with "acme" is delivered, and any
     * other priority is always delivered.
     */
    void notifyCallback(final String partnerId, final Callback callback) {
        boolean isAvastGenericCallback = callback.getPriority() == 1 && partnerId.equals("avast");
        if (!isAvastGenericCallback) {
            callback.onPartnerIdReceived(partnerId);
        }
    }

    /**
     * An accepted OEM ID is returned directly and never starts the restore task.
     */
    String resolvePartnerId() {
        String partnerId = mResolver.getOemPartnerId();

        if (TextUtils.isEmpty(partnerId)) {
            partnerId = mResolver.getStoredPartnerId();
            if (TextUtils.isEmpty(partnerId)) {
                partnerId = mResolver.getManifestPartnerId();
            }

            if (TextUtils.isEmpty(partnerId)) {
                partnerId = "avast";
            }

            // The restore task runs while either flag is unset, so a failed send or restore is
            // retried on a later resolve.
            if (!mSettings.isRestored() || !mSettings.isBackupComplete()) {
                runAsyncTask();
            }
        }

        return partnerId;
    }

    private void runAsyncTask() {
        new ThreadPoolTask() {

            @Override
            public void runWork() {
                // Non-blocking: a concurrent task returns at once instead of waiting for the
                // permit.
                if (!taskSemaphore.tryAcquire()) {
                    LH.logger.verbose("runAsyncTask(): Another async task is running, exiting");
                    return;
                }

                try {
                    // a partner ID is already stored
                    if (!TextUtils.isEmpty(mSettings.getPartnerId())) {
                        return;
                    }

                    // restoreBackup returns true only when the backup is still incomplete, which
                    // is when the local ID must be sent.
                    if (restoreBackup()) {
                        resolveAndStore();
                    }
                } catch (Throwable t) {
                    // never let this task crash the application
                    LH.logger.error(t, "Unable to finish runAsyncTask");
                } finally {
                    taskSemaphore.release();
                }
            }

            /**
             * Fetch a backed up partner ID from the partner ID sender and store it if there is one
             *
             * @return true if the partner ID backup is still not complete, false otherwise
             */
            private boolean restoreBackup() {
                // The "!restore_err!" result returns false without marking the restore done, so a
                // later resolve starts the task again. An empty result marks it restored but
                // leaves the backup incomplete, so it returns true. An IOException skips
                // markRestored and returns true unless the backup was already complete.
                boolean ret = false;
                boolean backupComplete = mSettings.isBackupComplete();

                try {
                    final String foundPartnerId = mSender.fetchPartnerId();
                    if ("!restore_err!".equals(foundPartnerId)) {
                        return ret;
                    }
                    if (!TextUtils.isEmpty(foundPartnerId)) {
                        savePartnerId(foundPartnerId);
                        if (!mSettings.markBackupComplete()) {
                            LH.logger.error("Unable to store that backup of partner ID is not needed.");
                        }
                        backupComplete = true;
                    }

                    // remember that the restore was done
                    if (!mSettings.markRestored()) {
                        LH.logger.error("Unable to store that partner ID was restored.");
                    }
                } catch (IOException e) {
                    LH.logger.error(e, "Unable to restore partner ID");
                }
                if (!backupComplete) {
                    ret = true;
                }

                return ret;
            }

            // Only the manifest ID is saved to settings here; the default "avast" is sent but not
            // stored, so the next resolve still falls back through the manifest.
            private void resolveAndStore() {
                String partnerId = mResolver.getStoredPartnerId();

                if (TextUtils.isEmpty(partnerId)) {
                    // fall back to the partner ID from the manifest resources
                    partnerId = mResolver.getManifestPartnerId();
                    if (!TextUtils.isEmpty(partnerId)) {
                        try {
                            savePartnerId(partnerId);
                        } catch (IOException e) {
                            LH.logger.error(e, "Unable to store partner ID");
                        }
                    } else {
                        // in case there was found no partner ID, just use the default one
                        partnerId = "avast";
                    }
                }

                // finally, hand what was found to the partner ID sender
                storePartnerId(partnerId);
            }

        }.startTask();
    }

    /**
     * The backup is marked complete only when the sender reports success; otherwise the task
     * repeats on a later resolve.
     */
    private void storePartnerId(String partnerId) {
        if (mSender.sendPartnerId(partnerId)) {
            // mark backup as completed
            if (!mSettings.markBackupComplete()) {
                LH.logger.error("Unable to save that Partner ID was stored.");
            }
        }
    }

    /**
     * A failed settings write becomes an IOException so callers handle it like a failed fetch.
     */
    private void savePartnerId(String partnerId) throws IOException {
        if (!mSettings.setPartnerId(partnerId)) {
            throw new IOException("Couldn't save partner ID");
        }
    }

    /**
     * True only after injectDependencies has filled all three fields.
     */
    private boolean isInitialized() {
        return mSettings != null && mSender != null && mResolver != null;
    }

    public boolean isReady() {
        return config != null && isInitialized();
    }

    /**
     * Callers already hold this object's monitor, so the inner synchronized block simply re-enters
     * it.
     */
    private Set<Callback> getCallbacks() {
        if (callbacks == null) {
            synchronized (this) {
                if (callbacks == null) {
                    callbacks = new HashSet<>();
                }
            }
        }

        return callbacks;
    }

}
