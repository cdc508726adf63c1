/*
 * On every resume, reports the subclass's screen name to Analytics for the hosting activity; a
 * null name from getScreenName skips tracking for that resume.
 */
package com.avast.android.generic.util.ga;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.avast.android.analytics.tracking.Tracker;
import com.avast.android.generic.util.Analytics;

/**
 * SherlockDialogFragment with enabled tracking.
 */
@Deprecated
public abstract class TrackedDialogFragment extends SherlockDialogFragment {

	private static final Tracker tracker = new Tracker();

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
