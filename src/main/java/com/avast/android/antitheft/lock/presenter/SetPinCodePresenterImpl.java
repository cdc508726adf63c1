package com.avast.android.antitheft.lock.presenter;

import android.content.Context;
import android.content.Intent;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.SmsActivationSuccessfulActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.lock.view.ISetPinCodeView;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.antitheft.util.LH;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.exception.UnusablePinException;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Stores the PIN the user entered and confirmed. A first PIN ends the SMS control step on its
 * success screen; a PIN set after a reset replaces the forgotten one and opens the app.
 */
public class SetPinCodePresenterImpl extends ScreenPresenter<ISetPinCodeView> {

    private final MortarActivityOwner activityOwner;

    private final AntiTheft antiTheft;

    @Inject
    public SetPinCodePresenterImpl(MortarActivityOwner activityOwner, AntiTheft antiTheft, Bus bus) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    public void submitPin(String pin) {
        boolean reset = activityOwner.getIntent().getBooleanExtra("reset", false);
        try {
            if (reset) {
                // The SDK's forced set: the old PIN is forgotten, so it cannot be changed.
                antiTheft.getPinProvider().forceSetPin(pin);
            } else {
                antiTheft.getPinProvider().setPin(pin);
            }
        } catch (UnusablePinException e) {
            LH.log.error(e, "PIN refused.");
            return;
        }

        Context context = getView().getContext();
        Intent intent = reset ? DashboardActivity.createIntent(context)
                : IntentUtils.createIntent(context, SmsActivationSuccessfulActivity.class);
        activityOwner.startActivity(intent);
        activityOwner.finish();
    }
}
