/*
 * Binds the first SMS activation test step's layout to a Dagger component derived from the
 * activity-level component, so that step's fragment can be injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class SmsActivationTestStep1Screen extends FragmentScreen {

    /**
     * Hands back createComponent's output, which is rebuilt on every call.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public SmsActivationTestStep1Screen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * Reads the activity-level component from the context and feeds it to the builder; any other
     * service type makes the cast fail with ClassCastException.
     */
    public SmsActivationTestStep1ScreenComponent createComponent(Context context) {
        return DaggerSmsActivationTestStep1ScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout id for test step one.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_sms_activation_test_step1;
    }
}
