package com.avast.android.antitheft.settings.protection;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSettingsComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the protection settings root (the tab pager). Its component is the parent of
 * the tab pages' components.
 */
public class SettingsScreen extends FragmentScreen {

    public SettingsScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_settings;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public SettingsComponent buildComponent(Context context) {
        return DaggerSettingsComponent.builder()
                .component((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
