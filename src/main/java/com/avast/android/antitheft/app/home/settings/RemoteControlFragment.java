/*
 * Remote-control settings screen with two buddy phone-number rows and a binary-SMS checkbox,
 * backed by the settings object ServiceLocator returns for SettingsKey, cast to AntiTheftSettings.
 * Each row's clear button starts the contact picker with request code 10 or 11. onActivityResult
 * hands the returned contact URI to readContactNumber, which queries the number, and
 * applyPhoneNumber validates it and writes it into the row that matches the code. Rows are
 * refreshed from settings on resume, and a RemoteControlReceiver built with this fragment listens
 * for the settings-background broadcast.
 */
package com.avast.android.antitheft.app.home.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.avast.android.at_play.R;
import com.avast.android.antitheft.AntiTheftSettings;
import com.avast.android.antitheft.app.home.problems.ProblemsChecker;
import com.avast.android.antitheft.app.home.settings.watchers.BuddyNumberWatcher;
import com.avast.android.antitheft.util.IntentFactory;
import com.avast.android.dialog.DialogCallback;
import com.avast.android.dialog.InformationDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.AppStateSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.SettingsKey;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.EditContactRow;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.PhoneNumbers;
import com.avast.android.view.CustomToast;

import java.util.List;

public class RemoteControlFragment extends GeneralSettingsFragment implements DialogCallback
{
	private BroadcastReceiver settingsReceiver = new RemoteControlReceiver(this);
	/**
	 * Store page opened for dialog 1009 when some activity can handle it.
	 */
	private static final Uri playStoreUri = Uri.parse("market://details?id=com.avast.android.mobilesecurity");
	
	/**
	 * Cast to AntiTheftSettings wherever binary SMS is read or written, so the object
	 * ServiceLocator returns must be one.
	 */
	AccountPreferences settings;
	CheckBoxRow binarySmsRow;
	
	/**
	 * Set once a picked number is written, so the next onResume keeps that value instead of
	 * refreshing; onResume always clears it afterwards.
	 */
	private boolean skipNextUpdate = false;
	private EditContactRow buddyRow1;
	private EditContactRow buddyRow2;
	
	/**
	 * Static, so it works with any fragment. It does nothing while the fragment is detached and
	 * leaves a null button untouched.
	 */
	public static void setupContactButtons(Fragment fragment, ImageButton contactButton1,
		ImageButton contactButton2)
	{
		// only when the fragment is attached
		if (fragment.isAdded())
		{
			Intent contactPickerIntent = IntentFactory.createContactPickerIntent();
			
			// Fixed to true here, so each non-null button gets a click listener that starts the
			// picker.
			boolean hasContacts = true;
			
			if (contactButton1 != null)
			{
				// Request code 10 goes with the first row and 11 with the second; onActivityResult
				// and applyPhoneNumber use the same codes to choose the target row.
				bindContactButton(fragment, contactPickerIntent, hasContacts, contactButton1,
					10);
			}
			if (contactButton2 != null)
			{
				bindContactButton(fragment, contactPickerIntent, hasContacts, contactButton2,
					11);
			}
		}
	}
	
	/**
	 * When hasContacts is false, the button is hidden rather than wired.
	 */
	private static void bindContactButton(Fragment fragment, Intent contactPickerIntent,
		boolean hasContacts, ImageButton contactButton, int contactPickerResultCode)
	{
		if (hasContacts)
		{
			contactButton.setOnClickListener(new ContactButtonClickListener(fragment,
				contactPickerIntent, contactPickerResultCode));
		}
		else
		{
			contactButton.setVisibility(View.GONE);
		}
	}
	
	@Override
	public String getTrackingPath()
	{
		return "/antiTheft/friends";
	}
	
	/**
	 * Null rows are skipped, and any exception, such as a failed cast of settings, is logged
	 * instead of thrown.
	 */
	final void refreshValues()
	{
		try
		{
			if (buddyRow1 != null)
			{
				buddyRow1.refresh();
			}
			if (buddyRow2 != null)
			{
				buddyRow2.refresh();
			}
			if (binarySmsRow != null)
			{
				binarySmsRow.setChecked(((AntiTheftSettings) settings).isBinarySmsEnabled());
			}
		}
		catch (Exception ex)
		{
			DebugLog.log("AvastAntiTheft", "Failed to update values from DAO: " + ex.toString());
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_ta_settings_remote_control, container, false);
		settings = ServiceLocator.get(getActivity(), SettingsKey.class);
		
		buddyRow1 = (EditContactRow) view.findViewById(R.id.r_text_number1);
		buddyRow1.setHint(getString(R.string.l_text_buddy_hint));
		buddyRow1.setInputType(InputType.TYPE_CLASS_PHONE);
		buddyRow1.setMaxLength(30);
		buddyRow1.setValueWatcher(new BuddyNumberWatcher(getActivity(), 1));
		
		buddyRow2 = (EditContactRow) view.findViewById(R.id.r_text_number2);
		buddyRow2.setHint(getString(R.string.l_text_buddy_hint));
		buddyRow2.setInputType(InputType.TYPE_CLASS_PHONE);
		buddyRow2.setMaxLength(30);
		buddyRow2.setValueWatcher(new BuddyNumberWatcher(getActivity(), 2));
		
		binarySmsRow = (CheckBoxRow) view.findViewById(R.id.r_checkbox_binary_sms);
		binarySmsRow.setChecked(((AntiTheftSettings) settings).isBinarySmsEnabled());
		binarySmsRow.setListener(new BinarySmsListener(this));
		
		// The rows' clear buttons serve as the contact-picker buttons.
		setupContactButtons(this, buddyRow1.getClearButton(), buddyRow2.getClearButton());
		
		getActivity().registerReceiver(settingsReceiver,
			new IntentFilter("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND"));
		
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
		// readValue runs on the second row only when the first row's call returns true; onPause
		// uses the same order.
		if (buddyRow1.readValue())
		{
			buddyRow2.readValue();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause()
	{
		if (buddyRow1.readValue())
		{
			buddyRow2.readValue();
		}
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		if (!skipNextUpdate)
		{
			refreshValues();
		}
		skipNextUpdate = false;
	}
	
	@Override
	public void onDialogResult(int dialogId, boolean positive, Bundle args)
	{
		switch (dialogId)
		{
			// A positive answer opens the store page if an activity resolves the view intent, and
			// otherwise shows an information dialog; a negative answer does nothing.
			case 1009:
				if (positive)
				{
					Intent lockScreenLink = createViewIntent(playStoreUri);
					if (isIntentResolvable(lockScreenLink))
					{
						getActivity().startActivity(lockScreenLink);
					}
					else
					{
						new InformationDialog().setMessage(R.string.l_play_store_is_not_available)
							.show(getFragmentManager(), InformationDialog.class.getName());
					}
				}
				break;
			case 1010:
				// On a positive answer, the stored flag is cleared first. The checkbox is then
				// unchecked between setUpdatingFromModel(true) and setUpdatingFromModel(false),
				// the same bracketing SettingsAccountFragment uses.
				if (positive)
				{
					((AntiTheftSettings) settings).setBinarySmsEnabled(false);
					
					binarySmsRow.setUpdatingFromModel(true);
					binarySmsRow.setChecked(false);
					binarySmsRow.setUpdatingFromModel(false);
					
					// If ProblemsChecker still reports problems, "hasproblems" is committed as
					// true in AppStateSettings and a local problems-changed broadcast is sent;
					// when there are no problems, nothing is written.
					if (ProblemsChecker.hasProblems(getActivity()))
					{
						AccountPreferences problemSettings = ServiceLocator.get(getActivity(), AppStateSettings.class);
						problemSettings.putBoolean("hasproblems", true);
						problemSettings.commit();
						
						Intent problemsIntent = new Intent("com.avast.android.generic.action.ACTION_PROBLEMS_CHANGED");
						android.support.v4.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(problemsIntent);
					}
				}
				break;
		}
		
	}
	
	/**
	 * Ignored while the fragment is detached. A null URI, or one whose string is empty, shows the
	 * can't-read toast.
	 */
	public void readContactNumber(Uri contactData, int contactPickerResultCode)
	{
		if (!isAdded())
		{
			return;
		}
		
		String[] selectedElements =
		{ Phone._ID, Phone.NUMBER };
		
		if (contactData == null || contactData.toString().equals(""))
		{
			CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), 1)
				.show();
		}
		else
		{
			
			Cursor cursor = null;
			try
			{
				try
				{
					// A query exception is logged and leaves cursor null, which leads to the same
					// toast and an early return. The finally block still runs and closes any
					// cursor that was opened.
					cursor = getActivity().getContentResolver().query(contactData, selectedElements, null, null,
						null);
				}
				catch (Exception ex)
				{
					DebugLog.log("AvastAntiTheft", "Can not read phone number", ex);
					cursor = null;
				}
				if (cursor == null)
				{
					CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry),
						1).show();
					return;
				}
				
				// An empty result ends silently with no toast; otherwise only the first row is
				// used.
				if (cursor.getCount() > 0)
				{
					if (cursor.moveToFirst())
					{
						// Index 1 is Phone.NUMBER, the second column in the projection.
						String phone = cursor.getString(1);
						
						applyPhoneNumber(phone, contactPickerResultCode);
						
					}
					else
					{
						CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry),
							1).show();
					}
				}
				
			}
			catch (Exception ex)
			{
				DebugLog.log("AvastAntiTheft", "Error phonebook", ex);
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
			}
		}
	}
	
	/**
	 * Normalizes the raw number, then rejects an empty result or a non-mobile number, normalizes
	 * once more and rejects an empty result. Each rejection shows the same toast and leaves both
	 * rows unchanged.
	 */
	private void applyPhoneNumber(String phone, int contactPickerResultCode)
	{
		String no = PhoneNumbers.normalize(phone);
		if (TextUtils.isEmpty(no))
		{
			CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), 1)
				.show();
		}
		else
		{
			boolean mobile = PhoneNumbers.isMobile(no);
			if (mobile == false)
			{
				CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), 1)
					.show();
			}
			else
			{
				String formattedNumber = PhoneNumbers.normalize(no);
				
				if (TextUtils.isEmpty(formattedNumber))
				{
					CustomToast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), 1)
						.show();
				}
				else
				{
					// the picked number is already set, skip the refresh on the next resume
					skipNextUpdate = true;
					// Code 10 writes the first row; any other code, which from the shown callers
					// means 11, writes the second.
					if (contactPickerResultCode == 10)
					{
						buddyRow1.beginUpdate();
						buddyRow1.setValue(formattedNumber);
						buddyRow1.endUpdate();
					}
					else
					{
						buddyRow2.beginUpdate();
						buddyRow2.setValue(formattedNumber);
						buddyRow2.endUpdate();
					}
				}
			}
		}
	}
	
	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data)
	{
		// Only RESULT_OK results for codes 10 and 11 that carry a data URI reach
		// readContactNumber; anything else, or a detached fragment, is ignored.
		if (!isAdded())
		{
			return;
		}
		
		if (resultCode == Activity.RESULT_OK)
		{
			switch (reqCode)
			{
				case 10:
				{
					if (data != null && data.getData() != null)
					{
						readContactNumber(data.getData(), 10);
					}
					break;
				}
				case 11:
				{
					if (data != null && data.getData() != null)
					{
						readContactNumber(data.getData(), 11);
					}
					break;
				}
			}
		}
		
	}
	
	@Override
	public int getTitleId()
	{
		return R.string.l_ta_remote_control;
	}
	
	private Intent createViewIntent(Uri uri)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET lets the opened activity be cleared from this task
		// when the task is reset.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		return intent;
	}
	
	/**
	 * True only while attached and when at least one activity matches the intent; the URI is
	 * logged before the query.
	 */
	private boolean isIntentResolvable(Intent intent)
	{
		if (isAdded())
		{
			DebugLog.log("breadcrumbs", "Checking intent availability for uri: " + intent.getDataString());
			PackageManager packageManager = getActivity().getPackageManager();
			List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
			return activities != null && activities.size() > 0;
		}
		return false;
	}
}
