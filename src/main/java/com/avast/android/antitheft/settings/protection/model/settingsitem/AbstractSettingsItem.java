/*
 * Base model for a settings row: its row type, title and subtitle resource ids, an enabled flag,
 * and a typed value that subclasses store. Titles and subtitles come from string resources
 * formatted with the given arguments. When an id is 0, the overridable getTitle and getSubtitle
 * supply the text instead. The subtitle is always delivered as an Observable.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

import android.content.Context;

import rx.Observable;

public abstract class AbstractSettingsItem<T> {
    private SettingsItemType type;
    private int titleRes;
    private int subtitleRes;
    /**
     * Starts true and has no setter here; subclasses change it by overriding isEnabled.
     */
    private boolean enabled;

    public AbstractSettingsItem(SettingsItemType type, int titleRes, int subtitleRes) {
        this.type = type;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.enabled = true;
    }

    public SettingsItemType getType() {
        return type;
    }

    public void setType(SettingsItemType type) {
        this.type = type;
    }

    public int getTitleRes() {
        // -1 marks a title with no resource, and asking for it throws.
        if (titleRes == -1) {
            throw new RuntimeException("Invalid resource value. You should rather call the AbstractSettingItem.getItemTitle() method.");
        }
        return titleRes;
    }

    public String getTitle(Context context) {
        return "";
    }

    public int getSubtitleRes() {
        if (subtitleRes == -1) {
            throw new RuntimeException("Invalid resource value. You should rather call the AbstractSettingItem.getItemSubtitle() method.");
        }
        return subtitleRes;
    }

    protected Observable<String> getSubtitle(Context context) {
        return Observable.just("");
    }

    /**
     * A titleRes of 0 selects getTitle, which returns an empty string unless overridden. Any other
     * id is formatted with params, and an id of -1 reaches getTitleRes and throws.
     */
    public String formatTitle(Context context, Object... params) {
        return titleRes == 0 ? getTitle(context) : context.getString(getTitleRes(), params);
    }

    public Observable<String> formatSubtitle(Context context, Object... params) {
        // Makes the same choice as formatTitle: 0 defers to getSubtitle, and any other id is
        // formatted and wrapped with Observable.just.
        return subtitleRes == 0 ? getSubtitle(context) : Observable.just(context.getString(getSubtitleRes(), params));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public abstract void setValue(T value);

    public abstract T getValue();

    public enum SettingsItemType {
        SWITCH,
        PARENT_SWITCH,
        EXTRA_VALUE_SWITCH,
        EXTRA_VALUE_PARENT_SWITCH,
        HEADER,
        SIMPLE_HEADER,
        PARENT,
        SEEKBAR,
        ENABLE;

        /**
         * The index is the ordinal, so reordering or inserting constants changes the numbers.
         * fromIndex reverses it and throws ArrayIndexOutOfBoundsException outside 0..8.
         */
        public int getIndex() {
            return ordinal();
        }

        public static SettingsItemType fromIndex(int index) {
            return SettingsItemType.values()[index];
        }
    }
}
