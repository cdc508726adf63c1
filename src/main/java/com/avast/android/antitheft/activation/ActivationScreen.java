/*
 * Describes the activation fragment screen: the layout it inflates and how its Dagger component is
 * made. The component is built on top of the parent AntiTheftBaseActivityComponent that
 * DaggerService returns for the given context.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class ActivationScreen extends FragmentScreen {

    public ActivationScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_activation;
    }

    /**
     * Each call builds a new component. The cast throws ClassCastException if the context's
     * service is not an AntiTheftBaseActivityComponent.
     */
    public ActivationScreenComponent createComponent(Context context) {
        return DaggerActivationScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }

    @Override
    public Object getComponent(Context context) {
        // Returns a fresh component every time rather than a cached one.
        return createComponent(context);
    }
}
