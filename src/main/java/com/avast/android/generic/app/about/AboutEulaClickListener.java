package com.avast.android.generic.app.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.avast.android.generic.StringRes;

/**
 * Opens the licence agreement page of the about screen in the browser.
 */
class AboutEulaClickListener implements View.OnClickListener {

	private final AboutFragment fragment;

	AboutEulaClickListener(AboutFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(StringRes.eula_web))));
	}
}
