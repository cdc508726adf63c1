/*
 * Associates the SMS activation layout with a Dagger component built from the activity-level
 * component, through which the screen's fragment is injected.
 */
package com.avast.android.antitheft.activation;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class SmsActivationScreen extends FragmentScreen {

    /**
     * Forwards to createComponent, so a separate component is built for every call.
     */
    @Override
    public Object getComponent(Context context) {
        return createComponent(context);
    }

    public SmsActivationScreen(MortarFragment mortarFragment) {
        super(mortarFragment);
    }

    /**
     * The context supplies the activity-level component, cast before use; if the lookup returns
     * another type the cast throws ClassCastException.
     */
    public SmsActivationScreenComponent createComponent(Context context) {
        return DaggerSmsActivationScreenComponent.builder()
                .setComponent(
                        (AntiTheftBaseActivityComponent) DaggerService.getService(context)
                )
                .build();
    }

    /**
     * Layout id for the SMS activation screen.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.screen_sms_activation;
    }
}
