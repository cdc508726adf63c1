/*
 * Hosts the ActivationFragment and builds the intent that opens this screen, carrying a Task name
 * and reusing an instance already in the task.
 */
package com.avast.android.antitheft.activation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.activation.fragment.ActivationFragment;
import com.avast.android.antitheft.base.activity.AntiTheftBaseActivity;
import com.avast.android.antitheft.util.IntentUtils;

public class ActivationActivity extends AntiTheftBaseActivity {

	private static final String KEY_TASK = "task";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Adds the fragment only on a fresh start; a recreated activity gets its fragment back
		// from saved state, so adding it again would stack a copy.
		if (savedInstanceState == null) {
			ActivationFragment fragment = ActivationFragment.newInstance();

			mFragmentManagerWrapper.replaceFragment(fragment, fragment.getClass().getName(), false, false);
		}
	}

	public static Intent createIntent(Context context, Task task) {
		Intent intent = IntentUtils.createIntent(context, ActivationActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The task is stored as its constant's name, so a reader turns it back with Task.valueOf;
		// a null task throws here.
		intent.putExtra(KEY_TASK, task.toString());

		return intent;
	}

	/**
	 * Values travel as their names, so renaming a constant changes the string stored in the intent
	 * extra.
	 */
	public enum Task {
		NONE,
		WEB_FINISHED,
		SMS_FINISHED,
		RIGHTS_FINISHED,
		TEST_FINISHED
	}
}
