package com.avast.android.generic.core;

/**
 * Sets up the action bar of a single-pane screen.
 */
public class PaneHelper {

    private final BaseSinglePaneActivity activity;

    PaneHelper(BaseSinglePaneActivity activity) {
        this.activity = activity;
    }

    /**
     * Enables the action bar's home button where the screen shows one (the screens close on it).
     */
    public void setup() {
        activity.getSupportActionBar().setHomeButtonEnabled(activity.shouldShowHomeButton());
    }
}
