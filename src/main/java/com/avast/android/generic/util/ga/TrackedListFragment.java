package com.avast.android.generic.util.ga;

import com.actionbarsherlock.app.SherlockListFragment;
import com.avast.android.generic.util.Analytics;

/**
 * SherlockListFragment that reports its screen each time it is resumed; a null name is not
 * reported.
 */
public abstract class TrackedListFragment extends SherlockListFragment {

	@Override
	public void onResume() {
		super.onResume();
		final String trackingKey = getScreenName();
		if (trackingKey != null) {
			Analytics.getInstance(getActivity()).trackScreen(trackingKey);
		}
	}

	public abstract String getScreenName();

}
