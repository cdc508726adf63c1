// Stand-in for ActionBarSherlock 4.4 (com.actionbarsherlock:actionbarsherlock:4.4.0 is served, but its
// resources redefine AppCompat attributes with other formats, so aapt cannot link them, and its classes
// read support-v4 internals that support 28 no longer has): only the members this project calls.
// Wraps the platform's menu.
package com.actionbarsherlock.view;

public class Menu {

    final android.view.Menu menu;

    public Menu(android.view.Menu menu) {
        this.menu = menu;
    }

    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        return new MenuItem(menu.add(groupId, itemId, order, titleRes));
    }
}
