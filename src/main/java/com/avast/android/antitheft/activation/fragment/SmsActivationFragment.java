/*
 * Activation step for SMS control. Once its views are bound, it sets the toolbar title, shows a
 * bold subtitle and shows terms text whose links can be tapped. The create-code tap is handed to
 * the presenter, which opens the SMS intro. The presenter and the toolbar owner are injected from
 * the screen component found in the context. The fragment attaches to the presenter in
 * onViewCreated and detaches in onDestroy.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.SmsActivationScreen;
import com.avast.android.antitheft.activation.SmsActivationScreenComponent;
import com.avast.android.antitheft.activation.presenter.SmsActivationPresenterImpl;
import com.avast.android.antitheft.activation.view.ISmsActivationView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class SmsActivationFragment extends AntiTheftBaseFragment implements ISmsActivationView {

    Toolbar toolbar;

    TextView subtitle;

    TextView termsText;

    @Inject
    SmsActivationPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    public static SmsActivationFragment newInstance() {
        return new SmsActivationFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new SmsActivationScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.SMS_CONTROL;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);
        mToolbarOwner.setToolbar(toolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.sms_title);

        // SpanBuilder wraps the whole subtitle string in bold before the text is set.
        SpannableString formattedText = SpanBuilder.of(getString(R.string.sms_activation_title)).bold().build();
        subtitle.setText(formattedText);

        // getContext is the override below, so the terms span is built with the scoped context.
        SpannableString tosSpan = SpanBuilder.createActivationTos(getContext()).build();
        termsText.setClickable(true);
        // Without LinkMovementMethod, the link spans in the terms text would be drawn but would
        // not respond to taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setText(tosSpan);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        SmsActivationScreenComponent component = DaggerService.getService(context);
        component.inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is detached from the presenter before the base class finishes destroying the
        // fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onCreateCodeClicked() {
        mPresenter.openSmsIntro();
    }

    @Override
    public Context getContext() {
        // Returns the scoped context from the base fragment; onViewCreated relies on it when
        // building the terms span.
        return getScopedContext();
    }
}
