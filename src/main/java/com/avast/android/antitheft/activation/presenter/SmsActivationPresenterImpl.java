/*
 * Backs the SMS activation screen. Its only action, openSmsIntro, starts
 * SmsActivationIntroActivity from the view's context through the injected MortarActivityOwner
 * without finishing the current activity.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;

import com.avast.android.antitheft.activation.activity.SmsActivationIntroActivity;
import com.avast.android.antitheft.activation.view.ISmsActivationView;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class SmsActivationPresenterImpl extends ScreenPresenter<ISmsActivationView> {

    private MortarActivityOwner activityOwner;

    @Inject
    public SmsActivationPresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        // 0 is returned in place of a title string resource id.
        return 0;
    }

    public void openSmsIntro() {
        Intent intent = IntentUtils.createIntent(getView().getContext(), SmsActivationIntroActivity.class);
        activityOwner.startActivity(intent);
    }
}
