/*
 * Asks the user to confirm disconnecting the account, and on confirmation sends a local broadcast
 * with a fixed action string. showDialog builds the dialog from a custom layout. populateViews
 * shows or removes the note view and hands this dialog to the confirm and cancel listeners, which
 * may call disconnect.
 */
package com.avast.android.generic.app.account;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.avast.android.dialog.AbstractCustomDialog;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.ProductUtils;

public class AccountDisconnectDialog extends AbstractCustomDialog
{
    public static void showDialog(FragmentManager fm)
    {
        AccountDisconnectDialog dialog = new AccountDisconnectDialog();

        dialog.setTitleRes(StringRes.account_disconnect_title).setPositiveRes(StringRes.account_disconnect_positive)
            .setNegativeRes(StringRes.account_disconnect_negative)
            .setLayoutRes(LayoutIds.dialog_account_disconnect).show(fm, AccountDialogFragment.class.getName());
    }

    @Override
    protected void populateViews()
    {
        super.populateViews();

        View view = getCustomView();
        TextView info = (TextView) view.findViewById(ResourceIds.disconnect_note);

        // GONE removes the note from the layout entirely, so the dialog does not keep empty space
        // for it when ProductUtils says the note is not wanted.
        if (ProductUtils.shouldShowDisconnectNote(getActivity()))
        {
            info.setVisibility(View.VISIBLE);
        }
        else
        {
            info.setVisibility(View.GONE);
        }

        positiveButton.setOnClickListener(new DisconnectConfirmListener(this));
        negativeButton.setOnClickListener(new DisconnectCancelListener(this));
    }

    final void disconnect()
    {
        Intent intent = new Intent("com.avast.android.generic.app.account.ACTION_DISCONNECT_CONFIRMED");

        // LocalBroadcastManager delivers only inside this app's process, so only receivers
        // registered with the same manager for this action receive it.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }
}
