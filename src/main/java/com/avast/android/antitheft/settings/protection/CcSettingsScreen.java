package com.avast.android.antitheft.settings.protection;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.dagger.CcSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.DaggerCcSettingsScreenComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the call and SMS forwarding (CC) settings.
 */
public class CcSettingsScreen extends FragmentScreen {

    public CcSettingsScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_cc_settings;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public CcSettingsScreenComponent buildComponent(Context context) {
        return DaggerCcSettingsScreenComponent.builder()
                .component((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
