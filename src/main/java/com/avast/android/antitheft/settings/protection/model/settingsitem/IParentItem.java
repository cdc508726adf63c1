/*
 * Callback for rows that react to a click on the parent row.
 */
package com.avast.android.antitheft.settings.protection.model.settingsitem;

public interface IParentItem {
    void onParentClick();
}
