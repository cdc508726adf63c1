/*
 * Passes a received broadcast to the native ad cache dumper. The dumper field is filled only by
 * injecting from the shared component, so onReceive injects first. It skips the broadcast, logging
 * a line, when the intent is null or no component exists yet.
 */
package com.avast.android.feed.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.nativead.NativeAdCacheDumper;
import com.avast.android.feed.utils.LH;

import javax.inject.Inject;

/**
 * A broadcast receiver to ask for native ad cache dump.
 */
public class NativeAdCacheReceiver extends BroadcastReceiver {
    @Inject NativeAdCacheDumper mDumpCachePlugin;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            LH.feedSdkLog.error("Invalid intent");
        } else {
            FeedComponent component = ComponentHolder.getComponent();
            if (component == null) {
                LH.feedSdkLog.verbose(NativeAdCacheReceiver.class.getName() + " failed DI");
            } else {
                // Must run before handleIntent, or the field would still be null.
                component.inject(this);
                mDumpCachePlugin.handleIntent(intent);
            }
        }
    }
}
