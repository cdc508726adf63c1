/*
 * Shows the final screen of SMS activation. Once its view exists it binds its views, attaches
 * itself to the presenter, sets up the toolbar with an up arrow and the SMS title, and plays the
 * tick animation. The presenter gets the fragment in onViewCreated and releases it in onDestroy.
 * The continue button, wired by the view binder, returns control to the presenter through
 * finishSmsActivation. Dependencies arrive in performInjection from the screen component held by
 * the context.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.SmsActivationSuccessfulScreen;
import com.avast.android.antitheft.activation.SmsActivationSuccessfulScreenComponent;
import com.avast.android.antitheft.activation.presenter.SmsActivationSuccessfulPresenterImpl;
import com.avast.android.antitheft.activation.view.ISmsActivationSuccessfulView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.base.ui.widget.TickView;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SmsActivationSuccessfulFragment extends AntiTheftBaseFragment implements ISmsActivationSuccessfulView {

    @Inject
    SmsActivationSuccessfulPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    /**
     * Assigned by the view binder's bind and nulled by its unbind; null until onViewCreated has
     * bound the layout.
     */
    Toolbar toolbar;

    TickView tickView;


    public static SmsActivationSuccessfulFragment newInstance() {
        return new SmsActivationSuccessfulFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SmsActivationSuccessfulScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        // Screen constant this fragment supplies for tracking.
        return TrackingConstants.Screen.PIN_FINISH;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must precede the toolbar and tick lines below, since toolbar and tickView stay
        // null until the binder assigns them.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        // The owner is handed this screen's toolbar first; the action bar calls that follow then
        // set the up arrow and the SMS title.
        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.sms_title);

        tickView.animateTick();
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The cast throws ClassCastException if the service found on this context is not this
        // screen's component.
        SmsActivationSuccessfulScreenComponent comp = (SmsActivationSuccessfulScreenComponent) DaggerService.getService(context);
        comp.inject(this);
    }

    @Override
    public void onDestroy() {
        // Dropping the view before super.onDestroy means the presenter no longer holds the
        // destroyed fragment; this pairs with takeView in onViewCreated.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    // Bound to R.id.btn_continue by the view binder.
    public void onContinueClicked() {
        mPresenter.finishSmsActivation();
    }

    @Override
    public Context getContext() {
        // The presenter and other callers of getContext receive the base class's scoped context
        // rather than the fragment's plain host context.
        return getScopedContext();
    }
}
