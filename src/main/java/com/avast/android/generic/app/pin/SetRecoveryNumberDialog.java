package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.avast.android.chilli.StringResources;
import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.util.ErrorLog;
import com.avast.android.generic.util.PhoneNumbers;
import com.avast.android.view.StyledToast;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Dialog used to set recovery phone number (for PIN recovery).
 *
 */
public class SetRecoveryNumberDialog extends AbstractCustomDialog {

    /**
     * Matches digits, '+', parentheses, '-' and '#'. Because of the '*' quantifier the empty
     * string also matches, so emptiness has to be caught by the length check.
     */
    private static final Pattern PHONE_PATTERN = Pattern.compile("[0-9+()\\-#]*");

    /**
     * Same character set as PHONE_PATTERN, plus '.' and '*' as wildcard characters.
     */
    private static final Pattern PHONE_PATTERN_WITH_WILDCARD = Pattern.compile("[0-9+()\\-#.*]*");

    EditText phoneNumberEdit;

    private ImageButton contactPickerButton;

    private AccountPreferences settings;

    private boolean startedFromActivatePin;

    Intent pickContactIntent;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    private BroadcastReceiver pinDisableReceiver = new PinDisableConfirmedReceiver(this);

    public static void show(FragmentManager fm) {
        new SetRecoveryNumberDialog()
                .setTitleRes(StringRes.recovery_number_title)
                .setPositiveRes(StringRes.button_ok)
                .setNegativeRes(StringRes.button_cancel)
                .setLayoutRes(LayoutIds.dialog_recovery_number)
                .show(fm, "dialog_recovery_number");
    }

    /**
     * Shows the dialog and lets the user enter / pick a phone number and after clicking on OK, it shows the PIN entering
     * dialog.
     *
     * @param fm fragment manager
     */
    public static void showFromActivatePin(FragmentManager fm) {
        Bundle args = new Bundle();
        // onCreate checks only that this key is present, so the boolean value stored here is never
        // read.
        args.putBoolean("started_from_activate_pin", true);

        new SetRecoveryNumberDialog()
                .setTitleRes(StringRes.recovery_number_title)
                .setPositiveRes(StringRes.button_ok)
                .setNegativeRes(StringRes.button_cancel)
                .setLayoutRes(LayoutIds.dialog_recovery_number)
                .setDialogArguments(args)
                .show(fm, "dialog_recovery_number");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        settings = new AccountPreferences(getActivity());

        pickContactIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // Asks for a phone data row, so the returned URI can be queried directly for Phone.NUMBER
        // in handlePickedContact.
        pickContactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);

        // restrict contact picker to the contacts app if there is exactly one
        String pickerPackage = getContactPickerPackage();
        // Null when zero or several activities handle ACTION_PICK; in that case the intent is left
        // open to any matching app.
        if (pickerPackage != null) {
            pickContactIntent.setPackage(pickerPackage);
        }

        startedFromActivatePin = getArguments() != null
                && getArguments().containsKey("started_from_activate_pin");

        // This is a local broadcast, so it only receives the confirmation sent inside this
        // process.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(pinDisableReceiver,
                new IntentFilter("com.avast.android.generic.PIN_DISABLE_CONFIRMED"));
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        View customView = getCustomView();

        phoneNumberEdit = (EditText) customView.findViewById(ResourceIds.recovery_number);
        phoneNumberEdit.setText(settings.getRecoveryNumber());

        contactPickerButton = (ImageButton) customView.findViewById(ResourceIds.pick_contact);

        contactPickerButton.setOnClickListener(new PickContactClickListener(this));

        positiveButton.setOnClickListener(new PositiveButtonClickListener(this));

        negativeButton.setOnClickListener(new NegativeButtonClickListener(this));
    }

    /**
     * Looks for the package of the Contacts app.
     *
     * @return the Contacts app package name or null if it can't be determined
     */
    private String getContactPickerPackage() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK);
        pickContactIntent.setData(ContactsContract.Contacts.CONTENT_URI);

        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> contactCandidates = pm.queryIntentActivities(pickContactIntent, 0);

        // The package is used only when exactly one activity matches; the activityInfo check
        // guards against a candidate without it.
        if (contactCandidates.size() == 1 && contactCandidates.get(0).activityInfo != null) {
            return contactCandidates.get(0).activityInfo.packageName;
        }

        return null;
    }

    /**
     * Takes action depending on a new recovery number entered/picked by user. If it's valid, the number is broadcast.
     *
     * @param number the entered/picked phone number
     */
    void onNumberChosen(String number) {
        // For empty input, a connected account clears the number at once. Otherwise the PIN is
        // asked for and the dialog stays open. When the dialog was started from activate-pin,
        // empty input falls through to validateNumber, which rejects it as too short.
        if (number.equals("")) {
            // User wants to clear the number and an account is connected - clear it right away
            if (AccountUtils.isAccountConnected(getActivity())) {
                broadcastNumber("");
                dismiss();
                return;
            }
            // Accounts are not available - let him authorize the change
            if (!startedFromActivatePin) {
                DisablePinDialogFragment.showPinDialog(getActivity().getSupportFragmentManager());
                return;
            }
        }
        // Or it's a new valid phone number
        if (validateNumber(number)) {
            broadcastNumber(number);

            if (startedFromActivatePin) {
                // The PIN dialog is shown before this dialog is dismissed, while getActivity() is
                // still available.
                EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
            }

            dismiss();
        }
    }

    /**
     * Checks if the new phone number is valid. If it isn't, an error message is shown.
     *
     * @param number the newly edited number entered by the user
     * @return true if the number is valid, false otherwise
     */
    private boolean validateNumber(String number) {
        // The checks run in order: characters, then length, then emergency number. Only the first
        // failing check shows its toast.
        if (!matchesPattern(number, false)) {
            StyledToast.makeText(getActivity(), StringResources.getString(StringRes.recovery_number_invalid_characters),
                    Toast.LENGTH_LONG).show();
            return false;
        } else if (!hasValidLength(number)) {
            StyledToast.makeText(getActivity(), StringResources.getString(StringRes.recovery_number_too_short), Toast.LENGTH_LONG).show();
            return false;
        } else if (PhoneNumberUtils.isEmergencyNumber(number)) {
            StyledToast.makeText(getActivity(), StringResources.getString(StringRes.recovery_number_emergency), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Checks if the string matches our phone number pattern, with or without wildcards.
     *
     * @param number            the number to check
     * @param checkForWildcards whether to check for wildcard digits
     * @return true if the number matches the used pattern
     */
    private boolean matchesPattern(String number, boolean checkForWildcards) {
        // Exactly one of the two patterns applies, selected by the flag.
        return (checkForWildcards && PHONE_PATTERN_WITH_WILDCARD.matcher(number).matches())
                || (!checkForWildcards && PHONE_PATTERN.matcher(number).matches());
    }

    private boolean hasValidLength(String number) {
        // If wildcard is used, it needs at least 4 digits, non-wildcard needs 6 characters.
        // This means:
        // - *** is not acceptable
        // - **1234* is acceptable
        if (number.contains("*")) {
            // Only digits are counted. For example, "12*3" keeps "123", 3 digits, and is rejected.
            String missingWildcards = number.replaceAll("[^0-9]", "");
            if (missingWildcards.length() < 4) {
                return false;
            }
        } else if (number.length() < 6) {
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in onCreate.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(pinDisableReceiver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If user picked a contact
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            ((BaseActivity) getActivity()).hideProgress();
            handlePickedContact(data);
        }
    }

    /**
     * Process the returned data from the contact picker.
     *
     * @param data the data returned from the contact picker
     */
    private void handlePickedContact(Intent data) {

        ContentResolver cr = getActivity().getContentResolver();

        Cursor cursor = null;
        try {
            // Queries the picked row for the NUMBER column only.
            cursor = cr.query(data.getData(),
                    new String[]{
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                    }, null, null, null);

            // Only the first row is used; if there is no row, an empty number is broadcast.
            if (cursor != null && cursor.moveToFirst()) {
                // The number is normalized before validation, so the normalized form is what gets
                // shown, broadcast and saved.
                String number = PhoneNumbers.normalize(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                if (validateNumber(number)) {
                    broadcastNumber(number);
                    phoneNumberEdit.setText(number);
                    if (startedFromActivatePin) {
                        EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
                    }
                    // A picked number is saved to settings here, and the edit text is updated
                    // before dismissing.
                    settings.setRecoveryNumber(number);
                    dismiss();
                } else {
                    // The picked number is not valid, empty it
                    broadcastNumber("");
                }
            } else {
                // There was no number, empty it
                broadcastNumber("");
            }
        } catch (Exception e) {
            // Picking the number failed, empty it
            ErrorLog.error(getClass().getSimpleName() + ": Can't pick contact phone number.", e);
            // Any failure, for example getString on a missing column index, results in an empty
            // broadcast. The cursor is still closed in finally.
            broadcastNumber("");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    void broadcastNumber(String number) {
        // Receivers read the "phone_number" extra; an empty string means the number was cleared.
        Intent intent = new Intent("com.avast.android.generic.app.settings.ACTION_NUMBER_ENTERED");
        intent.putExtra("phone_number", number);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
