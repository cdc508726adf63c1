// Stand-in for the status bar tint helper the billing screens were built with (a renamed copy of
// a system bar tint library, served nowhere): it colours the status bar through the window.
package com.systembar.tint;

import android.app.Activity;

public class StatusBarTint {

    private final Activity activity;
    private boolean enabled;

    public StatusBarTint(Activity activity) {
        this.activity = activity;
    }

    public void setTintEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTintColor(int color) {
        if (enabled) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
