/*
 * Describes the forgot-password screen for the Mortar fragment framework: the layout to inflate
 * and the dependency component to use. getComponent delegates to buildComponent, which takes the
 * activity-level AntiTheftBaseActivityComponent from the context through DaggerService and makes a
 * new screen component from it.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Forgot password screen.
 *
 */
public class EmailForgotPasswordScreen extends FragmentScreen {

    public EmailForgotPasswordScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_email_forgot_password;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public EmailForgotPasswordScreenComponent buildComponent(Context context) {
        // The context's Dagger service must be an AntiTheftBaseActivityComponent or the cast
        // fails; each call builds a new component, so nothing is cached here.
        return DaggerEmailForgotPasswordScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context)).build();
    }
}
