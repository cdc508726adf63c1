package com.avast.android.antitheft.landing.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.landing.view.ILandingView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

/**
 * Sends the user on from the launcher: into the activation until it is finished, then to the
 * dashboard.
 */
public class LandingPresenterImpl extends ScreenPresenter<ILandingView> {

    private final MortarActivityOwner activityOwner;
    private final AppSettingsModel appSettingsModel;

    @Inject
    public LandingPresenterImpl(MortarActivityOwner activityOwner, AppSettingsModel appSettingsModel) {
        this.activityOwner = activityOwner;
        this.appSettingsModel = appSettingsModel;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        Context context = getView().getContext();
        Intent intent = appSettingsModel.isActivationFinished()
                ? DashboardActivity.createIntent(context)
                : ActivationActivity.createIntent(context, ActivationActivity.Task.NONE);
        activityOwner.startActivity(intent);
        activityOwner.finish();
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }
}
