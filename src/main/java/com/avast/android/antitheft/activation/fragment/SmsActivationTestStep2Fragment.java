/*
 * Shows the second screen of the SMS locking test, which displays a phone number supplied by the
 * presenter. onViewCreated binds the toolbar and phone text view, hands the fragment to the
 * presenter and sets up the action bar with an up arrow and no title. The presenter drives the
 * screen through showPhone and is released in onDestroy. There is no continue button here, so this
 * fragment starts no navigation of its own. Dependencies come from the screen component found in
 * performInjection.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.SmsActivationTestStep2Screen;
import com.avast.android.antitheft.activation.SmsActivationTestStep2ScreenComponent;
import com.avast.android.antitheft.activation.presenter.SmsActivationTestStep2PresenterImpl;
import com.avast.android.antitheft.activation.view.ISmsActivationTestStep2View;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SmsActivationTestStep2Fragment extends AntiTheftBaseFragment implements ISmsActivationTestStep2View {

    @Inject
    SmsActivationTestStep2PresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    Toolbar toolbar;

    /**
     * Bound by the view binder; showPhone either fills it with the number or hides it.
     */
    TextView phoneText;

    public static SmsActivationTestStep2Fragment newInstance() {
        return new SmsActivationTestStep2Fragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SmsActivationTestStep2Screen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding happens before takeView, so if the presenter calls showPhone once it has the
        // view, phoneText is already set.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The cast requires this context's service to be the step-2 component; any other type
        // throws ClassCastException.
        SmsActivationTestStep2ScreenComponent comp = (SmsActivationTestStep2ScreenComponent) DaggerService.getService(context);
        comp.inject(this);
    }

    @Override
    public void onDestroy() {
        // Releasing the view before super.onDestroy keeps the presenter from holding a destroyed
        // fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return getScopedContext();
    }

    @Override
    public void showPhone(String phone) {
        // TextUtils.isEmpty is true for both null and "", so showPhone(null) and showPhone("")
        // both hide the field, while showPhone("123") sets the text "123".
        if (!TextUtils.isEmpty(phone)) {
            phoneText.setText(phone);
        } else {
            // Visibility is only ever set to GONE here; the non-empty branch sets the text and
            // leaves visibility as it is.
            phoneText.setVisibility(View.GONE);
        }
    }
}
