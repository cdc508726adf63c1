/*
 * Shows a confirmation dialog with a title, message and positive and negative buttons. It can
 * carry a boolean argument that marks it as opened from PIN activation. Both static show methods
 * build the dialog through one helper and show it with this class's name as the tag. populateViews
 * gives this fragment to the two button listeners, and isStartedFromActivatePin reads the flag
 * back.
 */
package com.avast.android.generic.app.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.Application;
import com.avast.android.generic.StringRes;

public class AccountDialogFragment extends AbstractCustomDialog
{
    public static void showDialog(FragmentManager fm)
    {
        // Null arguments mean isStartedFromActivatePin returns false for a dialog opened here.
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
        AccountDialogFragment dialog = new AccountDialogFragment();

        // The builder calls are chained, so the resources and arguments are all set before show
        // adds the fragment to the manager.
        dialog.setTitleRes(StringRes.account_dialog_title).setSubMessageRes(StringRes.account_dialog_message)
            .setPositiveRes(StringRes.account_dialog_positive).setNegativeRes(StringRes.account_dialog_negative)
            .setDialogArguments(args).show(fm, AccountDialogFragment.class.getName());
    }

    @Override
    protected void populateViews()
    {
        super.populateViews();

        positiveButton.setOnClickListener(new PositiveClickListener(this));
        negativeButton.setOnClickListener(new NegativeClickListener(this));
    }

    final boolean isStartedFromActivatePin()
    {
        // The null check matters because showDialog passes no Bundle. A missing key also falls
        // back to false.
        return (getArguments() != null && getArguments().getBoolean("started_from_activate_pin", false));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // getActivity returns null when the fragment is not attached, so the activity
        // configuration step is skipped then.
        if (getActivity() != null)
        {
            ((Application) getActivity().getApplicationContext()).configureActivity(getActivity());
        }
    }
}
