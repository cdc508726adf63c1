/*
 * Opens a single-pane screen hosting a StatusHelpFragment; call starts it from any Context, and
 * the home item closes it. Unlike the other help activities, it extends BaseSinglePaneActivity
 * directly.
 */
package com.avast.android.antitheft.app.home.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.generic.core.BaseSinglePaneActivity;

/**
 * Activity which shows the status of the most important services and settings.
 * 
 */
public class StatusHelpActivity extends BaseSinglePaneActivity {
    public static void call(Context ctx) {
        ctx.startActivity(new Intent(ctx, StatusHelpActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes null instead of the saved state, so the base class receives no saved instance
        // state, even after a configuration change.
        super.onCreate(null);
    }
    
    @Override
    protected Fragment createFragment() {
        return new StatusHelpFragment();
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
