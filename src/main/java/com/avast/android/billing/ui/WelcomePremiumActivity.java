package com.avast.android.billing.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.billing.ui.base.BaseSinglePaneActivity;

/**
 * Greets a user whose premium licence has just become valid.
 */
public class WelcomePremiumActivity extends BaseSinglePaneActivity {

	public static void start(Context context) {
		Intent intent = new Intent(context, WelcomePremiumActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected Fragment createFragment() {
		return new WelcomePremiumFragment();
	}
}
