/*
 * Base for SEEKBAR rows holding an Integer value; subclasses give the maximum progress and the
 * converter that turns a value into display text.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;

public abstract class SeekbarSettingsItem extends AbstractSettingsItem<Integer> {

    public SeekbarSettingsItem(int titleRes, int subtitleRes) {
        super(SettingsItemType.SEEKBAR, titleRes, subtitleRes);
    }

    public abstract int getMaxProgress();

    public abstract IExtraValueConverter getConverter();
}
