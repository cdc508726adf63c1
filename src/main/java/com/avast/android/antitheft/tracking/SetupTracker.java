package com.avast.android.antitheft.tracking;

import android.content.Context;

import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.tracking.TrackedEvent;

import java.util.Locale;

/**
 * Tracks the steps of the setup through the app's tracker, labelled with the installation's id.
 */
public class SetupTracker {

    private final Context context;

    private SetupTracker(Context context) {
        this.context = context;
    }

    public static SetupTracker getInstance(Context context) {
        return new SetupTracker(context.getApplicationContext());
    }

    public void track(SetupAction action, String identifier) {
        Object component = DaggerService.getService(context);
        if (component instanceof AppComponent) {
            ((AppComponent) component).tracker().trackEvent(new SetupEvent(action, identifier));
        }
    }

    private static class SetupEvent extends TrackedEvent {

        SetupEvent(SetupAction action, String identifier) {
            super("setup", "finish_setup_" + action.name().toLowerCase(Locale.US), identifier);
        }
    }
}
