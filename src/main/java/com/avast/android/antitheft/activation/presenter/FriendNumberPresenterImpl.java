/*
 * Presenter for the friend-number screen, which reads and replaces the trusted phone numbers kept
 * by the AntiTheft SDK settings. Only one number is ever shown or stored through this presenter.
 * It gets the SDK instance from the application context instead of through injection. proceed
 * either closes the screen when activation is already finished, or records the friend number as
 * confirmed and goes back to activation with the WEB_FINISHED task.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.ActivationActivity.Task;
import com.avast.android.antitheft.activation.view.IFriendNumberView;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FriendNumberPresenterImpl extends ScreenPresenter<IFriendNumberView> {

    private MortarActivityOwner activityOwner;

    private AppSettingsModel settingsModel;

    @Inject
    public FriendNumberPresenterImpl(MortarActivityOwner activityOwner,
                                     AppSettingsModel settingsModel) {
        this.activityOwner = activityOwner;
        this.settingsModel = settingsModel;
    }

    @Override
    protected int getScreenTitle() {
        return 0;
    }

    /**
     * Returns null when no trusted number is stored; otherwise only element 0 is returned, even if
     * the SDK holds more numbers.
     */
    public String getFriendNumber() {
        AntiTheft antiTheft = AntiTheft.getInstance(activityOwner.getActivity().getApplicationContext());
        final List<String> friendNumbers = antiTheft.getSettingsProvider().getTrustedNumbers();
        if (friendNumbers.isEmpty()) {
            return null;
        }

        // Only the first trusted number is used
        return friendNumbers.get(0);
    }

    /**
     * A null or empty input passes null to setTrustedNumbers. Any other input replaces the stored
     * list with a single entry, so "12345" becomes ["12345"].
     */
    public void setFriendNumber(final String friendNumber) throws IllegalArgumentException {
        SettingsProvider settingsProvider = AntiTheft.getInstance(activityOwner.getActivity().getApplicationContext()).getSettingsProvider();
        List<String> trustedNumbers = null;
        if (!TextUtils.isEmpty(friendNumber)) {
            trustedNumbers = new ArrayList<>();
            trustedNumbers.add(friendNumber);
        }

        settingsProvider.setTrustedNumbers(trustedNumbers);
    }

    /**
     * When activation is already finished, the screen only closes, and the confirmed flag is not
     * set on that path.
     */
    public void proceed() {
        if (settingsModel.isActivationFinished()) {
            activityOwner.finish();
        } else {
            navigateAfterActivation();
        }
    }

    /**
     * It is reached only after proceed saw isActivationFinished return false. The check is made
     * again after the confirmed flag is set, and the dashboard is chosen if it now reads true.
     * This path does not finish the current activity.
     */
    private void navigateAfterActivation() {
        settingsModel.setFriendNumberConfirmed(true);

        Intent i;
        if (settingsModel.isActivationFinished()) {
            i = DashboardActivity.createIntent(activityOwner.getActivity());
        } else {
            // The WEB_FINISHED task makes the activation screen show the SMS and web steps as
            // done.
            i = ActivationActivity.createIntent(activityOwner.getActivity(), Task.WEB_FINISHED);
        }
        activityOwner.startActivity(i);
    }

}
