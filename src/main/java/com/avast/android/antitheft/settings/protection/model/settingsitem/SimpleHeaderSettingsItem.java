/*
 * A SIMPLE_HEADER row with a title resource and subtitle id 0, so getSubtitle supplies its
 * subtitle.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public class SimpleHeaderSettingsItem extends AbstractHeaderSettingsItem {

    public SimpleHeaderSettingsItem(int titleRes) {
        super(SettingsItemType.SIMPLE_HEADER, titleRes, 0);
    }
}
