/*
 * Dialog where the user types a new PIN twice. The static showDialog stores whether protection
 * should also be switched on, and populateViews wires two password fields capped at 6 characters
 * plus the two buttons. submit either shows an error toast and leaves the dialog open, or saves
 * the PIN, resets password recovery, optionally enables protection, sends pin_result_ok through
 * the EventBus and dismisses. Cancelling the dialog sends pin_result_cancel instead. onAttach must
 * run before submit, which uses the activity and context fields that it sets.
 */
package com.avast.android.generic.app.pin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryChecker;
import com.avast.android.generic.app.passwordrecovery.PasswordRecoveryStatus;
import com.avast.android.generic.ui.widget.PasswordTextView;
import com.avast.android.generic.util.EventBus;
import com.avast.android.view.CustomToast;

public class EnterNewPinDialogFragment extends AbstractCustomDialog {

    /**
     * activity is the host for error toasts, and context is the application context used for
     * ServiceLocator and PasswordRecoveryChecker. Both are set in onAttach and are null before it.
     */
    private Activity activity;
    private Context context;

    private PasswordTextView passwordField;
    private PasswordTextView confirmPasswordField;

    public static void showDialog(FragmentManager fragmentManager, boolean enableProtect) {
        Bundle args = new Bundle();
        // submit reads this flag back. A false or missing value leaves the protection setting
        // untouched.
        args.putBoolean("enableProtection", enableProtect);

        new EnterNewPinDialogFragment()
                .setDialogArguments(args)
                .setTitleRes(StringRes.pin_new_title)
                .setSubMessageRes(StringRes.pin_new_message)
                .setLayoutRes(LayoutIds.dialog_enter_new_pin)
                .setPositiveRes(StringRes.dialog_confirm)
                .setNegativeRes(StringRes.dialog_cancel)
                .show(fragmentManager, "dialog");
    }

    @Override
    protected void populateViews() {
        super.populateViews();

        View mView = getCustomView();

        passwordField = (PasswordTextView) mView.findViewById(ResourceIds.new_pin);
        confirmPasswordField = (PasswordTextView) mView.findViewById(ResourceIds.confirm_pin);

        // One shared LengthFilter caps both fields at 6 characters. Together with the minimum in
        // submit, a PIN can only be 4 to 6 digits long.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(6);
        passwordField.setFilters(filters);
        confirmPasswordField.setFilters(filters);

        positiveButton.setOnClickListener(new NewPinConfirmListener(this));
        negativeButton.setOnClickListener(new NewPinCancelListener(this));
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Android calls this on cancel but not on dismiss(), so the success path in submit never
        // also reports a cancel.
        super.onCancel(dialog);
        // notify callback host
        sendResult(ResourceIds.pin_result_cancel);
    }

    private void sendResult(int resId) {
        // This local variable shadows the field. getActivity returns null once the fragment is
        // detached, and then nothing is sent.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EventBus callbackHost = ServiceLocator.get(activity, EventBus.class);
            if (callbackHost != null) {
                callbackHost.sendEmptyMessage(resId);
            }
        }
    }

    final void submit() {
        String password = passwordField.getPassword();
        String confirmPassword = confirmPasswordField.getPassword();

        // The checks run in a fixed order, and the first one that fails picks the toast: mismatch,
        // non-digits, under 4 characters, then the reserved 0000. For example, entering 12 twice
        // passes the first two checks and fails the length check, while entering 0000 twice
        // reaches the last check.
        if (matches(password, confirmPassword)) {
            if (isNumeric(password)) {
                if (hasMinLength(password)) {
                    if (isDefaultPin(password)) {
                        CustomToast.makeText(activity, StringResources.getString(StringRes.pin_error_default), 1).show();
                    } else {
                        // store the new PIN
                        AccountPreferences mSettings = ServiceLocator.get(context, AccountPreferences.class);
                        // The PIN is stored before the recovery reset, the protection flag and the
                        // ok message, so the host receives ok only after the new PIN is saved.
                        mSettings.setPin(password);

                        // update password recovery
                        PasswordRecoveryChecker.setStatus(context,
                                PasswordRecoveryStatus.UNINITIATED);

                        // update protect status
                        if(getArguments() != null && getArguments().getBoolean("enableProtection")) {
                            // Protection is only ever switched on here. A false argument never
                            // turns it off.
                            mSettings.setProtectionEnabled(true);
                        }
                        // notify callback host
                        sendResult(ResourceIds.pin_result_ok);

                        // close the dialog
                        dismiss();
                    }
                } else {
                    CustomToast.makeText(activity, StringResources.getString(StringRes.pin_error_too_short), 1).show();
                }
            } else {
                CustomToast.makeText(activity, StringResources.getString(StringRes.pin_error_not_numeric), 1).show();
            }
        } else {
            CustomToast.makeText(activity, StringResources.getString(StringRes.pin_error_mismatch), 1).show();
        }
    }

    private boolean matches(String password, String confirmPassword) {
        return password.equals(confirmPassword);
    }

    private boolean isNumeric(String password) {
        return TextUtils.isDigitsOnly(password);
    }

    private boolean hasMinLength(String password) {
        return password.length() >= 4;
    }

    private boolean isDefaultPin(String password) {
        return "0000".equals(password);
    }
}
