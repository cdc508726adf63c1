/*
 * Pairs the web activation layout with a Dagger component built on the activity-level component,
 * through which the web activation fragment is injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class WebActivationScreen extends FragmentScreen {

    /**
     * Calls createComponent, so a new component is produced per call rather than cached.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public WebActivationScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * The activity-level component comes from the context lookup and is cast; a service of any
     * other type throws ClassCastException.
     */
    public WebActivationScreenComponent createComponent(Context context) {
        return DaggerWebActivationScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }

    /**
     * Layout id for web activation.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_web_activation;
    }
}
