/*
 * Couples the SMS activation success layout to a Dagger component that builds on the activity's
 * component, so the success fragment can be injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class SmsActivationSuccessfulScreen extends FragmentScreen {

    /**
     * Defers to createComponent; each call therefore yields a newly built component.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public SmsActivationSuccessfulScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * Retrieves the activity-level component via the context and sets it as the single dependency;
     * a service of a different type makes the cast throw ClassCastException.
     */
    public SmsActivationSuccessfulScreenComponent createComponent(Context context) {
        return DaggerSmsActivationSuccessfulScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout id for the success screen.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_sms_activation_successful;
    }
}
