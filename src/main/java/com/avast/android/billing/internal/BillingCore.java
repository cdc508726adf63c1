package com.avast.android.billing.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.view.MenuItem;
import com.avast.android.billing.BillingActivityDelegate;
import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.internal.licensing.LicenseInfo;
import com.avast.android.billing.internal.server.LicenseChecker;
import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.chilli.StringResources;

/**
 * Holds the billing state of the app. The application calls init once when it starts. As the
 * billing screens' delegate it keeps the app context and takes them home from the bar.
 */
public final class BillingCore implements BillingActivityDelegate {

	private static final BillingCore instance = new BillingCore();

	private static Context context;

	private static PremiumSettings settings;

	private static LicenseInfo licenseInfo;

	private static final BillingTracker tracker = new BillingTracker();

	private BillingCore() {
	}

	public static synchronized void init(Context appContext) {
		context = appContext.getApplicationContext();
		// the billing screens look their strings up through it
		StringResources.init(context);
	}

	public static synchronized Context getContext() {
		if (context == null) {
			throw new IllegalStateException("BillingCore.init was not called");
		}
		return context;
	}

	public static synchronized PremiumSettings getSettings() {
		if (settings == null) {
			settings = new PremiumSettings(getContext(), ToolGroup.ANTI_THEFT);
		}
		return settings;
	}

	public static PremiumSettings getPremiumSettings() {
		return getSettings();
	}

	/**
	 * Names the licence database of this app.
	 */
	public static Uri getLicenseUri() {
		return Uri.parse("content://" + getContext().getPackageName() + ".billing/licenses");
	}

	/**
	 * The licence database the billing screens work with.
	 */
	public static Uri getConfiguration() {
		return getLicenseUri();
	}

	/**
	 * @return the licence granted last on this device and not yet confirmed, or null
	 */
	public static synchronized LicenseInfo getLicenseInfo() {
		return licenseInfo;
	}

	public static synchronized void setLicenseInfo(LicenseInfo info) {
		licenseInfo = info;
	}

	public static String getCustomerId() {
		return getSettings().getCustomerId();
	}

	public static BillingTracker getTracker() {
		return tracker;
	}

	public static LicenseChecker getLicenseChecker() {
		return new LicenseChecker();
	}

	public static BillingActivityDelegate getInstance() {
		return instance;
	}

	@Override
	public void onCreate(Activity activity, Bundle savedInstanceState) {
		init(activity);
	}

	@Override
	public void onPostCreate(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onStart(Activity activity) {
	}

	@Override
	public void onResume(Activity activity) {
	}

	@Override
	public void onPostResume(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onFinish(Activity activity) {
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public void onSaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public boolean onOptionsItemSelected(Activity activity, MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			activity.finish();
			return true;
		}
		return false;
	}

	@Override
	public Object getSystemService(Activity activity, String name) {
		return null;
	}
}
