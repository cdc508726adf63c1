package com.avast.android.antitheft.lock.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.lock.view.IResetPinView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import javax.inject.Inject;

/**
 * The forgotten-PIN screen; its fragment runs the Google account verification itself.
 */
public class ResetPinPresenterImpl extends ScreenPresenter<IResetPinView> {

    @Inject
    public ResetPinPresenterImpl() {
    }

    @Override
    protected int getScreenTitle() {
        return R.string.app_name;
    }
}
