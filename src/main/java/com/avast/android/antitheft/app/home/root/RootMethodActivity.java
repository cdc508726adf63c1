/*
 * Hosts RootMethodFragment as the single pane where the user picks how a root operation is carried
 * out, and is started through call(). It closes when any activity it launched returns, or when the
 * home item is chosen.
 */
package com.avast.android.antitheft.app.home.root;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class RootMethodActivity extends AuthorizedBaseSinglePaneActivity {

    private RootMethodFragment methodFragment;

    /**
     * Plain explicit intent with no extras. The operation type must already be stored in
     * Application, because the fragment finishes the activity when it is missing.
     */
    public static void call(Context context) {
        Intent i = new Intent(context, RootMethodActivity.class);
        context.startActivity(i);
    }

    @Override
    protected Fragment createFragment() {
        methodFragment = new RootMethodFragment();
        return methodFragment;
    }

    /**
     * Called when an activity launched from here returns; closes this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
