package com.avast.android.generic.util.ga;

import android.os.Bundle;
import android.view.View;

import com.avast.android.generic.ResourceIds;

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
		return tracker.getScreenName(getTrackingName());
	}

	/**
	 * The title bar in the screen's layout; phones show the title in the action bar instead.
	 */
	protected View getTitleBar(View view) {
		return view.findViewById(ResourceIds.title_bar);
	}

}
