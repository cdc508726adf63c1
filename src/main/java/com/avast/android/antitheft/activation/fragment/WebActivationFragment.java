/*
 * Activation screen for web control, with two layouts chosen by whether the user is logged in with
 * an account that has at least one e-mail. onCreate gets the account provider and tracks the
 * screen. onViewCreated binds the views, attaches the presenter and sets up the toolbar and
 * description. onResume fills the account text and button labels for the current login state. Both
 * button handlers repeat the same login check to decide which presenter step runs, so the labels
 * and the actions always match.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.activation.WebActivationScreen;
import com.avast.android.antitheft.activation.WebActivationScreenComponent;
import com.avast.android.antitheft.activation.presenter.WebActivationPresenterImpl;
import com.avast.android.antitheft.activation.view.IWebActivationView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.myavast.MyAvastProvider;

import javax.inject.Inject;

public class WebActivationFragment extends AntiTheftBaseFragment implements IWebActivationView {

    @Inject
    WebActivationPresenterImpl mPresenter;
    @Inject
    ToolbarOwner mToolbarOwner;
    @Inject
    AppSettingsModel mAppSettingsModel;

    Toolbar vToolbar;
    TextView vDescription;
    TextView vAccountInfo;
    Button vPositiveButton;
    Button vNegativeButton;

    /**
     * Set in onCreate and read by onResume, isLoggedInWithEmail and both click handlers, so none
     * of these may run before onCreate.
     */
    private MyAvastProvider myAvastProvider;

    public static WebActivationFragment newInstance() {
        WebActivationFragment fragment = new WebActivationFragment();

        return fragment;
    }

    public WebActivationFragment() {
        // Required empty public constructor
    }

    @Override
    protected FragmentScreen getScreen() {
        return new WebActivationScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.WEB_CONTROL;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext is overridden below to return the scoped context, so the AntiTheft instance
        // is obtained through that context.
        myAvastProvider = AntiTheft.getInstance(getContext()).getMyAvastProvider();
        mTracker.trackScreen("activation/1_remote_control");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, because vToolbar and vDescription stay null until it runs and
        // the toolbar and text setup below use them.
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(vToolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbarOwner.getActionBar().setTitle(R.string.web_title);

        // The description text gets bold and the light_blue colour through SpanBuilder before it
        // is shown.
        SpannableString spannableString = SpanBuilder.of(getString(R.string.web_activation_description))
                .bold()
                .foregroundColor(getResources().getColor(com.avast.android.at_play.R.color.light_blue))
                .build();
        vDescription.setText(spannableString);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check runs again on every resume, so coming back after logging in or out shows the
        // matching layout. Example: logged in with e-mails [a, b] shows the account line with a;
        // logged in with an empty list falls to the else branch.
        if (isLoggedInWithEmail()) {
            // The e-mail list is known to be non-empty because of the check above, so get(0) has
            // an element to return.
            SpannableString spannableString = SpanBuilder.of(getString(R.string.web_control_account_info, myAvastProvider.getEmails().get(0)))
                    .beginGroup()
                    .bold()
                    .foregroundColor(getResources().getColor(com.avast.android.at_play.R.color.light_blue))
                    .endGroup()
                    .build();
            vAccountInfo.setText(spannableString);
            vAccountInfo.setVisibility(View.VISIBLE);

            vPositiveButton.setText(R.string.web_control_understand);
            vNegativeButton.setText(R.string.web_control_change_account);
            vNegativeButton.setVisibility(View.VISIBLE);
        } else {
            // This branch never sets vNegativeButton back to VISIBLE. It only hides it with
            // INVISIBLE, which keeps its space, once activation is completed, so otherwise the
            // button keeps whatever visibility it already had.
            vAccountInfo.setVisibility(View.GONE);

            vPositiveButton.setText(R.string.web_control_activate);
            vNegativeButton.setText(R.string.web_control_ignore);

            if (mAppSettingsModel.isActivationCompleted()) {
                vNegativeButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The base injection runs first, then the screen component fills mPresenter, mToolbarOwner
        // and mAppSettingsModel.
        DaggerService.<WebActivationScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onDestroy() {
        // The view is dropped from the presenter before the base teardown, so the presenter holds
        // no reference to a destroyed fragment.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    /**
     * Whether the screen shows the logged-in layout: an account with at least one e-mail.
     */
    private boolean isLoggedInWithEmail() {
        // isLoggedIn is checked first, and the && short-circuits, so getEmails is only called for
        // a logged-in account.
        return myAvastProvider.isLoggedIn() && !myAvastProvider.getEmails().isEmpty();
    }

    /**
     * Logged in with an e-mail, this is the web_control_understand button and skips onboarding.
     * Otherwise, it is the activate button and opens login type selection.
     */
    public void onActivateBtnClicked() {
        if (isLoggedInWithEmail()) {
            mPresenter.skipOnboarding();
        } else {
            mPresenter.openLoginType();
        }
    }

    /**
     * Logged in with an e-mail, this is the change-account button, so the account is logged off
     * before login type selection opens. Otherwise, it is the ignore button and skips onboarding.
     */
    public void onSkipBtnClicked() {
        if (isLoggedInWithEmail()) {
            myAvastProvider.logout();
            mPresenter.openLoginType();
        } else {
            mPresenter.skipOnboarding();
        }
    }

    @Override
    public Context getContext() {
        // Returns the base fragment's scoped context instead of the host's, and onCreate uses it
        // for its AntiTheft lookup.
        return getScopedContext();
    }
}
