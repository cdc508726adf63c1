/*
 * On every resume, sends the subclass's screen name to Analytics for the hosting activity, but
 * only when getScreenName returns a non-null name.
 */
package com.avast.android.generic.util.ga;

import com.avast.android.analytics.tracking.Tracker;
import com.avast.android.generic.util.Analytics;

import eu.inmite.android.lib.dialogs.BaseDialogFragment;

public abstract class TrackedStyledDialogFragment extends BaseDialogFragment {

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
