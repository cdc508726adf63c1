/*
 * Presents the upgrade warning screen. Completing it marks the warning done in the settings model,
 * starts the activation activity with no task, and finishes the current activity.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.activation.view.IUpgradeWarningView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class UpgradeWarningPresenterImpl extends ScreenPresenter<IUpgradeWarningView> {

    private MortarActivityOwner activityOwner;

    private AppSettingsModel settingsModel;

    @Inject
    public UpgradeWarningPresenterImpl(MortarActivityOwner activityOwner, AppSettingsModel settingsModel) {
        this.activityOwner = activityOwner;
        this.settingsModel = settingsModel;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    /**
     * The flag is stored before any navigation, so it is recorded even though this activity
     * finishes right after starting the next one.
     */
    public void completeUpgradeWarning() {
        // mark upgrade flow as completed
        settingsModel.setUpgradeWarningCompleted();

        Intent activationIntent = ActivationActivity.createIntent(getView().getContext(), ActivationActivity.Task.NONE);

        activityOwner.startActivity(activationIntent);

        // finish this activity so user cannot return back with back button
        activityOwner.finish();
    }
}
