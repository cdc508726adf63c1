/*
 * A HEADER row with a title resource and subtitle id 0, so its subtitle comes from getSubtitle.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public class SectionHeaderSettingsItem extends AbstractHeaderSettingsItem {

    public SectionHeaderSettingsItem(int titleRes) {
        super(SettingsItemType.HEADER, titleRes, 0);
    }
}
