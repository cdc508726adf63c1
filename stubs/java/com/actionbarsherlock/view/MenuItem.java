// Stand-in for ActionBarSherlock 4.4 (com.actionbarsherlock:actionbarsherlock:4.4.0 is served, but its
// resources redefine AppCompat attributes with other formats, so aapt cannot link them, and its classes
// read support-v4 internals that support 28 no longer has): only the members this project calls.
// Wraps the platform's menu item.
package com.actionbarsherlock.view;

public class MenuItem {

    public static final int SHOW_AS_ACTION_ALWAYS = android.view.MenuItem.SHOW_AS_ACTION_ALWAYS;
    public static final int SHOW_AS_ACTION_WITH_TEXT = android.view.MenuItem.SHOW_AS_ACTION_WITH_TEXT;

    private final android.view.MenuItem item;

    public MenuItem(android.view.MenuItem item) {
        this.item = item;
    }

    public int getItemId() {
        return item.getItemId();
    }

    public void setShowAsAction(int actionEnum) {
        item.setShowAsAction(actionEnum);
    }
}
