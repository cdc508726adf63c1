/*
 * Builds the locking settings page from a fixed list of two items. The first is a switch row for
 * the SIM change alarm, backed by IProtectionSettingsModel, whose row opens the ON_SIM_CHANGE
 * screen; the second is a plain row that opens OTHER_LOCKING_METHODS. Both open requests go
 * through the parent ProtectionSettingsPresenterImpl.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSwitchSettingsItem;
import com.avast.android.tracking.Tracker;
import com.google.common.collect.ImmutableList;

import java.util.List;

public class LockingSettingsPresenterImpl extends AbstractSettingsScreenPresenter {

    /**
     * The list is built once, when the presenter is created and before the constructor assigns
     * model and presenter. The anonymous items read those fields only when they are called later,
     * so by then they see the assigned values.
     */
    private final List items = ImmutableList.of(
            new ParentSwitchSettingsItem(R.string.lock_on_sim_change_title,
                    R.string.lock_on_sim_change_subtitle) {
                @Override
                public Boolean getValue() {
                    return getSimChangeAlarm();
                }

                public Boolean getSimChangeAlarm() {
                    return model.isSimChangeAlarm();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setSimChangeAlarm(value.booleanValue());
                }

                @Override
                public void onParentClick() {
                    presenter.openScreen(ProtectionSettingsScreens.ON_SIM_CHANGE);
                }
            },
            new ParentSettingsItem(R.string.lock_other_methods_title) {

                @Override
                public void onParentClick() {
                    presenter.openScreen(ProtectionSettingsScreens.OTHER_LOCKING_METHODS);
                }
            });

    private ProtectionSettingsPresenterImpl presenter;
    private IProtectionSettingsModel model;
    private Tracker tracker;

    public LockingSettingsPresenterImpl(ProtectionSettingsPresenterImpl presenter,
            IProtectionSettingsModel model, Tracker tracker) {
        this.presenter = presenter;
        this.model = model;
        this.tracker = tracker;
    }

    /**
     * Unlike the base refresh, this one does not set the page title, and it records a screen view
     * with the tracker every time it runs.
     */
    @Override
    public void refresh() {
        getView().setItems(getSettingsItems());
        tracker.trackScreen("protection_settings/locking");
    }

    @Override
    protected int getScreenTitle() {
        return ProtectionSettingsScreens.LOCKING.getTitleRes();
    }

    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return items;
    }
}
