/*
 * Describes the login-type choice screen for the Mortar fragment framework, giving its layout and
 * its component. getComponent delegates to buildComponent, which takes the activity-level
 * AntiTheftBaseActivityComponent from the context through DaggerService and builds a new component
 * for this screen.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen representation for Log in choice screen.
 *
 */
public class LoginTypeScreen extends FragmentScreen {

    public LoginTypeScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_login_type;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public LoginTypeScreenComponent buildComponent(final Context context) {
        // Throws ClassCastException if the context's service is not an
        // AntiTheftBaseActivityComponent; every call yields a separate component.
        return DaggerLoginTypeScreenComponent.builder().setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
