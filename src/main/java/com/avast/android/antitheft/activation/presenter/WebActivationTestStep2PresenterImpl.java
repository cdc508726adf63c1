/*
 * Presents the second step of the web activation test. On load it shows the device model from
 * Build.MODEL in the view, and its single action opens the third-step activity through the
 * activity owner.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep3Activity;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep2View;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class WebActivationTestStep2PresenterImpl extends ScreenPresenter<IWebActivationTestStep2View> {

    private MortarActivityOwner activityOwner;

    @Inject
    public WebActivationTestStep2PresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);

        // show the device model
        getView().showDevice(Build.MODEL);
    }

    /**
     * Uses the attached view's context, so a view must be attached when this is called.
     */
    public void openTestStep3() {
        Intent intent = IntentUtils.createIntent(getView().getContext(), WebActivationTestStep3Activity.class);

        activityOwner.startActivity(intent);
    }
}
