/*
 * Base for settings pages that show a flat list of items. Subclasses supply the title and the
 * items, and refresh pushes both into the attached ISettingsScreenView.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.view.ISettingsScreenView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;

import java.util.List;

public abstract class AbstractSettingsScreenPresenter extends ScreenPresenter<ISettingsScreenView> {

    @Override
    protected abstract int getScreenTitle();

    public abstract List<AbstractSettingsItem> getSettingsItems();

    /**
     * Needs an attached view, since getView() is used without a check; the items are requested
     * again on each call.
     */
    public void refresh() {
        getView().setPageTitle(getScreenTitle());
        getView().setItems(getSettingsItems());
    }
}
