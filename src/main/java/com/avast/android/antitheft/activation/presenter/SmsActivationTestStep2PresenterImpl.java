/*
 * Runs the second step of the SMS activation test. When the screen loads it enables anti-theft,
 * registers a command listener and shows the device's line-1 phone number in the view. The first
 * LOCK command unregisters the listener and starts the activation activity with TEST_FINISHED. On
 * leaving the scope the listener is removed again and anti-theft is disabled unless the settings
 * model reports the device as activated.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.ISmsActivationTestStep2View;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.command.Command;
import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

import javax.inject.Inject;

public class SmsActivationTestStep2PresenterImpl extends ScreenPresenter<ISmsActivationTestStep2View> {

    private MortarActivityOwner activityOwner;

    private AntiTheft antiTheft;

    private AppSettingsModel settingsModel;

    /**
     * Returns 1 for every command type; only LOCK ends the test.
     */
    private final CommandListener commandListener = new CommandListener() {
        @Override
        public int onCommandReceived(Command command) {
            if (command.getType().equals(CommandTypeEnum.LOCK)) {
                // Removes itself before finishing so later commands no longer reach it;
                // onExitScope repeats the removal with the same instance.
                SmsActivationTestStep2PresenterImpl.this.antiTheft.getCommandProvider().unregisterListener(this);
                finishTest();
            }

            return 1;
        }
    };

    @Inject
    public SmsActivationTestStep2PresenterImpl(MortarActivityOwner activityOwner, AntiTheft antiTheft, AppSettingsModel settingsModel) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
        this.settingsModel = settingsModel;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();

        // turn off AntiTheft after closing the SMS test, unless already activated
        antiTheft.getCommandProvider().unregisterListener(commandListener);
        if (!settingsModel.isActivated()) {
            antiTheft.disable();
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // turn on AntiTheft for the SMS test
        antiTheft.enable();
        antiTheft.getCommandProvider().registerListener(commandListener);

        TelephonyManager tMgr = (TelephonyManager) activityOwner.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number may return null or an empty string when the SIM exposes no number, and
        // the value reaches the view unchanged.
        String mPhoneNumber = tMgr.getLine1Number();

        getView().showPhone(mPhoneNumber);
    }

    public void finishTest() {
        Intent intent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.TEST_FINISHED);

        activityOwner.startActivity(intent);
    }
}
