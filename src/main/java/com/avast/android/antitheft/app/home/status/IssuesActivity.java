/*
 * Single-pane activity, shown only under the authorized base activity, that hosts IssuesFragment.
 * The static call starts it from any Context without extras. The home/up action finishes it; other
 * menu items go to the base class.
 */
package com.avast.android.antitheft.app.home.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class IssuesActivity extends AuthorizedBaseSinglePaneActivity {

    public static void call(Context context) {
        Intent intent = new Intent(context, IssuesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Pane setup runs in onPostCreate, after super has finished creating the activity.
        getPaneHelper().setup();
    }

    @Override
    protected Fragment createFragment() {
        return new IssuesFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // respond to menu item selection
        if (item.getItemId() == android.R.id.home) {
            // Consumes the home/up action by closing this screen instead of navigating up.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
