package com.avast.android.generic.app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.generic.StringRes;

/**
 * Opens the privacy policy page of the about screen in the browser.
 */
class AboutPrivacyPolicyClickListener implements View.OnClickListener {

	private final AboutFragment fragment;

	AboutPrivacyPolicyClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(StringRes.privacy_policy))));
	}
}
