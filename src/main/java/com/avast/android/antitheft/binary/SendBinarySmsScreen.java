package com.avast.android.antitheft.binary;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the form that sends an SMS command to another phone.
 */
public class SendBinarySmsScreen extends FragmentScreen {

    public SendBinarySmsScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_send_binary_sms;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public SendBinarySmsScreenComponent buildComponent(Context context) {
        return DaggerSendBinarySmsScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
