/*
 * Connects the SMS activation intro layout with a Dagger component layered on the activity's
 * component, so the matching fragment can receive its dependencies.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class SmsActivationIntroScreen extends FragmentScreen {

    /**
     * Returns createComponent's result, which is newly built each time this is called.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public SmsActivationIntroScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * Looks up the activity-level component from the context and hands it to the generated
     * builder; the cast throws ClassCastException for any other service type.
     */
    public SmsActivationIntroScreenComponent createComponent(Context context) {
        return DaggerSmsActivationIntroScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout id for the intro step.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_sms_activation_intro;
    }
}
