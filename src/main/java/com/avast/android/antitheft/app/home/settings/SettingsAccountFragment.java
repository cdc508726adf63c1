/*
 * Account settings screen built on AccountSettingsFragment. It supplies the account, logout and
 * divider row ids, and adds a checkbox for allowing SMS commands, backed by the AccountPreferences
 * from ServiceLocator. The overridden updateAccountInfo runs the base refresh and then re-syncs
 * the checkbox; it runs after view creation and through refreshAccount. An AccountReceiver built
 * with this fragment is registered for the settings-background broadcast in onCreateView and
 * unregistered in onDestroy.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.at_play.R;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.account.AccountSettingsFragment;
import com.avast.android.generic.ui.widget.CheckBoxRow;

public class SettingsAccountFragment extends AccountSettingsFragment implements DialogCallback
{
	private BroadcastReceiver accountReceiver = new AccountReceiver(this);
	CheckBoxRow allowSmsRow;
	
	AccountPreferences settings;
	
	/**
	 * Does nothing while detached and swallows any exception from the refresh.
	 */
	final void refreshAccount()
	{
		if (isAdded())
		{
			try
			{
				updateAccountInfo();
			}
			catch (Exception e)
			{
			}
		}
	}
	
	@Override
	public int getTitleId()
	{
		return R.string.l_ta_avast_account;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_ta_avast_account, container, false);
		settings = ServiceLocator.get(getActivity(), AccountPreferences.class);
		
		allowSmsRow = (CheckBoxRow) view.findViewById(R.id.avast_account_allow_sms);
		allowSmsRow.setChecked(settings.isSmsCommandsAllowed());
		allowSmsRow.setListener(new AllowSmsListener(this));
		
		getActivity().registerReceiver(accountReceiver,
			new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
		
		setHasOptionsMenu(true);
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		updateAccountInfo();
	}
	
	/**
	 * Relies on settings and allowSmsRow from onCreateView. The checkbox is enabled only when a
	 * non-null, non-empty email is stored, and its check state is always reset to the stored flag
	 * between setUpdatingFromModel(true) and setUpdatingFromModel(false).
	 */
	@Override
	public void updateAccountInfo()
	{
		super.updateAccountInfo();
		
		String email = settings.getEmail();
		if (email != null && !"".equals(email))
		{
			allowSmsRow.setEnabled(true);
		}
		else
		{
			allowSmsRow.setEnabled(false);
		}
		allowSmsRow.setUpdatingFromModel(true);
		allowSmsRow.setChecked(settings.isSmsCommandsAllowed());
		allowSmsRow.setUpdatingFromModel(false);
	}
	
	@Override
	public int getAccountRowId()
	{
		return R.id.r_account_avast;
	}
	
	@Override
	public int getLogoutRowId()
	{
		return R.id.r_account_check;
	}
	
	@Override
	public int getDividerId()
	{
		return R.id.account_check_separator;
	}
	
	@Override
	public void onDestroy()
	{
		try
		{
			getActivity().unregisterReceiver(accountReceiver);
		}
		catch (Exception e)
		{
		}
		super.onDestroy();
	}
	
	@Override
	public void onDialogResult(int requestId, boolean accepted, Bundle extras)
	{
		switch (requestId)
		{
			// Dialog 1011, when accepted while attached, unchecks the box inside the model bracket
			// and clears the stored flag; declining leaves both as they were.
			case 1011:
				if (accepted && isAdded())
				{
					allowSmsRow.setUpdatingFromModel(true);
					allowSmsRow.setChecked(false);
					settings.setSmsCommandsAllowed(false);
					allowSmsRow.setUpdatingFromModel(false);
				}
				break;
		}
	}
}
