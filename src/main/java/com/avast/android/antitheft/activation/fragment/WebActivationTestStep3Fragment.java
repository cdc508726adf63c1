/*
 * Third test step of the activation flow. It binds its toolbar, attaches the presenter and shows
 * an up button with no title. It has no button handlers and tracks no screen of its own. onDestroy
 * detaches the presenter, mirroring the attach in onViewCreated.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.WebActivationTestStep3Screen;
import com.avast.android.antitheft.activation.WebActivationTestStep3ScreenComponent;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep3PresenterImpl;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep3View;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class WebActivationTestStep3Fragment extends AntiTheftBaseFragment
        implements IWebActivationTestStep3View {

    @Inject
    WebActivationTestStep3PresenterImpl mPresenter;
    @Inject
    ToolbarOwner mToolbarOwner;

    Toolbar vToolbar;

    public static WebActivationTestStep3Fragment newInstance() {
        WebActivationTestStep3Fragment fragment = new WebActivationTestStep3Fragment();

        return fragment;
    }

    public WebActivationTestStep3Fragment() {
        // Required empty public constructor
    }

    @Override
    protected FragmentScreen getScreen() {
        // Builds a fresh screen object with this fragment on each call.
        return new WebActivationTestStep3Screen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding has to come before the toolbar setup, or vToolbar would still be null.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(vToolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is hidden, leaving only the up button in the action bar.
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The base injection runs first, then the step 3 component fills the presenter and toolbar
        // owner.
        DaggerService.<WebActivationTestStep3ScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter lets go of this view before the base class destroys the fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Returns the scoped context from the base fragment instead of the host's context.
        return getScopedContext();
    }
}
