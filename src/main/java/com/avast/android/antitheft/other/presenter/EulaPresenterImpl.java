package com.avast.android.antitheft.other.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.other.view.IEulaView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import javax.inject.Inject;

/**
 * The page loads from the app's assets in the view, so the presenter only holds the title.
 */
public class EulaPresenterImpl extends ScreenPresenter<IEulaView> {

    @Inject
    public EulaPresenterImpl() {
    }

    @Override
    protected int getScreenTitle() {
        return R.string.eula_title;
    }
}
