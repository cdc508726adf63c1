/*
 * Base for header rows, which carry no value: the Void value accessors route through
 * getHeaderValue and setHeaderValue, which return null and ignore input unless a subclass
 * overrides them.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class AbstractHeaderSettingsItem extends AbstractSettingsItem<Void> {

    public AbstractHeaderSettingsItem(SettingsItemType type, int titleRes, int subtitleRes) {
        super(type, titleRes, subtitleRes);
    }

    public Void getHeaderValue() {
        return null;
    }

    public void setHeaderValue(Void headerValue) {
    }

    @Override
    public void setValue(Void value) {
        setHeaderValue(value);
    }

    @Override
    public Void getValue() {
        return getHeaderValue();
    }
}
