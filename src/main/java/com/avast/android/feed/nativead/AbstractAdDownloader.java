/*
 * Base for native ad downloaders. Dependencies are injected in the constructor. download records
 * the ad unit and correlator, starts a private handler thread and calls the subclass's doLoad, and
 * the subclass reports back through the notify methods, which post events on the bus. postTask
 * runs work on the handler thread, cacheAd stores an entry in the shared cache, and loadCreatives
 * resolves an entry's images on a pool thread and raises a loaded event when the cover image
 * arrives.
 */
package com.avast.android.feed.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.avast.android.feed.AdUnit;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.events.NativeAdCreativeErrorEvent;
import com.avast.android.feed.events.NativeAdErrorEvent;
import com.avast.android.feed.events.NativeAdLoadedEvent;
import com.avast.android.feed.events.QueryMediatorEvent;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.feed.tracking.Analytics;
import com.avast.android.tracking.Tracker;
import com.avast.android.utils.async.ThreadPoolTask;
import com.google.android.gms.ads.Correlator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class AbstractAdDownloader implements NativeAdDownloader {

    @Inject
    protected Context mContext;

    @Inject
    protected Tracker mTracker;

    @Inject
    protected NativeAdCache mNativeAdCache;

    @Inject
    protected ReflectingResourceResolver mReflectingResourceResolver;

    @Inject
    protected EventBus mBus;

    protected AdUnit mAdUnit;
    protected Correlator correlator;
    protected Analytics mAnalytics;

    protected String mPlacement;

    /**
     * One thread per downloader, started in download and quit by the subclass once its download is
     * done. A thread can be started only once, so calling download twice on the same instance throws.
     */
    HandlerThread handlerThread = new HandlerThread("AdThread");
    private Handler handler;

    public AbstractAdDownloader() {
        // Injection runs in the base constructor, so the injected fields are set before any
        // subclass constructor body runs.
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public void download(final AdUnit adUnit, Correlator correlator) {
        this.mAdUnit = adUnit;
        this.correlator = correlator;
        // The thread must be started before getLooper, which waits until the looper exists, so
        // handler is ready before doLoad can call postTask.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        // Runs on the thread that called download, not on the handler thread; subclasses move work
        // there through postTask.
        doLoad();
    }

    /**
     * Valid only after download; until then the handler is null.
     */
    protected void postTask(final Runnable runnable) {
        handler.post(runnable);
    }

    protected abstract void doLoad();

    protected void notifyAdLoaded(Analytics analytics, String cacheId, boolean hasCreatives) {
        mBus.post(new NativeAdLoadedEvent(analytics, cacheId, hasCreatives));
    }

    protected void notifyQueryMediator(Analytics analytics) {
        mBus.post(new QueryMediatorEvent(analytics));
    }

    protected void notifyAdError(String error, Analytics analytics) {
        // A null error becomes an empty string, so the event is never built with a null message.
        mBus.post(new NativeAdErrorEvent(error != null ? error : "", analytics));
    }

    protected void cacheAd(NativeAdCacheEntry nativeAdCacheEntry) {
        mNativeAdCache.store(nativeAdCacheEntry);
    }

    protected void loadCreatives(final NativeAdCacheEntry entry) {
        // Resolution runs inside a pool task, so loadCreatives returns at once and results arrive
        // only as the bus events below.
        new ThreadPoolTask() {
            @Override
            public void runWork() {
                // The callback is registered before load, so it is in place for every resource the
                // resolver reports during load.
                mReflectingResourceResolver.resolveCreatives(new ReflectingResourceResolver.CreativesCallback() {
                    @Override
                    public void onLoaded(String resource, Card card) {
                        // Only the cover image counts as loaded; icons and other resources are
                        // ignored. A wrapper with no cover image has a null URL and never raises
                        // this event from here. mAdUnit must already be set, so download has to
                        // run before loadCreatives.
                        if (resource.equals(entry.getAdWrapper().getCoverImageUrl())) {
                            notifyAdLoaded(entry.getAnalytics(), mAdUnit.getCacheKey(), true);
                        }
                    }

                    @Override
                    public void onLoadFailed(String resource, Card card) {
                        // Every failed resource, cover or not, posts its own creative error event.
                        mBus.post(new NativeAdCreativeErrorEvent("Missing resource: " + resource, entry.getAnalytics()));
                    }
                });
                // Passes no card and no variable listener; if loading fails, the wrapper's load
                // records the resolver's last error.
                entry.getAdWrapper().load(mReflectingResourceResolver, null, null);
            }
        }.startTask();
    }
}
