/*
 * Owner-name settings screen. It inflates its own layout in place of the base class frame,
 * attaches an OwnerNameWatcher to the name edit row, and re-reads the row on resume and through
 * updateName. An OwnerSettingsReceiver built with this fragment is registered for the
 * settings-background broadcast in onCreateView and unregistered in onDestroy, and both onPause
 * and onDestroy make the row leave focus.
 */
package com.avast.android.antitheft.app.home.settings;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.antitheft.app.home.settings.watchers.OwnerNameWatcher;
import com.avast.android.at_play.R;
import com.avast.android.generic.ui.widget.EditTextRow;
import com.avast.android.generic.util.DebugLog;

public class NameFragment extends GeneralSettingsFragment
{
	
	private BroadcastReceiver settingsReceiver = new OwnerSettingsReceiver(this);
	
	private EditTextRow nameRow;
	
	/**
	 * When true, the next onResume skips the refresh; onResume always clears the flag afterwards.
	 */
	private boolean skipRefresh = false;
	
	@Override
	public String getTrackingPath()
	{
		return "/antiTheft/owner";
	}
	
	/**
	 * Does nothing before onCreateView has set the row, and swallows any exception thrown by
	 * refresh.
	 */
	final void updateName()
	{
		try
		{
			if (nameRow != null)
			{
				nameRow.refresh();
			}
		}
		catch (Exception ignored)
		{
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_ta_settings_name, container, false);
		
		nameRow = (EditTextRow) view.findViewById(R.id.r_text_name);
		nameRow.setValueWatcher(new OwnerNameWatcher(getActivity()));
		nameRow.setHint(getString(R.string.l_text_name_hint));
		// Caps the owner name at 30 characters.
		nameRow.setMaxLength(30);
		
		getActivity().registerReceiver(settingsReceiver, new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
		
		setHasOptionsMenu(true);
		return view;
	}
	
	@Override
	public void onDestroy()
	{
		DebugLog.log("AvastAntiTheft", "General settings fragment destroyed");
		try
		{
			getActivity().unregisterReceiver(settingsReceiver);
		}
		catch (Exception ignored)
		{
		}
		
		// Uses the row set in onCreateView, so this runs only after the view was created.
		nameRow.leaveFocus();
		
		super.onDestroy();
	}
	
	@Override
	public void onPause()
	{
		nameRow.leaveFocus();
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		if (!skipRefresh)
		{
			updateName();
		}
		skipRefresh = false;
	}
	
	@Override
	public int getTitleId()
	{
		return R.string.l_ta_owner;
	}
	
}
