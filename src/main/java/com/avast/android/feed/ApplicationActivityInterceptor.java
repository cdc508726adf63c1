package com.avast.android.feed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.avast.android.feed.events.ActivityStartEvent;
import com.avast.android.feed.events.ApplicationStartEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the application's activities: the first activity created posts an
 * {@link ApplicationStartEvent}, every activity start an {@link ActivityStartEvent}.
 */
public class ApplicationActivityInterceptor implements Application.ActivityLifecycleCallbacks {

    private final EventBus mBus;

    private int mCreatedActivities;

    public ApplicationActivityInterceptor(EventBus bus) {
        mBus = bus;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (mCreatedActivities++ == 0) {
            mBus.post(new ApplicationStartEvent());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mBus.post(new ActivityStartEvent());
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mCreatedActivities--;
    }
}
