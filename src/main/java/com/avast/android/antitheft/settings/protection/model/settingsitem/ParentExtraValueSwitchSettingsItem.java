/*
 * Extra-value switch row that also handles parent clicks; the constructor replaces the
 * EXTRA_VALUE_SWITCH type set by the superclass with EXTRA_VALUE_PARENT_SWITCH.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class ParentExtraValueSwitchSettingsItem extends ExtraValueSwitchItem implements IParentItem {

    public ParentExtraValueSwitchSettingsItem(int titleRes, int subtitleRes) {
        super(titleRes, subtitleRes);
        setType(SettingsItemType.EXTRA_VALUE_PARENT_SWITCH);
    }
}
