/*
 * Declares a settings view that shows a section as a header item plus a list of settings items. It
 * can reload its content and set its page title, besides the context and up-indicator calls it
 * inherits.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

import java.util.List;

public interface ISettingsWithHeaderScreenView extends IHasContext, ISetsHomeAsUp {

    void showSection(HeaderItem headerItem, List<AbstractSettingsItem> items);

    void reload();

    void setPageTitle(int titleRes);
}
