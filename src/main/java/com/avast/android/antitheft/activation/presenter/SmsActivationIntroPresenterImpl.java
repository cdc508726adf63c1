/*
 * Drives the SMS activation intro. continueActivation asks the AntiTheft singleton whether a PIN
 * is already set. If so, it reopens ActivationActivity with the SMS_FINISHED task; if not, it
 * opens SetPinCodeActivity first. Only the activity owner is injected, and neither branch finishes
 * the current activity.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.ISmsActivationIntroView;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

public class SmsActivationIntroPresenterImpl extends ScreenPresenter<ISmsActivationIntroView> {

    private MortarActivityOwner activityOwner;

    @Inject
    public SmsActivationIntroPresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        // Adds nothing beyond the base call.
        super.onLoad(savedInstanceState);
    }

    public void continueActivation() {
        // AntiTheft is fetched from the view's context on every call instead of being held as a
        // field, so a view must be attached.
        if (AntiTheft.getInstance(getView().getContext()).getPinProvider().isPinSet()) {
            Intent intent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.SMS_FINISHED);
            activityOwner.startActivity(intent);
        } else {
            // This branch uses the activity itself, not the view's context, as the Intent's
            // context.
            Intent intent = SetPinCodeActivity.createIntent(activityOwner.getActivity());
            activityOwner.startActivity(intent);
        }
    }
}
