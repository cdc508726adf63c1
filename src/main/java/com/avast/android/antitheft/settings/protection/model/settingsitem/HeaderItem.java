/*
 * A header with a title resource id and a checked flag stored by subclasses; it does not extend
 * AbstractSettingsItem.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class HeaderItem {
    private int titleRes;

    protected HeaderItem(int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public abstract void setChecked(boolean checked);

    public abstract boolean isChecked();
}
