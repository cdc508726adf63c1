/*
 * Describes the email sign-up screen for the Mortar fragment framework: its layout resource and
 * its component. getComponent delegates to buildComponent, which looks up the activity's
 * AntiTheftBaseActivityComponent from the context via DaggerService and builds a new sign-up
 * component with it.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Sign up screen.
 *
 */
public class EmailSignUpScreen extends FragmentScreen {

    public EmailSignUpScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_email_signup;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public EmailSignUpScreenComponent buildComponent(Context context) {
        // The service found for the context must be an AntiTheftBaseActivityComponent or the cast
        // throws; nothing is cached, so each call gives a new component.
        return DaggerEmailSignUpScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
