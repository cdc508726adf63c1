/*
 * Shows an upgrade warning and tells the presenter when the user confirms it. onViewCreated binds
 * the positive button and hands the fragment to the presenter, and onDestroy releases it again.
 * The button's click reaches completeUpgradeWarning on the presenter. This screen sets up no
 * toolbar and tracks no screen name of its own. The presenter is injected in performInjection from
 * the screen component held by the context.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.UpgradeWarningScreen;
import com.avast.android.antitheft.activation.UpgradeWarningScreenComponent;
import com.avast.android.antitheft.activation.presenter.UpgradeWarningPresenterImpl;
import com.avast.android.antitheft.activation.view.IUpgradeWarningView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class UpgradeWarningFragment extends AntiTheftBaseFragment implements IUpgradeWarningView {

    @Inject
    UpgradeWarningPresenterImpl mPresenter;

    public static UpgradeWarningFragment newInstance() {
        return new UpgradeWarningFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new UpgradeWarningScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding only attaches the button's click listener, since the fragment stores no view
        // fields.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // A ClassCastException is thrown here if the context's service is not an
        // UpgradeWarningScreenComponent.
        UpgradeWarningScreenComponent comp = (UpgradeWarningScreenComponent) DaggerService.getService(context);
        comp.inject(this);
    }

    @Override
    public void onDestroy() {
        // This pairs with takeView in onViewCreated, so the presenter stops holding the fragment
        // before the base class destroys it.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    // Bound to R.id.btn_upgrade_warning_positive by the view binder.
    public void onCompleteClicked() {
        mPresenter.completeUpgradeWarning();
    }

    @Override
    public Context getContext() {
        // Callers of getContext, including the presenter, receive the base class's scoped context.
        return getScopedContext();
    }
}
