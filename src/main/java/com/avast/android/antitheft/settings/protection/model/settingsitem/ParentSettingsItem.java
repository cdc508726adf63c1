/*
 * Valueless PARENT row whose click behavior subclasses define. Its Void value accessors route
 * through getParentValue and setParentValue, which return null and ignore input.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public abstract class ParentSettingsItem extends AbstractSettingsItem<Void> implements IParentItem {

    public ParentSettingsItem(int titleRes) {
        // A subtitle id of 0 makes formatSubtitle fall back to getSubtitle, which is empty unless
        // overridden.
        this(titleRes, 0);
    }

    public ParentSettingsItem(int titleRes, int subtitleRes) {
        super(SettingsItemType.PARENT, titleRes, subtitleRes);
    }

    public Void getParentValue() {
        return null;
    }

    public void setParentValue(Void parentValue) {
    }

    @Override
    public abstract void onParentClick();

    @Override
    public void setValue(Void value) {
        setParentValue(value);
    }

    @Override
    public Void getValue() {
        return getParentValue();
    }
}
