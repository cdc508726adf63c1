package com.avast.android.sdk.antitheft.internal.protection.theftie;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.sdk.antitheft.exception.InsufficientPermissionException;
import com.avast.android.sdk.antitheft.exception.TakeTheftieFailedException;
import com.avast.android.sdk.antitheft.internal.AntiTheftAsync;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventItem;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieEventQueue;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieListenerChainManager;
import com.avast.android.sdk.antitheft.internal.protection.theftie.queue.TheftieQueueService;
import com.avast.android.sdk.antitheft.internal.utils.PrivilegeUtils;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;
import com.avast.android.sdk.antitheft.protection.theftie.Theftie;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieConfig;
import com.avast.android.sdk.antitheft.protection.theftie.TheftieListener;
import com.avast.android.sdk.antitheft.util.ListenerDeliveryAgent;
import com.avast.mobilecloud.api.at.StatusValue;

/**
 * Queues picture requests; the queue service has them taken one after another on the SDK's
 * executor, and each result goes through the chain of registered listeners.
 */
public class InternalTheftieProviderImpl implements InternalTheftieProvider {

    private final Context context;
    private final WakeLockProvider wakeLockProvider;
    private final TheftieEventQueue theftieEventQueue;
    private final TakePictureManager takePictureManager;
    private final TheftieListenerChainManager listenerChainManager;

    private volatile boolean processing;

    public InternalTheftieProviderImpl(Context context, WakeLockProvider wakeLockProvider, TheftieEventQueue theftieEventQueue,
                                       TakePictureManager takePictureManager, TheftieListenerChainManager listenerChainManager) {
        this.context = context;
        this.wakeLockProvider = wakeLockProvider;
        this.theftieEventQueue = theftieEventQueue;
        this.takePictureManager = takePictureManager;
        this.listenerChainManager = listenerChainManager;
    }

    @Override
    public void takeTheftie(TheftieConfig config, TheftieListener listener, ListenerDeliveryAgent agent)
            throws InsufficientPermissionException, TakeTheftieFailedException {
        PrivilegeUtils.enforcePermission(context, Manifest.permission.CAMERA, "Missing CAMERA permission");
        // fails at once on a device without a suitable camera
        takePictureManager.mCameraProvider.getCameraId(config.isFrontCamera());

        theftieEventQueue.enqueue(new TheftieEventItem(config, listener, agent));
        context.startService(new Intent(context, TheftieQueueService.class).setAction("action-process-theftie-event-queue"));
    }

    @Override
    public void unregisterTheftieListener(TheftieListener theftieListener) {
        listenerChainManager.removeListener(theftieListener);
    }

    @Override
    public synchronized void processNextEvent() {
        if (processing) {
            return;
        }
        processing = true;
        wakeLockProvider.acquire(InternalTheftieProviderImpl.class);
        AntiTheftAsync.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TheftieEventItem item;
                    while ((item = theftieEventQueue.dequeue()) != null) {
                        listenerChainManager.addListener(item.getListener(), item.getDeliveryAgent());
                        try {
                            Theftie theftie = takePictureManager.takePicture(item.getConfig());
                            listenerChainManager.notifyListeners(true, null, theftie);
                        } catch (TakeTheftieFailedException e) {
                            LH.logger.warning(e, "Taking a picture failed");
                            listenerChainManager.notifyListeners(false, e, null);
                        }
                    }
                } finally {
                    processing = false;
                    wakeLockProvider.release(InternalTheftieProviderImpl.class);
                    TheftieQueueService.sendStopBroadcast(context);
                }
            }
        });
    }

    @Override
    public boolean isProcessing() {
        return processing;
    }

    @Override
    public StatusValue.FeatureListType.FeatureState getFeatureState() {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            return StatusValue.FeatureListType.FeatureState.UNAVAILABLE;
        }
        return PrivilegeUtils.hasPermission(context, Manifest.permission.CAMERA)
                ? StatusValue.FeatureListType.FeatureState.ENABLED : StatusValue.FeatureListType.FeatureState.DISABLED;
    }
}
