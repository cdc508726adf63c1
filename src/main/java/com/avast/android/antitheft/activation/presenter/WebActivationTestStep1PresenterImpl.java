/*
 * Presents the first step of the web activation test, whose only action opens the second-step
 * activity through the activity owner.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.activity.WebActivationTestStep2Activity;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep1View;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class WebActivationTestStep1PresenterImpl extends ScreenPresenter<IWebActivationTestStep1View> {

    private MortarActivityOwner activityOwner;

    @Inject
    public WebActivationTestStep1PresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
    }

    /**
     * The intent is built from the attached view's context, so this must only run while a view is
     * attached.
     */
    public void openTestStep2() {
        Intent intent = IntentUtils.createIntent(getView().getContext(), WebActivationTestStep2Activity.class);

        activityOwner.startActivity(intent);
    }
}
