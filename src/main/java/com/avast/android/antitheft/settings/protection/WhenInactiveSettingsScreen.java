package com.avast.android.antitheft.settings.protection;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsScreenModule;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the when inactive settings; its component builds the presenter for WHEN_INACTIVE.
 */
public class WhenInactiveSettingsScreen extends FragmentScreen {

    public WhenInactiveSettingsScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_when_inactive_settings;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public SettingsScreenComponent buildComponent(Context context) {
        return DaggerSettingsScreenComponent.builder()
                .setAntiTheftBaseActivityComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .setSettingsScreenModule(new SettingsScreenModule(ProtectionSettingsScreens.WHEN_INACTIVE))
                .build();
    }
}
