package com.avast.android.antitheft.app.home.upgrades;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

public class SetupCheckWizardActivity extends AuthorizedBaseSinglePaneActivity {

    private SetupCheckFragment fragment;

    /**
     * Launches Activity with setup wizard if the setup is not correct.
     * If the setup is ok, then DownloadWizard is launched.
     * 
     * @param context used when opening Activity
     * @param fragment passed on when DownloadWizard is called
     */
	public static void call(Context context, Fragment fragment) {
        // No fragment is passed because only hasIssues() is queried here.
        SetupChecker setupChecker = new SetupChecker(context, null);
        // With issues present, the setup wizard opens. With none, the download wizard opens
        // directly and this activity is never shown.
        if (setupChecker.hasIssues(context)) {
            Intent intent = new Intent(context, SetupCheckWizardActivity.class);
            context.startActivity(intent);
        } else {
            SetupCheckFragment.startDownloadWizard(context, fragment);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The pane helper is set up only after super.onPostCreate() has run.
        getPaneHelper().setup();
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
        fragment = new SetupCheckFragment();
        return fragment;
    }

}
