package com.avast.android.antitheft.landing.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.dashboard.activity.DashboardActivity;
import com.avast.android.antitheft.landing.view.ILandingView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

/**
 * Sends the user on from the launcher once the SDK is initialized: the SDK is activated with this
 * screen (the landing activity of its config, which registers for push), then the user goes into
 * the activation until it is finished, then to the dashboard.
 */
public class LandingPresenterImpl extends ScreenPresenter<ILandingView> {

    private final MortarActivityOwner activityOwner;
    private final AppSettingsModel appSettingsModel;

    private final BroadcastReceiver initListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            // a landing screen left before the SDK was ready sends no one on
            if (getView() != null) {
                openApp();
            }
        }
    };

    @Inject
    public LandingPresenterImpl(MortarActivityOwner activityOwner, AppSettingsModel appSettingsModel) {
        this.activityOwner = activityOwner;
        this.appSettingsModel = appSettingsModel;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        Context context = getView().getContext();
        // Registered before the check, so an initialization that ends in between is still heard.
        LocalBroadcastManager.getInstance(context).registerReceiver(initListener, new IntentFilter("action-anti-theft-initialized"));
        if (AntiTheft.getInstance(context).isEnabled()) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(initListener);
            openApp();
        }
    }

    private void openApp() {
        Context context = getView().getContext();
        AntiTheft.getInstance(context).activate(activityOwner.getActivity());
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
