// Stand-in for ActionBarSherlock 4.4 (com.actionbarsherlock:actionbarsherlock:4.4.0 is served, but its
// resources redefine AppCompat attributes with other formats, so aapt cannot link them, and its classes
// read support-v4 internals that support 28 no longer has): only the members this project calls.
// The bar's title is the activity's title. There is no bar on screen: its custom view is kept, not
// shown; its background and home button have nothing to change.
package com.actionbarsherlock.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

public class ActionBar {

    public static final int DISPLAY_SHOW_TITLE = android.app.ActionBar.DISPLAY_SHOW_TITLE;

    private final Activity activity;
    private View customView;

    public ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(int resId) {
        activity.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        activity.setTitle(title);
    }

    public int getDisplayOptions() {
        return DISPLAY_SHOW_TITLE;
    }

    public void setCustomView(int resId) {
        customView = activity.getLayoutInflater().inflate(resId, null);
    }

    public View getCustomView() {
        return customView;
    }

    public void setBackgroundDrawable(Drawable drawable) {
    }

    public void setHomeButtonEnabled(boolean enabled) {
    }
}
