/*
 * Presents the web activation screen, which has two exits: opening the login-type choice or
 * skipping. Skipping stores the skipped flag, sends a tracking event, and then goes to the
 * dashboard if the device is already activated, or otherwise back to the activation activity with
 * WEB_FINISHED.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.activity.LoginTypeActivity;
import com.avast.android.antitheft.activation.view.IWebActivationView;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.tracking.Tracker;

import javax.inject.Inject;

public class WebActivationPresenterImpl extends ScreenPresenter<IWebActivationView> {

    private MortarActivityOwner activityOwner;

    private AppSettingsModel settingsModel;

    private Tracker tracker;

    @Inject
    public WebActivationPresenterImpl(MortarActivityOwner activityOwner, AppSettingsModel settingsModel, Tracker tracker) {
        this.activityOwner = activityOwner;
        this.settingsModel = settingsModel;
        this.tracker = tracker;
    }

    /**
     * Returns 0 rather than a string resource id as the sibling screens do.
     */
    @Override
    protected int getScreenTitle() {
        return 0;
    }

    /**
     * Builds its intents from the owner's activity, not the view, so unlike openLoginType it does
     * not need an attached view. The flag and the event are recorded before the activated check,
     * so they apply on both branches.
     */
    public void skipOnboarding() {
        settingsModel.setWebActivationSkipped(true);

        tracker.trackEvent(TrackingConstants.Action.ONBOARDING_MY_AVAST_SKIPPED.toEvent());

        Intent intent;

        // already activated: go back to the dashboard instead of continuing the activation
        if (settingsModel.isActivated()) {
            intent = DashboardActivity.createIntent(activityOwner.getActivity());
        } else {
            intent = ActivationActivity.createIntent(activityOwner.getActivity(), ActivationActivity.Task.WEB_FINISHED);
        }

        activityOwner.startActivity(intent);
    }

    public void openLoginType() {
        Intent intent = IntentUtils.createIntent(getView().getContext(), LoginTypeActivity.class);

        activityOwner.startActivity(intent);
    }
}
