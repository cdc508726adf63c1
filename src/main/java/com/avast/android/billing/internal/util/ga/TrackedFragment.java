/*
 * Sets the action bar title once the fragment's view exists, and reports a screen name to the
 * billing tracker on every resume. Subclasses supply the screen name and may supply a title
 * resource, and fragment arguments can override that title. Intent-sender launches go through the
 * host's startIntentSenderForFragment when the host is a BaseActivity, and through the plain
 * activity call otherwise.
 */
package com.avast.android.billing.internal.util.ga;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.ui.base.BaseActivity;
import com.avast.android.chilli.StringResources;

/**
 * Base fragment class for fragments required to track views via GA tracker.
 */
public abstract class TrackedFragment extends SherlockFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		applyActionBarTitle();
	}

	private void applyActionBarTitle() {
		// Title
		ActionBar ab = getSherlockActivity().getSupportActionBar();
		if (ab != null && (ab.getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE) != 0) {

			// The last setTitle wins. A positive "titleResourceId" argument overrides
			// getTitleResourceId(). The "title" string is used only when that argument is absent
			// or not positive, and only if it is non-empty. Nothing is set when there is no action
			// bar or it doesn't show titles.
			if (getTitleResourceId() > 0) {
				ab.setTitle(StringResources.getString(getTitleResourceId()));
			}
			if (getArguments() != null) {
				if (getArguments().getInt("titleResourceId", 0) > 0) {
					ab.setTitle(StringResources.getString(getArguments().getInt("titleResourceId")));
				} else {
					String title = getArguments().getString("title");
					if (!TextUtils.isEmpty(title)) {
						ab.setTitle(title);
					}
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// track current screen
		String screenName = getScreenName();
		// A null screen name skips tracking for that resume.
		if (screenName != null) {
			BillingCore.getTracker().trackScreen(screenName);
		}
	}

	abstract public String getScreenName();

	/**
	 * Zero, the default, means no subclass title, because only positive IDs are applied.
	 */
	public int getTitleResourceId() {
		return 0;
	}

	public void finishActivity() {
		getActivity().finish();
	}

	public void launchIntentSender(IntentSender intent, int requestCode, Intent dataIntent, int flagsMask, int flagsValues, int extraFlags) throws IntentSender.SendIntentException {
		// Fails early when the fragment is detached, since both branches below need the host
		// activity.
		if (getActivity() == null) {
			throw new IllegalStateException("Fragment " + this + " not attached to Activity");
		}
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).startIntentSenderForFragment(this, intent, requestCode, dataIntent, flagsMask, flagsValues, extraFlags);
		} else {
			getActivity().startIntentSenderForResult(intent, requestCode, dataIntent, flagsMask, flagsValues, extraFlags);
		}
	}

}
