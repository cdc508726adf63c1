// Stand-in for ActionBarSherlock 4.4 (com.actionbarsherlock:actionbarsherlock:4.4.0 is served, but its
// resources redefine AppCompat attributes with other formats, so aapt cannot link them, and its classes
// read support-v4 internals that support 28 no longer has): only the members this project calls.
// The bar's title is the activity's title.
package com.actionbarsherlock.app;

import android.app.Activity;

public class ActionBar {

    private final Activity activity;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(int resId) {
        activity.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }
}
