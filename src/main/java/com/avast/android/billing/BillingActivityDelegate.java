package com.avast.android.billing;

import android.app.Activity;
import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;

/**
 * Takes part in the life of every billing screen.
 */
public interface BillingActivityDelegate {

	void onCreate(Activity activity, Bundle savedInstanceState);

	void onPostCreate(Activity activity, Bundle savedInstanceState);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPostResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Activity activity);

	void onFinish(Activity activity);

	void onDestroy(Activity activity);

	void onSaveInstanceState(Activity activity, Bundle outState);

	boolean onOptionsItemSelected(Activity activity, MenuItem item);

	/**
	 * @return a service the billing screens get by name, or null to ask the system
	 */
	Object getSystemService(Activity activity, String name);
}
