/*
 * Presents the login-type screen and turns each user choice into an activity launch. Each open
 * method builds an Intent from the attached view's context and starts it through the injected
 * MortarActivityOwner. None of them finishes the current activity, and all of them dereference
 * getView(), so they rely on a view being attached.
 */
package com.avast.android.antitheft.activation.presenter;

import android.content.Intent;

import com.avast.android.antitheft.activation.activity.EmailLoginActivity;
import com.avast.android.antitheft.activation.activity.LoginActivity;
import com.avast.android.antitheft.activation.view.ILoginTypeView;
import com.avast.android.antitheft.util.IntentUtils;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;

import javax.inject.Inject;

public class LoginTypePresenterImpl extends ScreenPresenter<ILoginTypeView> {

    private MortarActivityOwner activityOwner;

    @Inject
    public LoginTypePresenterImpl(MortarActivityOwner activityOwner) {
        this.activityOwner = activityOwner;
    }

    @Override
    protected int getScreenTitle() {
        // 0 is returned in place of a string resource id.
        return 0;
    }

    public void openEmailLogin() {
        Intent intent = IntentUtils.createIntent(getView().getContext(), EmailLoginActivity.class);
        activityOwner.startActivity(intent);
    }

    public void openLogin() {
        // The delayed sign-in intent and the sign-up intent both come from LoginActivity factory
        // methods. This presenter only starts them.
        Intent intent = LoginActivity.createDelayedSignInIntent(getView().getContext());
        activityOwner.startActivity(intent);
    }

    public void openLoginAlternative() {
        Intent intent = LoginActivity.createMyAvastSignUpIntent(getView().getContext());
        activityOwner.startActivity(intent);
    }
}
