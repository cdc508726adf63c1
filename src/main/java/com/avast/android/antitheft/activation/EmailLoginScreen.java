/*
 * Describes the email login screen for the Mortar fragment framework, supplying its layout and its
 * dependency component. The component comes from buildComponent, which reads the activity-level
 * AntiTheftBaseActivityComponent from the context through DaggerService and builds a new
 * EmailLoginScreenComponent on top of it.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Login with email screen.
 *
 */
public class EmailLoginScreen extends FragmentScreen {

    public EmailLoginScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_email_login;
    }

    /**
     * Build a component which {@link EmailLoginScreen} depends on.
     */
    @Override
    public Object getComponent(Context context) {
        // Returned as Object to satisfy the base class; callers that need the typed component can
        // call buildComponent directly.
        return buildComponent(context);
    }

    public EmailLoginScreenComponent buildComponent(Context context) {
        // Throws ClassCastException if the context's service is not an
        // AntiTheftBaseActivityComponent; a new component is made on every call.
        return DaggerEmailLoginScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
