package com.avast.android.generic.core;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.at_play.R;
import com.avast.android.generic.ui.BaseActivity;

/**
 * A screen that shows one fragment, made by createFragment() and given the intent's extras as its
 * arguments.
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

    private final PaneHelper paneHelper = new PaneHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_activity_single_pane);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(shouldShowHomeButton());
        }
        if (savedInstanceState == null) {
            Fragment fragment = createFragment();
            if (fragment != null) {
                Intent intent = getIntent();
                Bundle arguments = fragment.getArguments() != null ? fragment.getArguments() : new Bundle();
                if (intent != null && intent.getExtras() != null) {
                    arguments.putAll(intent.getExtras());
                }
                fragment.setArguments(arguments);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.generic_single_pane, fragment, "singleFragment").commit();
            }
        }
    }

    protected abstract Fragment createFragment();

    public PaneHelper getPaneHelper() {
        return paneHelper;
    }

    /** Whether the action bar shows the up button. */
    protected boolean shouldShowHomeButton() {
        return true;
    }
}
