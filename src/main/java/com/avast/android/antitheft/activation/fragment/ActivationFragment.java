/*
 * Shows the activation screen and acts as the view for ActivationPresenterImpl. Dagger fills the
 * presenter and toolbar owner in performInjection. onViewCreated binds the views, attaches this
 * fragment to the presenter and sets up the toolbar, and onDestroy detaches it. The presenter then
 * drives the three ActivationWidgets (SMS, permissions, web) through the IActivationView methods,
 * and the widget clicks feed back into the presenter. Completion hides the subtitle and reveals
 * the complete-button shadow.
 */
package com.avast.android.antitheft.activation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.avast.android.antitheft.activation.ActivationScreen;
import com.avast.android.antitheft.activation.ActivationScreenComponent;
import com.avast.android.antitheft.activation.presenter.ActivationPresenterImpl;
import com.avast.android.antitheft.activation.ui.ActivationWidget;
import com.avast.android.antitheft.activation.view.IActivationView;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.tracking.TrackingConstants;
import com.avast.android.antitheft.util.SpanBuilder;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.sdk.antitheft.AntiTheft;

import javax.inject.Inject;

/**
 * Activation screen that lets the user set up SMS control, permissions and web control.
 */
public class ActivationFragment extends AntiTheftBaseFragment
        implements IActivationView {

    Toolbar vToolbar;

    ActivationWidget vSmsControl;

    ActivationWidget vPermissions;

    ActivationWidget vWebControl;

    View vCompleteShadow;

    TextView vTitle;

    TextView vSubtitle;

    // animation delays
    private int durationShort;

    @Inject
    ActivationPresenterImpl mPresenter;

    @Inject
    ToolbarOwner mToolbarOwner;

    @Inject
    AntiTheft mAntiTheft;

    public static ActivationFragment newInstance() {
        return new ActivationFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new ActivationScreen(this);
    }

    @Override
    protected TrackingConstants.Screen getScreenName() {
        return TrackingConstants.Screen.ACTIVATION;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext() {
        // Returns the scoped context, not the plain fragment context. Anything that asks this view
        // for a context therefore gets the scoped one.
        return getScopedContext();
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);
        // The base injection runs first, then the screen component injects this fragment's own
        // fields. It fetches the ActivationScreenComponent service from the given context.
        DaggerService.<ActivationScreenComponent>getService(context).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The presenter attaches only after ButterKnife has bound the views, so any view method it
        // calls from takeView finds the widgets in place.
        mPresenter.takeView(this);
        mToolbarOwner.setToolbar(vToolbar);
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(false);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);
        durationShort = getResources().getInteger(R.integer.duration_short);
        // Rebuilds the subtitle from its current layout text with bold styling, so bold formatting
        // applies to the text whatever the text is.
        SpannableString ss = SpanBuilder.of(vSubtitle.getText().toString()).bold().build();
        vSubtitle.setText(ss);
        // The shadow starts hidden and only showSuccessState makes it visible.
        vCompleteShadow.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // The view is dropped before super.onDestroy, so the presenter stops addressing this
        // fragment before the fragment finishes destroying itself.
        mPresenter.dropView(this);
        super.onDestroy();
    }

    @Override
    public void resetSmsWidget() {
        vSmsControl.enableAndAnimate();
    }

    @Override
    public void showSmsProgress() {
        vSmsControl.startArrowAnimationDelayed(durationShort);
    }

    @Override
    public void showSmsTick() {
        vSmsControl.setDisplayState(ActivationWidget.DisplayState.TICK);
    }

    @Override
    public void showWebSpinner() {
        vWebControl.animateDelayed(durationShort);
    }

    @Override
    public void resetWebWidget() {
        vWebControl.enableAndAnimate();
    }

    @Override
    public void showWebProgress() {
        vWebControl.startArrowAnimationDelayed(durationShort);
    }

    @Override
    public void showWebTick() {
        vWebControl.setDisplayState(ActivationWidget.DisplayState.TICK);
    }

    @Override
    public void showPermissionsSpinner() {
        vPermissions.animateDelayed(durationShort);
    }

    @Override
    public void resetPermissionsWidget() {
        vPermissions.enableAndAnimate();
    }

    @Override
    public void showPermissionsProgress() {
        vPermissions.startArrowAnimationDelayed(durationShort);
    }

    @Override
    public void showPermissionsTick() {
        vPermissions.setDisplayState(ActivationWidget.DisplayState.TICK);
    }

    @Override
    public void showActivationSuccessful() {
        showSuccessState();
    }

    public void onSmsControlClicked() {
        mPresenter.openSmsActivation();
    }

    public void onRightsClicked() {
        mPresenter.openPermissionRequest();
    }

    public void onWebControlClicked() {
        mPresenter.openWebActivation();
    }

    public void onCompleteClicked() {
        mPresenter.finishActivation();
    }

    /**
     * Reached through showActivationSuccessful. The title switches to the success string from the
     * com.avast.android.antitheft R class and the subtitle is hidden.
     */
    private void showSuccessState() {
        vSubtitle.setVisibility(View.GONE);
        vTitle.setText(com.avast.android.antitheft.R.string.activation_successful);
        // The shadow appears on a later pass of the view's message queue. By then the field may
        // have been cleared, and the null check skips the update in that case.
        vCompleteShadow.post(new Runnable() {
            @Override
            public void run() {
                if (vCompleteShadow != null) {
                    vCompleteShadow.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
