/*
 * Single-pane authorized activity that hosts UpgradesFragment. Callers send the update count,
 * overview text and target version as extras, either through the typed call/createIntent or as a
 * ready-made bundle. The fragment reads these extras from this activity's intent. Any activity
 * result closes the screen.
 */
package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class UpgradesActivity extends AuthorizedBaseSinglePaneActivity {

    private UpgradesFragment fragment;

    /**
     * Extra keys come from UpgradesFragment, so writer and reader share one set of keys.
     */
    public static Intent createIntent(Context context, int numOfUpdates, String overview, String targetVersion) {
        Intent intent = new Intent(context, UpgradesActivity.class);
        intent.putExtra(UpgradesFragment.KEY_numofUpdates, numOfUpdates);
        intent.putExtra(UpgradesFragment.KEY_overview, overview);
        intent.putExtra(UpgradesFragment.KEY_targetVersion, targetVersion);
        return intent;
    }
    
    public static void call(Context context, int numOfUpdates, String overview, String targetVersion) {
        Intent intent = createIntent(context, numOfUpdates, overview, targetVersion);
        context.startActivity(intent);
    }

    /**
     * The bundle is copied as extras unchanged, so it must use the UpgradesFragment keys for the
     * screen to show its details.
     */
    public static void call(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UpgradesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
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
        fragment = new UpgradesFragment();
        return fragment;
    }

    /**
     * super is not called, and every request code and result code leads to finish().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // close this activity whatever the result is
        finish();
    }
}
