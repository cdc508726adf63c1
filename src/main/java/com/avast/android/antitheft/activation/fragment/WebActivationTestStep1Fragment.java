/*
 * First step of a test in the activation flow, tracked as "activation/3_locking_test".
 * onViewCreated binds the views, attaches the presenter and sets up the toolbar, which shows an up
 * button and no title. It also shows the subtitle in light_blue. The continue button only asks the
 * presenter to open step 2, and onDestroy detaches the presenter.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.WebActivationTestStep1Screen;
import com.avast.android.antitheft.activation.WebActivationTestStep1ScreenComponent;
import com.avast.android.antitheft.activation.presenter.WebActivationTestStep1PresenterImpl;
import com.avast.android.antitheft.activation.view.IWebActivationTestStep1View;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class WebActivationTestStep1Fragment extends AntiTheftBaseFragment
        implements IWebActivationTestStep1View {

    @Inject
    WebActivationTestStep1PresenterImpl mPresenter;
    @Inject
    ToolbarOwner mToolbarOwner;

    Toolbar vToolbar;
    TextView vSubtitle;

    public static WebActivationTestStep1Fragment newInstance() {
        WebActivationTestStep1Fragment fragment = new WebActivationTestStep1Fragment();

        return fragment;
    }

    public WebActivationTestStep1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mTracker is set by the base injection, so injection must already have run by the time
        // onCreate runs.
        mTracker.trackScreen("activation/3_locking_test");
    }

    @Override
    protected FragmentScreen getScreen() {
        return new WebActivationTestStep1Screen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are bound before takeView and the toolbar setup, because vToolbar and
        // vSubtitle stay null until then.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(vToolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is turned off, so only the up button shows in the action bar.
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);

        // The subtitle string comes from the antitheft resources, and the colour comes from the
        // at_play resources.
        SpannableString spannableString = SpanBuilder.of(getString(com.avast.android.antitheft.R.string.web_activation_step1_subtitle))
                .foregroundColor(getResources().getColor(R.color.light_blue))
                .build();
        vSubtitle.setText(spannableString);
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        DaggerService.<WebActivationTestStep1ScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onDestroy() {
        // The presenter releases this view before the base class tears the fragment down.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    public void onContinueBtnClicked() {
        mPresenter.openTestStep2();
    }

    @Override
    public Context getContext() {
        // Returns the scoped context from the base fragment, not the host activity's context.
        return getScopedContext();
    }
}
