package com.avast.android.generic.util.ga;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.avast.android.generic.util.Analytics;

/**
 * SherlockFragment that reports its screen each time it is resumed; a null name is not reported.
 */
public abstract class TrackedFragment extends SherlockFragment {

	@Override
	public void onResume() {
		super.onResume();
		final String trackingKey = getScreenName();
		if (trackingKey != null) {
			Analytics.getInstance(getActivity()).trackScreen(trackingKey);
		}
		final int titleRes = getTitleRes();
		if (titleRes != 0) {
			getActionBarController().setTitle(titleRes);
		}
	}

	public abstract String getScreenName();

	/**
	 * The action bar title shown while this fragment is resumed; 0 leaves the title as it is.
	 */
	public int getTitleRes() {
		return 0;
	}

	/**
	 * The action bar of the hosting activity.
	 */
	public ActionBar getActionBarController() {
		return getSherlockActivity().getSupportActionBar();
	}


	/**
	 * Reports a user action of this screen.
	 */
	public void trackEvent(String category, String action, String label, long value) {
		Analytics.getInstance(getActivity()).trackEvent(category, action, label, value);
	}

}
