package com.avast.android.generic.app.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.SherlockFragment;
import com.avast.android.generic.core.BaseSinglePaneActivity;
import com.avast.android.generic.ui.BaseActivity;

/**
 * Activity that serves as container for FeedbackFragment
 */
public class FeedbackActivity extends BaseSinglePaneActivity {

	@Override
	protected Fragment createFragment() {
		return createFeedbackFragment();
	}
	
	/**
	 * Starts this activity
	 * @param context current context, has to be a BaseActivity
	 * @param args extras passed to the activity
	 */
	public static void call(Context context, Bundle args) {
	    // Throws ClassCastException when the context is not a BaseActivity.
	    BaseActivity activity = (BaseActivity)context;
	    activity.openActivity(FeedbackActivity.class, args);
	}
	
	/**
	 * Override to supply a different fragment; createFragment delegates here.
	 */
	protected SherlockFragment createFeedbackFragment() {
		return new FeedbackFragment();
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getActivityHelper().onPostCreate();
	}

    @Override
    protected Intent getParentIntent() {
        // no back navigation
        return null;
    }

    @Override
    public void onBackPressed() {
        // notify FeedbackFragment that the back button was pressed
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("singleFragment");
        if (fragment instanceof FeedbackFragment) {
            ((FeedbackFragment) fragment).onBackPressed();
        }
        // The fragment is notified first, but default back handling always runs afterwards, so the
        // fragment cannot cancel it.
        super.onBackPressed();
    }
}
