/*
 * Backs the intro screen shown before the permission requests. It uses the app name as its title,
 * and openRequestPermissions starts RequestPermissionsActivity from the view's context through the
 * injected MortarActivityOwner without finishing the intro.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.RequestPermissionsActivity;
import com.avast.android.antitheft.activation.view.IRequestPermissionsIntroView;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class RequestPermissionsIntroPresenterImpl extends ScreenPresenter<IRequestPermissionsIntroView> {

    private MortarActivityOwner activityOwner;

    @Inject
    public RequestPermissionsIntroPresenterImpl(MortarActivityOwner activityOwner) {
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

    public void openRequestPermissions() {
        // getView() must be non-null here, so this call belongs to user actions made while the
        // view is attached.
        Intent intent = IntentUtils.createIntent(getView().getContext(), RequestPermissionsActivity.class);
        activityOwner.startActivity(intent);
    }
}
