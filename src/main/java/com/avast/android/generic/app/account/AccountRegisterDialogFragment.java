/*
 * Collects an e-mail, a password and its confirmation, checks them, and runs a registration task
 * behind a progress dialog. On success it stores the account and announces it with a broadcast.
 * The fragment retains its instance, so the task, callback and flags survive activity recreation:
 * onActivityCreated shows progress again for a pending task, onStop hides it and onDestroy cancels
 * the task. In PIN-activation mode a successful registration opens the new-PIN dialog right away
 * if attached. Otherwise it sets a pending flag that onStart uses to show that dialog and dismiss
 * this one.
 */
package com.avast.android.generic.app.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.avast.android.chilli.StringResources;
import com.avast.android.dagger.DaggerInjector;
import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.dialog.ProgressDialog;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.Application;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.pin.EnterNewPinDialogFragment;
import com.avast.android.generic.internet.account.AccountRequestType;
import com.avast.android.generic.ui.NoInternetConnectionWarningActivity;
import com.avast.android.generic.util.IntentUtils;
import com.avast.android.generic.util.NetworkUtils;
import com.avast.android.logging.base.Logger;
import com.avast.android.notice.ui.MessageStyle;
import com.avast.android.notice.ui.ToastHelper;
import com.avast.android.view.StyledToast;

import notice.ui.widget.banner.core.Banner;

import javax.inject.Inject;

public class AccountRegisterDialogFragment extends AbstractCustomDialog
{
    private static final Logger logger = new Logger();

    /**
     * Set in onAttach and given to the register task and its creator. It is refreshed on each
     * attach because the instance is retained.
     */
    private Activity activity;

    private EditText emailField, passwordField, confirmField;

    private ProgressDialog progressDialog;

    @Inject
    AccountPreferences mSettings;

    /**
     * Null unless assigned elsewhere in this package. Every use of it is guarded by a null check.
     */
    LifecycleCallback<?, ?> callback;

    /**
     * Assigned in register. A non-null value makes onActivityCreated show progress and makes
     * onDestroy cancel the task.
     */
    AccountTask task;

    Context appContext;

    boolean started;

    private boolean startedFromActivatePin;

    /**
     * Set when registration in PIN-activation mode finishes while the fragment is not added.
     * onStart clears it and shows the deferred new-PIN dialog.
     */
    private boolean pendingNewPinDialog;

    public static void showDialog(FragmentManager fm)
    {
        showWithArguments(fm, null);
    }

    public static void showFromActivatePin(FragmentManager fm)
    {
        Bundle args = new Bundle();

        args.putBoolean("started_from_activate_pin", true);

        showWithArguments(fm, args);
    }

    private static void showWithArguments(FragmentManager fm, Bundle args)
    {
        AccountRegisterDialogFragment dialog = new AccountRegisterDialogFragment();

        dialog.setTitleRes(StringRes.account_register_title).setPositiveRes(StringRes.account_register_positive)
            .setNegativeRes(StringRes.account_cancel).setLayoutRes(LayoutIds.dialog_account_register)
            .setDialogArguments(args)
            .show(fm, AccountRegisterDialogFragment.class.getName());
    }

    @Override
    protected void populateViews()
    {
        super.populateViews();

        View view = getCustomView();

        // No null check on the custom view here, so the register layout must contain all three
        // fields and the alternate button.
        emailField = (EditText) view.findViewById(ResourceIds.email);
        passwordField = (EditText) view.findViewById(ResourceIds.password);
        confirmField = (EditText) view.findViewById(ResourceIds.password_confirm);

        Button register = (Button) view.findViewById(ResourceIds.alternate_action_button);

        register.setOnClickListener(new RegisterButtonClickListener(this));

        positiveButton.setOnClickListener(new RegisterPositiveClickListener(this));
        negativeButton.setOnClickListener(new RegisterNegativeClickListener(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (getActivity() != null)
        {
            ((Application) getActivity().getApplicationContext()).configureActivity(getActivity());
        }
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps task, callback and pendingNewPinDialog through activity
        // recreation.
        setRetainInstance(true);

        // Relies on appContext from onAttach, which runs before onCreate.
        DaggerInjector.inject(appContext, this);

        startedFromActivatePin =
            (getArguments() != null && getArguments().getBoolean("started_from_activate_pin",
                false));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("entered_email"))
            {
                // Only the e-mail survives recreation, because onSaveInstanceState saves no
                // password fields.
                emailField.setText(savedInstanceState.getString("entered_email"));
            }
        }

        if (task != null)
        {
            // A task left set after recreation gets a new progress dialog, since onStop dismissed
            // the previous one.
            showProgress();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        started = true;

        // The flag is cleared before the dialog is shown, so the new-PIN dialog appears once. This
        // registration dialog is then dismissed because its work is done.
        if (pendingNewPinDialog)
        {
            pendingNewPinDialog = false;
            EnterNewPinDialogFragment.showDialog(getFragmentManager(), true);
            dismissAllowingStateLoss();
        }

        if (callback != null)
        {
            callback.onHostStart();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        started = false;

        // Dismissed allowing state loss, because state may already be saved at onStop.
        hideProgress();

        if (callback != null)
        {
            callback.onHostStop();
        }
    }

    @Override
    public void onDestroyView()
    {
        Dialog dialog = getDialog();

        if ((dialog != null) && getRetainInstance())
        {
            // Clearing the dismiss message keeps the retained dialog fragment from being dismissed
            // when its view is torn down on recreation.
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        if (task != null)
        {
            // Runs only on real removal for a retained fragment, so a registration in progress is
            // cancelled then and not on rotation.
            task.cancel();
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();

        hideProgress();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putString("entered_email", emailField.getText().toString());
    }

    final void attemptRegister()
    {
        // The checks run in order and the first failure shows its toast and stops: network, e-mail
        // format, password length, then match. For example, "secret12" confirmed as "secret13"
        // passes the length check and fails on mismatch.
        if (!NetworkUtils.isNetworkAvailable(appContext, false))
        {
            NoInternetConnectionWarningActivity.launch(getActivity());
        }
        else if (!AccountUtils.isValidEmail(emailField.getText().toString()))
        {
            StyledToast.makeText(appContext, StringResources.getString(StringRes.account_invalid_email),
                1).show();
        }
        else if (!isPasswordValid())
        {
            StyledToast.makeText(appContext, StringResources.getString(StringRes.account_password_too_short),
                1).show();
        }
        else if (!passwordsMatch())
        {
            StyledToast.makeText(appContext, StringResources.getString(StringRes.account_passwords_mismatch),
                1).show();
        }
        else
        {
            register(emailField.getText().toString(), passwordField.getText().toString());
        }
    }

    final LifecycleCallback<?, ?> createCallback()
    {
        return new RegisterCallback(this, this);
    }

    final AccountTask createRegisterTask()
    {
        return new RegisterTaskCreator(this, activity);
    }

    private boolean isPasswordValid()
    {
        // At least 7 characters. This is checked before the match test.
        return passwordField.getText().length() >= 7;
    }

    private boolean passwordsMatch()
    {
        // Exact, case-sensitive comparison of the password and confirmation texts.
        return passwordField.getText().toString().equals(confirmField.getText().toString());
    }

    private void register(String email, String password)
    {
        task = new RegisterTask(this, activity);

        // The third argument is null and the request type is REGISTER. The task is stored first so
        // lifecycle methods can see it while it runs.
        task.execute(email, password, null, AccountRequestType.REGISTER);

        showProgress();
    }

    private void showProgress()
    {
        // Dismissing any earlier progress dialog keeps at most one of them on screen.
        hideProgress();

        progressDialog = new ProgressDialog();

        progressDialog.setCancelable(true);
        progressDialog.setCancelCallback(new RegisterProgressCancelListener(this));
        progressDialog.setMessage(StringResources.getString(StringRes.account_progress));

        progressDialog.showIn(getFragmentManager());
    }

    final void hideProgress()
    {
        if (progressDialog != null)
        {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    final void onAccountConnected(String email, String licence, String firstName, String lastName,
        String persistanceUID, String userUID)
    {
        // The account is saved before the broadcast, so receivers that react to it can read it.
        // Only receivers holding the given permission are delivered the broadcast.
        mSettings.saveAccount(appContext, email, licence, firstName, lastName, persistanceUID, userUID);

        logger.log("Sending avast! account connected broadcast.");

        Intent intent = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");

        IntentUtils.prepareBroadcast(intent);

        appContext.sendBroadcast(intent, "com.avast.android.generic.COMM_PERMISSION");

        if (startedFromActivatePin)
        {
            // The new-PIN dialog is shown through this fragment's own FragmentManager, or on the
            // next start if the fragment is detached.
            if (isAdded())
            {
                EnterNewPinDialogFragment.showDialog(getFragmentManager(), true);
            }
            else
            {
                pendingNewPinDialog = true;
            }
        }
        else
        {
            // Plain mode shows a banner while the fragment is added and started, and a toast
            // otherwise.
            String text = StringResources.getString(StringRes.account_connected_as, email);

            if (isAdded() && started)
            {
                Banner.showText(getActivity(), text, MessageStyle.SUCCESS);
            }
            else
            {
                ToastHelper.show(text);
            }
        }

        // When the fragment is not added, no dismiss happens here. In PIN-activation mode, onStart
        // dismisses the dialog after showing the deferred new-PIN dialog.
        if (isAdded())
        {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (callback != null)
        {
            // Activity results are forwarded to the callback after the superclass has handled
            // them.
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
