/*
 * Shows whether an account is connected, on rows whose ids subclasses supply. A click on the
 * account row or the logout row goes to its own listener. From onStart to onStop a receiver
 * listens for the account-connected broadcast. onResume and handled account_changed messages
 * refresh the rows from the stored e-mail in AccountPreferences.
 */
package com.avast.android.generic.app.account;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.ui.widget.NextRow;
import com.avast.android.generic.util.FeatureUtils;

public abstract class AccountSettingsFragment extends DisconnectFragment
{
    private BroadcastReceiver connectionReceiver;

    private NextRow accountRow, logoutRow;

    private View divider;

    @Override
    public final String getScreenName()
    {
        return "account/settings";
    }

    @Override
    protected int getLayoutId()
    {
        return ResourceIds.account_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created once per fragment and reused for each onStart/onStop registration pair.
        connectionReceiver = new AccountConnectedReceiver(this);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Only senders holding the named permission reach this receiver. It is unregistered in
        // onStop to match this registration.
        getActivity().registerReceiver(connectionReceiver,
            new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED"),
            "com.avast.android.generic.COMM_PERMISSION", null);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The optional row is hidden only when the feature is unavailable. getOptionalRow may
        // return null, so that case is checked.
        if (!FeatureUtils.isOptionalRowAvailable(getActivity()))
        {
            View optionalRow = getOptionalRow(view);

            if (optionalRow != null)
            {
                optionalRow.setVisibility(View.GONE);
            }
        }

        // The ids come from subclasses and the results are used without null checks, so each id
        // must exist in the inflated layout.
        accountRow = (NextRow) view.findViewById(getAccountRowId());
        logoutRow = (NextRow) view.findViewById(getLogoutRowId());
        divider = view.findViewById(getDividerId());

        accountRow.setOnClickListener(new AccountRowClickListener(this));
        logoutRow.setOnClickListener(new LogoutRowClickListener(this));
    }

    @Override
    public void onResume()
    {
        super.onResume();

        updateAccountInfo();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        getActivity().unregisterReceiver(connectionReceiver);
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        super.handleMessage(msg);

        boolean handled = false;

        // Returns false without touching views when the fragment is not added or is detached.
        // Otherwise it reports true for every message, not only account_changed.
        if (!isAdded() || isDetached())
        {
            return handled;
        }
        else
        {
            handled = true;
        }

        if (msg.what == ResourceIds.account_changed)
        {
            updateAccountInfo();
        }

        return handled;
    }

    protected void updateAccountInfo()
    {
        AccountPreferences preferences = ServiceLocator.get(getActivity(),
            AccountPreferences.class);
        String email = preferences.getEmail();

        if ((email != null) && !"".equals(email))
        {
            accountRow.setSummary(StringResources.getString(StringRes.account_connected_as, email));
            logoutRow.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        else
        {
            accountRow.setSummary(StringResources.getString(StringRes.account_not_connected));
            logoutRow.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    /**
     * Row and divider ids come from subclasses and must be present in the layout for this screen.
     */
    public abstract int getAccountRowId();

    public abstract int getLogoutRowId();

    public abstract int getDividerId();
}
