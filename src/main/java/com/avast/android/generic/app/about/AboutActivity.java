package com.avast.android.generic.app.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.generic.core.BaseSinglePaneActivity;

/**
 * Activity that serves as container for AboutFragment; its extras ("app_name", optional
 * "community_iq") become the fragment's arguments.
 */
public class AboutActivity extends BaseSinglePaneActivity {

	public static void call(Context context, Bundle args) {
		Intent intent = new Intent(context, AboutActivity.class);
		intent.putExtras(args);
		context.startActivity(intent);
	}

	@Override
	protected Fragment createFragment() {
		return new AboutFragment();
	}
}
