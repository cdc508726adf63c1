package com.avast.android.generic.app.about;

import android.view.View;

/**
 * Feedback item of the about screen.
 */
class AboutFeedbackClickListener implements View.OnClickListener {

	private final AboutFragment fragment;

	AboutFeedbackClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.sendFeedback();
	}
}
