package com.avast.android.generic.ui;

import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Base of the generic screens: opens other screens and shows the work in progress in the title
 * bar.
 */
public class BaseActivity extends SherlockFragmentActivity {

    public void openActivity(Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(this, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void showProgress() {
        setProgressBarIndeterminateVisibility(true);
    }

    public void hideProgress() {
        setProgressBarIndeterminateVisibility(false);
    }

    /**
     * @return the screen Up leads to, null when the screen has no Up
     */
    protected Intent getParentIntent() {
        return null;
    }

    public ActivityHelper getActivityHelper() {
        return new ActivityHelper();
    }

    /**
     * Sets up the action bar of the screen once it is created.
     */
    public class ActivityHelper {

        public void onPostCreate() {
            getSupportActionBar().setHomeButtonEnabled(getParentIntent() != null);
        }
    }
}
