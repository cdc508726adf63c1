/*
 * Decides where startup lands: call runs HomeIssuesChecker, saves the combined "hasproblems" flag,
 * and opens the setup wizard when settings are fine or this activity when they are not. The
 * activity shows a CheckFragment and refreshes the issue manager after creation. Only settings
 * problems affect the choice; account problems only change the stored flag.
 */
package com.avast.android.antitheft.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ProblemsPreferences;

public class CheckActivity extends AuthorizedBaseSinglePaneActivity {

    public static void call(Context context) {
        final HomeIssuesChecker checker = new HomeIssuesChecker(context, null, false);
        final boolean settingsProblems = checker.hasSettingsProblems(context);
        final boolean serverProblems = checker.hasAccountProblems(context);
        // The preferences are fetched as ProblemsPreferences. For example, when settings are fine
        // but the account check finds a problem, true is stored and the wizard still opens.
        final AccountPreferences problemsPrefs = ServiceLocator.get(context, ProblemsPreferences.class);
        problemsPrefs.putBoolean("hasproblems", settingsProblems || serverProblems);
        problemsPrefs.save();
        if (!settingsProblems) {
            CheckFragment.startWizard(context);
        } else {
            context.startActivity(new Intent(context, CheckActivity.class));
        }
    }

    @Override
    protected Fragment createFragment() {
        return new CheckFragment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so the fragment supplied by createFragment already exists when the
        // issue list is refreshed.
        getIssueManager().refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false for every menu item, so none is handled here.
        return false;
    }
}
