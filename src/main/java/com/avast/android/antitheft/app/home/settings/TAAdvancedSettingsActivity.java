/*
 * Hosts the advanced anti-theft settings fragment in a single-pane activity. Both the action bar's
 * home item and the back key step back through the fragment back stack before the screen closes.
 * Each time an entry is popped, the title is reset to the advanced setup label.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.at_play.R;
import com.avast.android.generic.core.BaseSinglePaneActivity;

public class TAAdvancedSettingsActivity extends BaseSinglePaneActivity {

    public static void call(Context context) {
        context.startActivity(new Intent(context, TAAdvancedSettingsActivity.class));
    }

    @Override
    protected Fragment createFragment() {
        return new TAAdvancedSettingsFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        getActivityHelper().setUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // take one step back when going back
                final FragmentManager supportFragmentManager = getSupportFragmentManager();
                // With entries on the back stack, home pops one and restores the title; with none
                // it finishes the activity, so home acts like back.
                if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    supportFragmentManager.popBackStack();
                    setTitle(R.string.l_ta_advanced_setup);
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onBackPressed() {
        // The title is reset before super.onBackPressed pops the entry, so the label is back in
        // place once the sub-screen is gone.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            setTitle(R.string.l_ta_advanced_setup);
        }
        super.onBackPressed();
    }
}
