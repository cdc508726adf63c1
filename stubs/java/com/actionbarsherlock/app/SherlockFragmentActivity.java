// Stand-in for ActionBarSherlock 4.4 (com.actionbarsherlock:actionbarsherlock:4.4.0 is served, but its
// resources redefine AppCompat attributes with other formats, so aapt cannot link them, and its classes
// read support-v4 internals that support 28 no longer has): only the members this project calls.
package com.actionbarsherlock.app;

import android.support.v4.app.FragmentActivity;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public class SherlockFragmentActivity extends FragmentActivity {

    private ActionBar actionBar;

    public ActionBar getSupportActionBar() {
        if (actionBar == null) {
            actionBar = new ActionBar(this);
        }
        return actionBar;
    }

    public MenuInflater getSupportMenuInflater() {
        return new MenuInflater(getMenuInflater());
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        boolean own = onCreateOptionsMenu(new Menu(menu));
        return super.onCreateOptionsMenu(menu) | own;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        return onOptionsItemSelected(new MenuItem(item)) || super.onOptionsItemSelected(item);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
