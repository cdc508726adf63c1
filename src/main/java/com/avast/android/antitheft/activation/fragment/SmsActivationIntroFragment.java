/*
 * Intro step of SMS activation, showing a titled toolbar and a create-code button. A tap on the
 * button asks the injected presenter to continue activation. Views are bound before the presenter
 * takes the view, and the view is dropped in onDestroy before the base class finishes.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.SmsActivationIntroScreen;
import com.avast.android.antitheft.activation.SmsActivationIntroScreenComponent;
import com.avast.android.antitheft.activation.presenter.SmsActivationIntroPresenterImpl;
import com.avast.android.antitheft.activation.view.ISmsActivationIntroView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SmsActivationIntroFragment extends AntiTheftBaseFragment implements ISmsActivationIntroView {

    Toolbar toolbar;

    @Inject
    SmsActivationIntroPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static SmsActivationIntroFragment newInstance() {
        return new SmsActivationIntroFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SmsActivationIntroScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before takeView, so the toolbar field is set when it is handed to the
        // toolbar owner just after.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);
        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.sms_title);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The screen component comes from the given context and fills mPresenter and
        // mToolbarOwner.
        SmsActivationIntroScreenComponent component = DaggerService.getService(context);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is detached before the base class teardown, so the presenter stops referring to
        // this fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onCreateCodeClicked() {
        mPresenter.continueActivation();
    }

    @Override
    public Context getContext() {
        // Returns the base fragment's scoped context to callers that use the view interface.
        return getScopedContext();
    }
}
