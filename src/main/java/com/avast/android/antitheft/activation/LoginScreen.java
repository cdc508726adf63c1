/*
 * Describes the login screen for the Mortar fragment framework, supplying its layout and its
 * component. getComponent hands off to buildComponent, which gets the activity's
 * AntiTheftBaseActivityComponent from the context via DaggerService and builds a new
 * LoginScreenComponent on it.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Login screen.
 *
 */
public class LoginScreen extends FragmentScreen {

    public LoginScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_login;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public LoginScreenComponent buildComponent(Context context) {
        // The cast fails unless the context's service is an AntiTheftBaseActivityComponent; a new
        // component is built on each call, with no caching.
        return DaggerLoginScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
