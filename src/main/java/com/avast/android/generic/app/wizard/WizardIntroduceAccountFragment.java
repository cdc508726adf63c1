package com.avast.android.generic.app.wizard;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ResourceIds;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.PlatformUtils;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

/**
 * Base implementation of the account introduction step of the wizard.
 *
 */
public abstract class WizardIntroduceAccountFragment extends TrackedMultiToolFragment {
    /**
     * Registered in onStart and unregistered in onStop. Keeping them paired avoids an
     * IllegalArgumentException from unregistering a receiver that is not registered.
     */
    private BroadcastReceiver accountConnectedReceiver = new AccountConnectedReceiver(this);

    @Override
    public final String getTrackingName() {
        // Declared final so every subclass reports the same tracking name.
        return "wizard/account";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_wizard_introduce_account, container, false);

        ((TextView) view.findViewById(ResourceIds.wizard_title)).setText(getTitleResId());

        // On tablets the root view must be a ScrollView for this cast to succeed.
        if (PlatformUtils.isTablet(getActivity())) {
            ((ScrollView) view).setBackgroundResource(DrawableIds.wizard_background);
        }

        view.findViewById(ResourceIds.wizard_account_button).setOnClickListener(new AccountButtonClickListener(this));

        // text and action of this button depend on whether an account is connected
        Button continueButton = (Button) view.findViewById(ResourceIds.wizard_continue);
        // This is decided once when the view is created; a later account connection does not
        // change the button until the view is rebuilt.
        if (hasAccount()) {
            continueButton.setOnClickListener(new ContinueClickListener(this));
        } else {
            continueButton.setText(StringResources.getString(StringRes.wizard_account_skip));
            continueButton.setOnClickListener(new SkipClickListener(this));
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // register receiver that waits for account connection
        IntentFilter filter = new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
        // This is a global registration that listens for the account-connected action while the
        // fragment is started.
        getActivity().registerReceiver(accountConnectedReceiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();

        // unregister the receiver listening for account connection
        getActivity().unregisterReceiver(accountConnectedReceiver);
    }

    /**
     * @return whether an account is currently connected or not
     */
    public abstract boolean hasAccount();

    /**
     * @return resID of the title that should be shown on the UI.
     */
    public abstract int getTitleResId();

    /**
     * Launches next screen
     */
    public abstract void launchNext();
}
