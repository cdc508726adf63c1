/*
 * Base for plain on/off rows: fixes the row type to SWITCH and the value type to Boolean, and
 * leaves storing the value to subclasses.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class BasicSwitchSettingsItem extends AbstractSettingsItem<Boolean> {

    public BasicSwitchSettingsItem(int titleRes, int subtitleRes) {
        super(SettingsItemType.SWITCH, titleRes, subtitleRes);
    }
}
