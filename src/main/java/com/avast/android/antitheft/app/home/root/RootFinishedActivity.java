/*
 * Hosts RootFinishedFragment as the single pane of the screen shown after a root operation ends,
 * and is started through call(). Both a result from any activity it launched and the action bar
 * home item close it.
 */
package com.avast.android.antitheft.app.home.root;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class RootFinishedActivity extends AuthorizedBaseSinglePaneActivity {
    private RootFinishedFragment finishedFragment;

    /**
     * Starts the screen with a plain explicit intent and no extras; the fragment reads the
     * operation type from Application instead.
     */
    public static void call(Context context) {
        Intent i = new Intent(context, RootFinishedActivity.class);
        context.startActivity(i);
    }

    /**
     * Called when an activity launched from here returns; closes this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }

    @Override
    protected Fragment createFragment() {
        finishedFragment = new RootFinishedFragment();
        return finishedFragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen instead of navigating to a parent; other items fall through to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

}
