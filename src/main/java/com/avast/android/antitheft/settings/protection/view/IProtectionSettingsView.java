/*
 * Declares the host view for protection settings. It can set its page title and switch to one of
 * the ProtectionSettingsScreens, and it also carries a scope and up-indicator state.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.mortarviewpresenter.mortar.IHasScope;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

public interface IProtectionSettingsView extends ISetsHomeAsUp, IHasScope {
    void setPageTitle(int titleRes);

    void showScreen(ProtectionSettingsScreens screen);
}
