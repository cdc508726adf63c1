/*
 * Boolean switch row that also handles parent clicks: the superclass sets its type to SWITCH, this
 * constructor changes it to PARENT_SWITCH, and subclasses define the click.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class ParentSwitchSettingsItem extends BasicSwitchSettingsItem implements IParentItem {

    public ParentSwitchSettingsItem(int titleRes, int subtitleRes) {
        super(titleRes, subtitleRes);
        setType(SettingsItemType.PARENT_SWITCH);
    }

    @Override
    public abstract void onParentClick();
}
