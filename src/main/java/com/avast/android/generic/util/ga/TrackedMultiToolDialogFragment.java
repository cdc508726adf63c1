/*
 * Creates a ScreenTracker for the hosting activity before the parent's onCreate runs, and keeps
 * the inherited resume-time tracking.
 */
package com.avast.android.generic.util.ga;

import android.os.Bundle;

@Deprecated
public abstract class TrackedMultiToolDialogFragment extends TrackedDialogFragment {

	private ScreenTracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		tracker = new ScreenTracker(getActivity());
		super.onCreate(savedInstanceState);
	}

}
