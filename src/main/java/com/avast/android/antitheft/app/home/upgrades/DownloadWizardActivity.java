/*
 * Single-pane authorized activity that hosts DownloadFragment. It is started through the static
 * call without extras and closes on the home/up action.
 */
package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class DownloadWizardActivity extends AuthorizedBaseSinglePaneActivity {

    private DownloadFragment fragment;

    public static void call(Context context) {
        Intent intent = new Intent(context, DownloadWizardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Only calls super; unlike the issues and setup-check activities, it calls no pane helper
        // setup here.
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected Fragment createFragment() {
        // A reference to the created fragment is kept in a field.
        fragment = new DownloadFragment();
        return fragment;
    }

}
