/*
 * Drives the third step of the activation test: loading the screen enables AntiTheft protection
 * and registers a command listener, and the first LOCK command that arrives marks the test
 * finished and opens ActivationActivity with the TEST_FINISHED task. When the screen's scope ends,
 * the listener is removed, and protection is disabled again unless the settings say activation is
 * completed. Leaving this step early therefore does not keep protection on. The single
 * commandListener field is shared by onLoad, onExitScope and the listener itself, so registration
 * and removal always refer to the same object.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep3View;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.command.Command;
import com.avast.android.sdk.antitheft.command.CommandListener;
import com.avast.android.sdk.antitheft.command.CommandTypeEnum;

import javax.inject.Inject;

public class WebActivationTestStep3PresenterImpl extends ScreenPresenter<IWebActivationTestStep3View> {

    private MortarActivityOwner activityOwner;

    private AntiTheft antiTheft;

    private AppSettingsModel appSettings;

    @Inject
    public WebActivationTestStep3PresenterImpl(MortarActivityOwner activityOwner, AntiTheft antiTheft,
            AppSettingsModel appSettings) {
        this.activityOwner = activityOwner;
        this.antiTheft = antiTheft;
        this.appSettings = appSettings;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        antiTheft.enable();
        antiTheft.getCommandProvider().registerListener(commandListener);
    }

    @Override
    protected void onExitScope() {
        super.onExitScope();
        antiTheft.getCommandProvider().unregisterListener(commandListener);
        if (!appSettings.isActivationCompleted()) {
            antiTheft.disable();
        }
    }

    /**
     * Returns 1 for every command, LOCK or not. What that value means is decided by the command
     * provider. The listener removes itself before finishing, so a later LOCK does not start the
     * activity again. onExitScope still calls unregister when the scope ends.
     */
    private final CommandListener commandListener = new CommandListener() {
        @Override
        public int onCommandReceived(Command command) {
            if (command.getType().equals(CommandTypeEnum.LOCK)) {
                antiTheft.getCommandProvider().unregisterListener(commandListener);
                finishTestStep();
            }

            return 1;
        }
    };

    /**
     * Needs an attached view, because the context for the intent comes from getView(). The
     * finished flag is stored before the activity starts, so the next screen can already read it.
     */
    public void finishTestStep() {
        appSettings.setActivationTestFinished(true);

        Intent intent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.TEST_FINISHED);
        activityOwner.startActivity(intent);
    }
}
