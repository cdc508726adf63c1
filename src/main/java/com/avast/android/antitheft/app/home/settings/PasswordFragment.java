/*
 * Password settings screen with a change-password row and a recovery-number row; the recovery row
 * and its separator are hidden when the device lacks recovery-number support. Row clicks go to
 * ChangePasswordClickListener and RecoveryClickListener. Through LocalBroadcastManager, the change
 * and recovery confirmation actions reach PasswordConfirmReceiver, and the number-entered action
 * reaches PasswordNumberReceiver. Pending work lives in the shared PendingTasks store under
 * changeTaskKey or recoveryTaskKey: setTaskPending marks a key, and onStart opens the matching
 * dialog for each marked key and then removes it.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.pin.PasswordDialogLauncher;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;
import com.avast.android.generic.device.features.DeviceFeatures;
import com.avast.android.generic.service.PendingTasks;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.ga.TrackedFragment;

public class PasswordFragment extends TrackedFragment
{
	static String changeTaskKey = "key-change-task";
	static String recoveryTaskKey = "key-recovery-task";
	
	static String changePasswordAction = "com.avast.android.generic.app.pin.ACTION_CHANGE_CONFIRMED_PASSWD";
	static String recoveryPasswordAction = "com.avast.android.generic.app.pin.ACTION_RECOVERY_CONFIRMED_PASSWD";
	
	/**
	 * Created along with the fragment, so it posts to the looper of the thread that constructed
	 * the fragment.
	 */
	private Handler handler = new Handler();
	
	private BroadcastReceiver numberReceiver = new PasswordNumberReceiver(this);
	private BroadcastReceiver passwordReceiver = new PasswordConfirmReceiver(this);
	
	private NextRow recoveryRow;
	AccountPreferences settings = null;
	
	// lets the package's receivers and listeners reach the private setTaskPending
	static void markTaskPending(PasswordFragment fragment, String taskKey)
	{
		fragment.setTaskPending(taskKey);
	}
	
	/**
	 * Stores the string "true", the exact value onStart compares against, and posts a
	 * PendingTaskRunnable for the same key 2000 ms later.
	 */
	private void setTaskPending(String taskKey)
	{
		PendingTasks.getInstance().put(taskKey, String.valueOf(true));
		handler.postDelayed(new PendingTaskRunnable(this, taskKey), 2000);
	}
	
	@Override
	public String getTrackingPath()
	{
		return "/antiTheft/password";
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The same receiver is registered once for each action; the single unregisterReceiver call
		// in onDestroy removes both registrations.
		android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(passwordReceiver,
			new IntentFilter(changePasswordAction));
		android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(passwordReceiver,
			new IntentFilter(recoveryPasswordAction));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.fragment_ta_settings_password, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Must be set here before onResume calls updateRecoveryNumberSubtitle, which dereferences
		// it.
		settings = ServiceLocator.get(getActivity(), AccountPreferences.class);
		NextRow changePasswordRow = (NextRow) view.findViewById(R.id.r_password);
		changePasswordRow.setOnClickListener(new ChangePasswordClickListener(this));
		recoveryRow = (NextRow) view.findViewById(R.id.r_password_recovery);
		recoveryRow.setOnClickListener(new RecoveryClickListener(this));
		if (!DeviceFeatures.supportsRecoveryNumber(getActivity()))
		{
			view.findViewById(R.id.r_password_recovery_separator).setVisibility(View.GONE);
			recoveryRow.setVisibility(View.GONE);
		}
		android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(numberReceiver,
			new IntentFilter("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED"));
		
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		//pending change task
		String changePendingTask = PendingTasks.getInstance().get(changeTaskKey);
		// A missing key gives null, which never equals "true", so no dialog opens. The key is
		// removed only after the dialog has been requested.
		if (String.valueOf(true).equals(changePendingTask))
		{
			showPasswordDialog();
			PendingTasks.getInstance().remove(changeTaskKey);
		}
		
		//pending recovery task
		String recoveryPendingTask = PendingTasks.getInstance().get(recoveryTaskKey);
		if (String.valueOf(true).equals(recoveryPendingTask))
		{
			showRecoveryNumberDialog();
			PendingTasks.getInstance().remove(recoveryTaskKey);
		}
		
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		updateRecoveryNumberSubtitle();
	}
	
	@Override
	public void onDestroy()
	{
		try
		{
			// Each unregister sits in its own try block, so a failure on the first one still lets
			// the second run.
			android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(passwordReceiver);
		}
		catch (Exception ignored)
		{
		}
		try
		{
			android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(numberReceiver);
		}
		catch (Exception ignored)
		{
		}
		super.onDestroy();
	}
	
	final void showPasswordDialog()
	{
		// Launches only while attached, since the launch needs both the fragment manager and the
		// activity.
		if (getFragmentManager() != null && isAdded() && getActivity() != null)
		{
			PasswordDialogLauncher.launch(getActivity(), getFragmentManager());
		}
	}
	
	final void updateRecoveryNumberSubtitle()
	{
		// Both branches fill the same format string: with the stored number, or with the not-set
		// label when that number is null or empty.
		if (!TextUtils.isEmpty(settings.getRecoveryNumber()))
		{
			recoveryRow.setSubtitle(getString(R.string.pref_password_recovery_number_subtitle, settings.getRecoveryNumber()));
		}
		else
		{
			recoveryRow.setSubtitle(getString(R.string.pref_password_recovery_number_subtitle,
				getString(R.string.pref_password_recovery_number_subtitle_not_set)));
		}
	}
	
	final void showRecoveryNumberDialog()
	{
		// Unlike showPasswordDialog, this checks only the fragment manager.
		if (getFragmentManager() != null)
		{
			SetRecoveryNumberDialog.showDialog(getFragmentManager());
		}
	}
	
	@Override
	public int getTitleId()
	{
		return R.string.l_password;
	}
	
}
