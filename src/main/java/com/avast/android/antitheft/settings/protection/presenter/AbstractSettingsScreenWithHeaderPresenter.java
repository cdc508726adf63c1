/*
 * Base for settings pages that show a header item above a list. The page title comes from the
 * ProtectionSettingsScreens value given at construction, and refresh hands the subclass's header
 * and items to the view as one section.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.antitheft.settings.protection.view.ISettingsWithHeaderScreenView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import java.util.List;

public abstract class AbstractSettingsScreenWithHeaderPresenter
        extends ScreenPresenter<ISettingsWithHeaderScreenView> {

    private ProtectionSettingsScreens screens;

    public AbstractSettingsScreenWithHeaderPresenter(ProtectionSettingsScreens screens) {
        this.screens = screens;
    }

    @Override
    protected int getScreenTitle() {
        return screens.getTitleRes();
    }

    public abstract HeaderItem getHeaderItem();

    public abstract List<AbstractSettingsItem> getSettingsItems();

    /**
     * Needs an attached view. The header and list are requested on every call, so a subclass can
     * rebuild them to reflect a changed model.
     */
    public void refresh() {
        getView().setPageTitle(getScreenTitle());
        getView().showSection(getHeaderItem(), getSettingsItems());
    }
}
