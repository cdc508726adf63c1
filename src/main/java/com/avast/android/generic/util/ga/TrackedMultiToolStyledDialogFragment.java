/*
 * Creates a ScreenTracker for the hosting activity before the parent's onCreate, and keeps the
 * inherited resume-time tracking.
 */
package com.avast.android.generic.util.ga;

import android.os.Bundle;

public abstract class TrackedMultiToolStyledDialogFragment extends TrackedStyledDialogFragment {

	private ScreenTracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		tracker = new ScreenTracker(getActivity());
		super.onCreate(savedInstanceState);
	}

}
