package com.avast.android.generic.util.ga;

import android.os.Bundle;
import android.view.View;

public abstract class TrackedMultiToolFragment extends TrackedFragment {

	private ScreenTracker tracker = null;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The tracker exists only after this runs. Calling isTracked or getScreenName earlier
		// throws NullPointerException.
		if (isAdded()) {
			tracker = new ScreenTracker(getActivity());
		}
	}

	public boolean isTracked() {
		return tracker.isTracked();
	}

	public abstract String getTrackingName();

	@Override
	public final String getScreenName() {
		String screenName = tracker.getScreenName(getTrackingName());
		return screenName;
	}

}
