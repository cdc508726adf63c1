package com.avast.android.antitheft.settings.app;

import android.content.Context;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.app.dagger.DaggerAppSettingsScreenComponent;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

/**
 * Mortar screen of the app settings list. Its component is also the parent of the cloud backup and
 * lock-screen message dialogs opened from the list.
 */
public class AppSettingsScreen extends FragmentScreen {

    public AppSettingsScreen(MortarFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.screen_app_settings;
    }

    @Override
    public Object getComponent(Context context) {
        return buildComponent(context);
    }

    public AppSettingsScreenComponent buildComponent(Context context) {
        return DaggerAppSettingsScreenComponent.builder()
                .setComponent((AntiTheftBaseActivityComponent) DaggerService.getService(context))
                .build();
    }
}
