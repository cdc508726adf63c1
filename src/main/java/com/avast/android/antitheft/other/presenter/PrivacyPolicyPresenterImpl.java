package com.avast.android.antitheft.other.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.other.view.IPrivacyPolicyView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import javax.inject.Inject;

/**
 * The page loads from the app's assets in the view, so the presenter only holds the title.
 */
public class PrivacyPolicyPresenterImpl extends ScreenPresenter<IPrivacyPolicyView> {

    @Inject
    public PrivacyPolicyPresenterImpl() {
    }

    @Override
    protected int getScreenTitle() {
        return R.string.privacy_policy;
    }
}
