/*
 * Second test step of the activation flow. onViewCreated binds the views, attaches the presenter
 * and shows an up button with no title. The presenter can then push a device name into the view
 * through showDevice. Continue asks the presenter for step 3, and onDestroy detaches the
 * presenter.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.WebActivationTestStep2Screen;
import com.avast.android.antitheft.activation.WebActivationTestStep2ScreenComponent;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep2PresenterImpl;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep2View;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class WebActivationTestStep2Fragment extends AntiTheftBaseFragment
        implements IWebActivationTestStep2View {

    @Inject
    WebActivationTestStep2PresenterImpl mPresenter;
    @Inject
    ToolbarOwner mToolbarOwner;

    Toolbar vToolbar;
    TextView vDevice;

    public static WebActivationTestStep2Fragment newInstance() {
        WebActivationTestStep2Fragment fragment = new WebActivationTestStep2Fragment();

        return fragment;
    }

    public WebActivationTestStep2Fragment() {
        // Required empty public constructor
    }

    @Override
    protected FragmentScreen getScreen() {
        // Builds a new screen object on each call, passing in this fragment.
        return new WebActivationTestStep2Screen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are bound before takeView, so vDevice already exists if the presenter calls
        // showDevice.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(vToolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        DaggerService.<WebActivationTestStep2ScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is dropped before the base teardown, so the presenter keeps no reference to
        // this fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onContinueBtnClicked() {
        mPresenter.openTestStep3();
    }

    @Override
    public Context getContext() {
        // Context lookups made through this fragment get the base fragment's scoped context.
        return getScopedContext();
    }

    @Override
    public void showDevice(String name) {
        vDevice.setText(name);
    }
}
