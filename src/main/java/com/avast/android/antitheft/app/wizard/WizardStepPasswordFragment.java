/*
 * Password step screen whose OK and cancel buttons are handled by listeners built with this
 * fragment. From creation until destruction it listens on the local broadcast bus for a
 * number-entered action. As a Handler.Callback it also receives EventBus messages about the
 * password change. A successful change records that settings changed in the wizard, marks this
 * step skipped and moves on to the friend-number step.
 */
package com.avast.android.antitheft.app.wizard;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.EventBus;
import com.avast.android.generic.util.FragmentUtils;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedFragment;

public class WizardStepPasswordFragment extends TrackedFragment implements Handler.Callback {

	/**
	 * This is set in onCreate, so it is ready before the view and its listeners exist.
	 */
	AccountPreferences settings;
	private BroadcastReceiver passwordReceiver;

	/**
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settings = ServiceLocator.get(getActivity(), AccountPreferences.class);

		// register receiver
		passwordReceiver = new PasswordChangeReceiver(this);
		// Registering in onCreate rather than onResume means broadcasts arrive even while the
		// fragment is paused, up until onDestroy.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(passwordReceiver,
				new IntentFilter("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED"));
	}

	/**
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_ta_setup_wizard_password, container, false);

		// set window background
		if (PlatformUtils.isTablet(getActivity())) {
			view.setBackgroundColor(getResources().getColor(R.color.bg_edge_color));
		}

		Button ok = (Button) view.findViewById(R.id.b_ok);
		ok.setOnClickListener(new PasswordOkListener(this));

		Button cancel = (Button) view.findViewById(R.id.b_cancel);
		cancel.setOnClickListener(new PasswordCancelListener(this));

		return view;
	}

	/**
	 * @see android.support.v4.app.Fragment#onDestroy()
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// unregister receiver
		try {
			// Errors from unregistering, such as for a receiver that was never registered, are
			// swallowed.
			LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(passwordReceiver);
		} catch (Exception e1) {
			// not registered
		}
	}

	/**
	 * Handles the result messages of a password change
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// Messages arriving after the fragment has left its activity are refused, because
		// getActivity is needed below.
		if (!isAdded() || isDetached()) {
			return false;
		}

		// Both cancel and success drop both subscriptions, so at most one outcome is handled. Only
		// success advances the wizard.
		if (msg.what == R.id.message_password_change_canceled) {
			// Password change was canceled before it finished
			EventBus es = ServiceLocator.get(getActivity(), EventBus.class);
			es.unsubscribe(R.id.message_password_change_canceled, this);
			es.unsubscribe(R.id.message_password_change_successful, this);
		} else if (msg.what == R.id.message_password_change_successful) {
			// Password change was successfuly finished
			finishPasswordStep();
			// unsubscribe from further messages
			EventBus es = ServiceLocator.get(getActivity(), EventBus.class);
			es.unsubscribe(R.id.message_password_change_canceled, this);
			es.unsubscribe(R.id.message_password_change_successful, this);
		}
		// Returns true for any message received while attached, even one whose what matches
		// neither case.
		return true;
	}

	/**
	 * Finish this password wizard step
	 */
	private void finishPasswordStep() {
		// Both flags are written and committed before the next step starts, so
		// WizardStepPasswordActivity.call will skip this step from now on.
		settings.putBoolean("settingsChangedInWizard", true);
		// do not show this wizard step again
		settings.putBoolean("skipWizStepPassword", true);
		settings.commit();
		// call next step
		WizardStepFriendActivity.call(getActivity());
		FragmentUtils.cleanUp(this);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public String getScreenName() {
		return "/antiTheft/wizard/setup/password";
	}

	@Override
	public int getStepTitleResId() {
		return R.string.l_password;
	}
}
