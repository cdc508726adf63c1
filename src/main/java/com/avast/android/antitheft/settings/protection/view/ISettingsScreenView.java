/*
 * Declares a settings screen view that shows a list of settings items, sets its page title, and
 * can be asked to show another screen. ProtectionSettingsScreenView and
 * ProtectionSettingsTabScreenView both leave showScreen empty.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

import java.util.List;

public interface ISettingsScreenView extends IHasContext, ISetsHomeAsUp {

    void setItems(List<AbstractSettingsItem> items);

    void setPageTitle(int titleRes);

    void showScreen(ProtectionSettingsScreens screen);

}
