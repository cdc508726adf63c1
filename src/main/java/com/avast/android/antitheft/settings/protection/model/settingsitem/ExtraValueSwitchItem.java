/*
 * Base for Boolean switch rows typed EXTRA_VALUE_SWITCH that also show extra values. Subclasses
 * supply these as an Observable of ExtraValue, and each value formats itself through its
 * converter.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

import com.avast.android.antitheft.settings.protection.model.data.ExtraValue;

import rx.Observable;

public abstract class ExtraValueSwitchItem extends AbstractSettingsItem<Boolean> {

    public ExtraValueSwitchItem(int titleRes, int subtitleRes) {
        super(SettingsItemType.EXTRA_VALUE_SWITCH, titleRes, subtitleRes);
    }

    public abstract Observable<ExtraValue> getExtraValues();
}
