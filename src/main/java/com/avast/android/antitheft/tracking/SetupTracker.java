package com.avast.android.antitheft.tracking;

import android.content.Context;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.tracking.TrackedEvent;

/**
 * Tracks the steps of the setup through the app's tracker, labelled with the installation's id.
 */
public class SetupTracker {

    private static SetupTracker sInstance;

    private final Context context;

    private SetupTracker(Context context) {
        this.context = context;
    }

    public static synchronized SetupTracker getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (sInstance == null || sInstance.context != app) {
            sInstance = new SetupTracker(app);
        }
        return sInstance;
    }

    public void track(SetupAction action, String identifier) {
        Object component = DaggerService.getService(context);
        if (component instanceof AppComponent) {
            ((AppComponent) component).tracker().trackEvent(new SetupEvent(action, identifier));
        }
    }

    private static class SetupEvent extends TrackedEvent {

        SetupEvent(SetupAction action, String identifier) {
            super("setup", "finish_setup_" + action.name().toLowerCase(), identifier);
        }
    }
}
