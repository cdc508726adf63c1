/*
 * Ties the first web activation test step's layout to a Dagger component layered on the
 * activity-level component, enabling injection of that step's fragment.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class WebActivationTestStep1Screen extends FragmentScreen {

    /**
     * Returns whatever createComponent builds, a fresh component on each call.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public WebActivationTestStep1Screen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * Pulls the activity-level component from the context and sets it on the builder; a
     * differently typed service triggers ClassCastException at the cast.
     */
    public WebActivationTestStep1ScreenComponent createComponent(Context context) {
        return DaggerWebActivationTestStep1ScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }

    /**
     * Layout id for web test step one.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_web_activation_test_step1;
    }
}
