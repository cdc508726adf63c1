/*
 * Describes one settings page to the fragment layer: it names the shared tab layout and builds the
 * page's Dagger component. The component takes its parent SettingsComponent from the context's
 * service lookup, plus a module holding the selected ProtectionSettingsScreens value, so each page
 * gets bindings for its own screen.
 */
package com.avast.android.antitheft.settings.protection.page;

import android.content.Context;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.dagger.DaggerSettingsTabScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsTabScreenComponent;
import com.avast.android.antitheft.settings.protection.dagger.SettingsTabScreenModule;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;
import com.avast.android.mortarviewpresenter.mortar.fragment.MortarFragment;

public class ProtectionSettingsPageScreen extends FragmentScreen {

    private ProtectionSettingsScreens screens;

    public ProtectionSettingsPageScreen(MortarFragment fragment, ProtectionSettingsScreens screens) {
        super(fragment);
        this.screens = screens;
    }

    /**
     * Every page built from this class uses the same layout; pages differ only in the screens
     * value passed to the module.
     */
    @Override public int getLayoutResource() {
        return R.layout.screen_tab_settings;
    }

    @Override public Object getComponent(Context context) {
        return buildComponent(context);
    }

    /**
     * Needs a context whose DaggerService service is a SettingsComponent, or the cast throws
     * ClassCastException. A new component is built on every call and nothing is cached here.
     */
    public SettingsTabScreenComponent buildComponent(Context context) {
        return DaggerSettingsTabScreenComponent.builder()
                .setSettingsComponent((SettingsComponent)DaggerService.getService(context))
                .setSettingsTabScreenModule(new SettingsTabScreenModule(screens))
                .build();
    }
}
