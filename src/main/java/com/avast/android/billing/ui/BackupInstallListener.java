package com.avast.android.billing.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the store page of the backup app.
 */
class BackupInstallListener implements View.OnClickListener {
	private final WelcomePremiumFragment fragment;

	BackupInstallListener(WelcomePremiumFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, WelcomePremiumFragment.backupUri));
	}
}
