/*
 * Opens the help-details screen for the integer category carried in the "category" intent extra,
 * and hosts a HelpDetailsFragment built for that category; the home item closes it.
 */
package com.avast.android.antitheft.app.home.help;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

/**
 * Activity that shows help details according to its intent extras
 * 
 */
public class HelpDetailsActivity extends AuthorizedBaseSinglePaneActivity {
    /**
     * Falls back to 2, which HelpDetailsFragment maps to the dochl document, when no extra is
     * present.
     */
    private int category = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // finish() does not return from onCreate, so reading the extra and calling super.onCreate
        // still run after it.
        if (!intent.hasExtra("category")) {
            finish();
        }
        category = intent.getIntExtra("category", 2);

        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected Fragment createFragment() {
        return HelpDetailsFragment.newInstance(category);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
    
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
