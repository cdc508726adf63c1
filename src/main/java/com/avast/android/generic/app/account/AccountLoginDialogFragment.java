/*
 * Collects an e-mail and password, checks them, runs a login task behind a progress dialog, and on
 * success stores the account and announces it with a broadcast. The opening arguments choose a
 * plain mode, a PIN-activation mode or a recovery mode. Recovery locks the e-mail field to the
 * stored address and hides the alternate action. The fragment retains its instance, so task,
 * callback and flags survive activity recreation while the views and progress dialog are rebuilt:
 * onActivityCreated shows progress again for a pending task, onStop hides it and onDestroy cancels
 * the task. When the callback is set, it receives host start and stop events and activity results.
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

public class AccountLoginDialogFragment extends AbstractCustomDialog
{
    private static final Logger logger = new Logger();

    /**
     * Set in onAttach and passed to the login task and its creator. Because the instance is
     * retained, this is updated each time the fragment attaches to a new activity.
     */
    private Activity activity;

    private EditText emailField, passwordField;

    private ProgressDialog progressDialog;

    /**
     * Filled by DaggerInjector in onCreate. populateViews reads the stored e-mail from it in
     * recovery mode, and onAccountConnected writes the new account to it.
     */
    @Inject
    AccountPreferences mSettings;

    /**
     * Package-private and null unless assigned elsewhere in this package. Every use of it is
     * guarded by a null check.
     */
    LifecycleCallback<?, ?> callback;

    /**
     * Assigned in login. A non-null value makes onActivityCreated show progress and makes
     * onDestroy cancel the task.
     */
    AccountTask task;

    Context appContext;

    /**
     * started is true between onStart and onStop and decides between a banner and a toast after
     * login. startedFromRecovery is read from the arguments in onCreate, before populateViews uses
     * it.
     */
    boolean started, startedFromRecovery;

    private boolean startedFromActivatePin;

    @Override
    public void onResume()
    {
        super.onResume();

        if (getActivity() != null)
        {
            ((Application) getActivity().getApplicationContext()).configureActivity(getActivity());
        }
    }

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

    public static void showFromRecovery(FragmentManager fm)
    {
        Bundle args = new Bundle();

        args.putBoolean("started_from_recovery", true);

        showWithArguments(fm, args);
    }

    private static void showWithArguments(FragmentManager fm, Bundle args)
    {
        AccountLoginDialogFragment dialog = new AccountLoginDialogFragment();

        dialog.setTitleRes(StringRes.account_login_title).setPositiveRes(StringRes.account_login_positive)
            .setNegativeRes(StringRes.account_cancel)
            .setLayoutRes(LayoutIds.dialog_account_login).setDialogArguments(args)
            .show(fm, AccountLoginDialogFragment.class.getName());
    }

    @Override
    protected void populateViews()
    {
        super.populateViews();

        View view = getCustomView();

        if (view != null)
        {
            emailField = (EditText) view.findViewById(ResourceIds.email);
            passwordField = (EditText) view.findViewById(ResourceIds.password);

            Button register = (Button) view.findViewById(ResourceIds.alternate_action_button);

            // Recovery mode hides both the alternate action button and its label. Otherwise both
            // are shown and the button gets its listener.
            if (startedFromRecovery)
            {
                register.setVisibility(View.GONE);

                View registerOrText = view.findViewById(ResourceIds.alternate_action_label);

                registerOrText.setVisibility(View.GONE);
            }
            else
            {
                register.setVisibility(View.VISIBLE);

                View registerOrText = view.findViewById(ResourceIds.alternate_action_label);

                registerOrText.setVisibility(View.VISIBLE);

                register.setOnClickListener(new LoginButtonClickListener(this));
            }

            if (startedFromRecovery)
            {
                // the stored account e-mail is fixed during recovery
                emailField.setText(mSettings.getEmail());
                // Disabling the field and making it unfocusable keeps the user from editing the
                // e-mail that the line above filled in.
                emailField.setEnabled(false);
                emailField.setFocusable(false);
            }
        }

        positiveButton.setOnClickListener(new LoginPositiveClickListener(this));
        negativeButton.setOnClickListener(new LoginNegativeClickListener(this));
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

        // Retaining the instance keeps task, callback and the mode flags across configuration
        // changes, and onDestroy then runs only on a real teardown.
        setRetainInstance(true);

        // appContext is set in onAttach, which runs before onCreate, so injection has a context
        // here.
        DaggerInjector.inject(appContext, this);

        // If there are no arguments, both flags are false and the dialog runs in plain mode.
        startedFromActivatePin =
            (getArguments() != null && getArguments().getBoolean("started_from_activate_pin",
                false));
        startedFromRecovery =
            (getArguments() != null && getArguments().getBoolean("started_from_recovery", false));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Only the e-mail is written by onSaveInstanceState, so the password is never restored.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey("entered_email"))
            {
                emailField.setText(savedInstanceState.getString("entered_email"));
            }
        }

        // onStop dismissed the old progress dialog. A task that is still set after recreation
        // means a request may still be running, so progress is shown again.
        if (task != null)
        {
            showProgress();
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();

        started = true;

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

        // The progress dialog is dismissed allowing state loss, because by onStop the state may
        // already be saved. onActivityCreated shows it again when needed.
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

        // For a retained dialog fragment, clearing the dismiss message stops the Dialog from
        // reporting a dismissal when its view is torn down on recreation, so the fragment stays
        // shown.
        if ((dialog != null) && getRetainInstance())
        {
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Because the instance is retained, this runs on a real removal and not on rotation, so an
        // in-flight login is cancelled only then.
        if (task != null)
        {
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

        // Assumes populateViews has already assigned emailField.
        outState.putString("entered_email", emailField.getText().toString());
    }

    final void attemptLogin()
    {
        // The checks run in order and the first one that fails wins. Network is checked first,
        // then the e-mail format, then the password length. For example, a valid address with the
        // 6-character password "abcdef" shows the too-short toast and sends no request.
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
        else
        {
            login(emailField.getText().toString(), passwordField.getText().toString());
        }
    }

    final LifecycleCallback<?, ?> createCallback()
    {
        return new LoginCallback(this, this);
    }

    final AccountTask createLoginTask()
    {
        return new LoginTaskCreator(this, activity);
    }

    /**
     * At least 7 characters: "abcdefg" passes and "abcdef" fails.
     */
    private boolean isPasswordValid()
    {
        return (passwordField.getText().length() >= 7);
    }

    private void login(String email, String password)
    {
        // The task is stored before execute, so lifecycle methods that run while the request is in
        // flight can see it. The third argument is null for a login.
        task = new LoginTask(this, activity);

        task.execute(email, password, null, AccountRequestType.LOGIN);

        showProgress();
    }

    final void showProgress()
    {
        // Dismissing any existing progress dialog first keeps at most one of them on screen.
        hideProgress();

        progressDialog = new ProgressDialog();

        progressDialog.setCancelable(true);
        // Cancelling the progress dialog gives control to a listener that holds this fragment.
        progressDialog.setCancelCallback(new LoginProgressCancelListener(this));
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
        // The account is saved before the broadcast, so receivers that read the preferences see
        // the new account. Only receivers holding the permission named in the send get the
        // broadcast.
        mSettings.saveAccount(appContext, email, licence, firstName, lastName, persistanceUID, userUID);

        logger.log("Sending avast! account connected broadcast.");

        Intent intent = new Intent("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");

        IntentUtils.prepareBroadcast(intent);

        appContext.sendBroadcast(intent, "com.avast.android.generic.COMM_PERMISSION");

        // PIN-activation and recovery modes both open the new-PIN dialog through the activity's
        // support fragment manager, but only while attached. If the fragment is detached, no
        // dialog is shown in either mode. Plain mode shows a success banner while started, or else
        // a toast.
        if (startedFromActivatePin)
        {
            if (getActivity() != null)
            {
                EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
            }
        }
        else if (startedFromRecovery)
        {
            if (getActivity() != null)
            {
                EnterNewPinDialogFragment.showDialog(getActivity().getSupportFragmentManager(), true);
            }
        }
        else
        {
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

        // Dismissing allowing state loss lets this run after onSaveInstanceState. A fragment that
        // is no longer added is left alone.
        if (isAdded())
        {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Activity results go to the callback after the superclass has handled them.
        if (callback != null)
        {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }
}
