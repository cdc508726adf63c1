/*
 * Lets the user enter a friend's phone number, either by typing it or by picking a contact.
 * onCreateView inflates the form, prefills any stored number, and wires up the text watcher, the
 * phonebook button and the OK/cancel listeners, each built with this fragment. A picked contact
 * comes back through onActivityResult and is read with a content-resolver query. The number is
 * then normalized and validated before it replaces the field text.
 */
package com.avast.android.antitheft.app.wizard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.avast.android.antitheft.intent.IntentFactory;
import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.PhoneNumberValidator;
import com.avast.android.generic.util.PhoneNumberValidity;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedFragment;
import com.avast.android.view.EditTextWithCustomError;

public class WizardStepFriendFragment extends TrackedFragment {
	/**
	 * This static, package-visible value is the request code that onActivityResult compares
	 * incoming results against.
	 */
	static int requestCode = 1;
	EditTextWithCustomError phoneNumberField;
	private ImageButton phonebookButton;
	AccountPreferences settings;

	/**
	 * Does nothing once the fragment is detached. A null button is left alone; otherwise the
	 * button gets the pick behaviour.
	 */
	static void setupPhonebookButton(Fragment fragment, ImageButton phonebookButton) {
		if (!fragment.isAdded()) {
			return;
		}

		Intent pickPhonebookIntent = IntentFactory.createPickPhoneIntent();
		if (phonebookButton != null) {
			bindPhonebookClick(fragment, pickPhonebookIntent, true, phonebookButton);
		}
	}

	private static void bindPhonebookClick(Fragment fragment, Intent pickPhonebookIntent, boolean phoneType,
			ImageButton phonebookButton) {
		// True attaches a listener that carries the pick intent; false hides the button instead.
		if (phoneType) {
			phonebookButton.setOnClickListener(new PhonebookPickListener(fragment, pickPhonebookIntent));
		} else {
			phonebookButton.setVisibility(View.GONE);
		}
	}

	/**
	 * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_ta_setup_wizard_friend, container, false);

		settings = ServiceLocator.get(getActivity(), AccountPreferences.class);

		// set window background
		if (PlatformUtils.isTablet(getActivity())) {
			view.setBackgroundColor(getResources().getColor(R.color.bg_edge_color));
		}

		phoneNumberField = (EditTextWithCustomError) view.findViewById(R.id.avast_setup_phone_number);
		// A TextWatcher for the phone number field
		final TextWatcher watcher = new PhoneNumberWatcher(this);
		phoneNumberField.addTextChangedListener(watcher);

		phonebookButton = (ImageButton) view.findViewById(R.id.b_phonebook1);
		setupPhonebookButton(this, phonebookButton);

		// A previously saved number is put back into the field so the user can edit it.
		if (!TextUtils.isEmpty(settings.getFriendPhoneNumber())) {
			phoneNumberField.setText(settings.getFriendPhoneNumber());
		}

		Button ok = (Button) view.findViewById(R.id.b_ok);
		ok.setOnClickListener(new PhoneOkListener(this));

		Button cancel = (Button) view.findViewById(R.id.b_cancel);
		cancel.setOnClickListener(new PhoneCancelListener(this));

		return view;
	}

	public void handlePickedContact(Uri contactData) {
		if (!isAdded()) {
			return;
		}

		// Index 1 of this projection is the phone number that is read further down.
		final String[] projection = { Contacts._ID, Phone.NUMBER };
		// A null or empty URI cannot be queried, so the user is told the entry is unreadable.
		if (contactData == null || contactData.toString().equals("")) {
			Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
			return;
		}

		Cursor phoneCursor = null;
		try {
			// A failing query is only logged. The cursor stays null, and the check below reports
			// the failure to the user.
			phoneCursor = getActivity().getContentResolver().query(contactData, projection, null, null, null);
		} catch (Exception e) {
			DebugLog.d("AvastAntiTheft", "Can not read phone number", e);
		}

		try {
			if (phoneCursor == null) {
				Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
				return;
			}
			// Only the first row is used. A cursor with no rows shows no message and changes
			// nothing.
			if (phoneCursor.getCount() > 0) {
				if (phoneCursor.moveToFirst()) {
					String number = phoneCursor.getString(1);
					handlePhoneNumber(number);
				} else {
					Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			DebugLog.d("AvastAntiTheft", "Error phonebook", e);
		} finally {
			// After a successful query, the cursor is closed on every path, including the early
			// return and caught errors.
			if (phoneCursor != null) {
				phoneCursor.close();
			}
		}
	}

	private void handlePhoneNumber(String phoneNo) {
		// Every rejection shows the same unreadable-entry toast, whether the number is empty after
		// normalizing or invalid according to PhoneNumberValidator.
		phoneNo = PhoneNumberValidator.normalize(phoneNo);
		if (TextUtils.isEmpty(phoneNo)) {
			Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
		} else {
			if (!PhoneNumberValidator.isValid(phoneNo)) {
				Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
				return;
			}
			phoneNo = PhoneNumberValidator.normalize(phoneNo);
			if (TextUtils.isEmpty(phoneNo)) {
				Toast.makeText(getActivity(), getText(R.string.msg_can_not_read_phonebook_entry), Toast.LENGTH_LONG).show();
			} else {
				// set the value in phone number field
				phoneNumberField.requestFocus();
				phoneNumberField.setText("");
				phoneNumberField.append(phoneNo);
				// A visible cursor, with focus requested just before, lets the user keep editing
				// the picked number.
				phoneNumberField.setCursorVisible(true);
			}
		}
	}

	/**
	 * @see android.support.v4.app.Fragment#onActivityResult(int, int, android.content.Intent)
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (!isAdded()) {
			return;
		}
		// The parameter shadows the static field, so the field is read through the class name.
		// Only successful results for that code are handled.
		if (resultCode == Activity.RESULT_OK && requestCode == WizardStepFriendFragment.requestCode) {
			// A result without data carries no contact URI, so it is ignored.
			if (intent != null && intent.getData() != null) {
				handlePickedContact(intent.getData());
			}
		}
	}

	/**
	 * Validate phone number while it is being edited and show the matching error, or hide the error when the
	 * input is empty.
	 * 
	 * @param s
	 *            Input
	 */
	private void validatePhoneNumber(String s) {
		// Only the length of s decides whether to validate. The text actually checked is re-read
		// from the field and normalized.
		if ((s.length() < 1 ? false : true)) {
			// validate phone number and get error code
			PhoneNumberValidity errorCode = PhoneNumberValidator.validate(PhoneNumberValidator.normalize(phoneNumberField
					.getText().toString()));
			// A valid number still gets a warning unless it is international. For example, a
			// number that starts with 00 after normalizing clears the error.
			if (errorCode == PhoneNumberValidity.VALID) {
				if (isInternationalNumber()) {
					phoneNumberField.hideError();
					return;
				}
				phoneNumberField.setErrorRes(R.string.msg_warning_setup_phone_number_not_international);
				return;
			}
			if (errorCode == PhoneNumberValidity.TOO_SHORT) {
				phoneNumberField.setErrorRes(R.string.msg_avast_account_phone_number_too_short);
				return;
			}
			// Every other validity code gets the generic not-valid message.
			phoneNumberField.setErrorRes(R.string.msg_avast_account_phone_number_not_valid);
			return;
		}

		phoneNumberField.hideError();
	}

	private boolean isInternationalNumber() {
		String phone = PhoneNumberValidator.normalize(phoneNumberField.getText().toString());
		// A number counts as international when it starts with + or 00 after normalizing. The
		// check uses the field's current text, not an argument.
		return phone.startsWith("+") || phone.startsWith("00");
	}

	/**
	 * Verifies if phone number is specified
	 * 
	 * @param s
	 *            Phone number to verify
	 * @return True if phone number has more than 3 characters
	 */
	final boolean validatePhoneNumberPresent(String s) {
		// Null, empty and anything under four characters fail: "123" sets the missing-number
		// error, while "1234" passes. A pass does not clear an error set earlier.
		if (TextUtils.isEmpty(s) || s.length() < 4) {
			phoneNumberField.setErrorRes(R.string.msg_phone_number_missing);
			return false;
		}
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public String getScreenName() {
		return "/antiTheft/wizard/setup/notification";
	}

	@Override
	public int getStepTitleResId() {
		return R.string.l_ta_remote_control;
	}
}
