/*
 * Builds a ScreenTracker once the view exists and the fragment is attached. The final screen name
 * comes from passing the subclass's tracking name through that tracker, so getScreenName needs
 * onViewCreated to have run first.
 */
package com.avast.android.generic.util.ga;

import android.os.Bundle;
import android.view.View;

public abstract class TrackedMultiToolListFragment extends TrackedListFragment {

	private ScreenTracker tracker = null;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (isAdded()) {
			tracker = new ScreenTracker(getActivity());
		}
	}

	public abstract String getTrackingName();

	@Override
	public final String getScreenName() {
		return tracker.getScreenName(getTrackingName());
	}

}
