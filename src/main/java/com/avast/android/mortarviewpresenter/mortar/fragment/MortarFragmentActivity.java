/*
 * Base activity for fragment screens. It puts a ScreenScoper into its own scope, and
 * MortarFragment and MortarDialogFragment look that service up by name. It binds the injected
 * FragmentManagerWrapper to itself for its lifetime. The Home item with an empty fragment back
 * stack navigates up to the parent activity, while onSupportNavigateUp pops one back stack entry.
 */
package com.avast.android.mortarviewpresenter.mortar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import com.avast.android.mortarviewpresenter.mortar.ScreenScoper;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivity;
import com.avast.android.mortarviewpresenter.util.LH;

import javax.inject.Inject;

import mortar.MortarScope;

public abstract class MortarFragmentActivity extends MortarActivity implements IFragmentManagerWrapperActivity {
    @Inject
    protected FragmentManagerWrapper mFragmentManagerWrapper;

    @Override
    protected void onPreCreateScope(MortarScope.Builder builder) {
        // Registered while the scope is being built, under the same name the fragments pass to
        // getSystemService.
        builder.withService(ScreenScoper.serviceName, new ScreenScoper());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mFragmentManagerWrapper has to be injected by the time super.onCreate returns, since it
        // is used right after.
        mFragmentManagerWrapper.takeView(this);
    }

    @Override
    protected void onDestroy() {
        // Dropped before super.onDestroy, so from here on hasView is false and the wrapper's add
        // and replace calls return -1.
        mFragmentManagerWrapper.dropView(this);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With an empty back stack, navigate up to the parent activity
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    if (upIntent != null) {
                        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    try {
                        // NavUtils throws IllegalArgumentException when no parent activity is
                        // declared for this activity.
                        NavUtils.navigateUpFromSameTask(this);
                    } catch (IllegalArgumentException e) {
                        // Navigating up failed; log it instead of crashing.
                        LH.logger.debug("Unable to navigate up the application.");
                    }
                    // The event counts as handled even when navigation failed.
                    return true;
                }
                // Otherwise, fall through to super.onOptionsItemSelected().
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Always reports the navigation as handled, even when the back stack was already empty.
        getSupportFragmentManager().popBackStack();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
