package com.avast.android.billing.internal.util.ga;

/**
 * A tracked billing fragment that names itself by its tracking name and can close its screen.
 */
public abstract class TrackedMultiToolFragment extends TrackedFragment {

	public String getTrackingName() {
		return null;
	}

	@Override
	public String getScreenName() {
		return getTrackingName();
	}

	protected void finishScreen() {
		finishActivity();
	}
}
