/*
 * Opens a single-pane screen whose content is a HelpFragment; call starts it from any Context, and
 * the action bar's home item closes it. The authorized base class hosts the fragment returned by
 * createFragment.
 */
package com.avast.android.antitheft.app.home.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.antitheft.app.AuthorizedBaseSinglePaneActivity;

/**
 * Activity which shows the help overview.
 * 
 */
public class HelpActivity extends AuthorizedBaseSinglePaneActivity {
    public static void call(Context ctx) {
        ctx.startActivity(new Intent(ctx, HelpActivity.class));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    protected Fragment createFragment() {
        return new HelpFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) item finishes this activity and reports the event as handled; every other
        // item goes to the base class.
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
    
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
