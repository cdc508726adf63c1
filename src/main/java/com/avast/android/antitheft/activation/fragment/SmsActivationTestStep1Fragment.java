/*
 * Shows the first screen of the SMS locking test and moves the user on to step 2. onCreate reports
 * the screen to the tracker, and onViewCreated binds the toolbar, hands the fragment to the
 * presenter and sets up the action bar with an up arrow and no title. The continue button calls
 * the presenter's openTestStep2. The presenter reference taken in onViewCreated is released in
 * onDestroy. Dependencies come from the screen component looked up in performInjection.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.SmsActivationTestStep1Screen;
import com.avast.android.antitheft.activation.SmsActivationTestStep1ScreenComponent;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.activation.view.ISmsActivationTestStep1View;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SmsActivationTestStep1Fragment extends AntiTheftBaseFragment implements ISmsActivationTestStep1View {

    @Inject
    SmsActivationTestStep1PresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    Toolbar toolbar;

    public static SmsActivationTestStep1Fragment newInstance() {
        return new SmsActivationTestStep1Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mTracker is set by the members injector's injectTracker, so injection must have happened
        // before onCreate reaches this line or the call throws a NullPointerException.
        mTracker.trackScreen("activation/3_locking_test");
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SmsActivationTestStep1Screen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar field is null until this binding runs, so it has to come before setToolbar
        // below.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the title is hidden; the up arrow stays visible, which differs from the final
        // screen that shows a title.
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // If the context's service is a different component type, this cast throws
        // ClassCastException.
        SmsActivationTestStep1ScreenComponent comp = (SmsActivationTestStep1ScreenComponent) DaggerService.getService(context);
        comp.inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter releases this fragment before the base class tears down, pairing with
        // takeView in onViewCreated.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    // Bound to R.id.btn_continue by the view binder.
    public void onContinueClicked() {
        mPresenter.openTestStep2();
    }

    @Override
    public Context getContext() {
        // Returns the base class's scoped context, which is the one the presenter sees through the
        // view interface.
        return getScopedContext();
    }
}
