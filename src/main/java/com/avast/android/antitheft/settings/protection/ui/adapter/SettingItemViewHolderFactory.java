/*
 * Turns a RecyclerView view-type index back into a settings item type, inflates that type's row
 * layout and wraps it in the matching SettingsListAdapter holder. Every SettingsItemType must have
 * a case here, or creating a row of that type throws.
 */
package com.avast.android.antitheft.settings.protection.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.ui.widget.SettingsItemView;
import com.avast.android.at_play.R;

public class SettingItemViewHolderFactory {

    public static SettingsListAdapter.SettingsItemViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        SettingsListAdapter.SettingsItemViewHolder holder;

        // viewType is expected to be an index that fromIndex maps back to a SettingsItemType.
        switch (AbstractSettingsItem.SettingsItemType.fromIndex(viewType)) {
            case SWITCH: {
                // The switch-style types all use the default row layout and differ only in the
                // holder class that binds them.
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_default, viewGroup);
                holder = new SettingsListAdapter.BasicSwitchItem(view);
                break;
            }
            case PARENT_SWITCH: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_default, viewGroup);
                holder = new SettingsListAdapter.ParentSwitchItem(view);
                break;
            }
            case EXTRA_VALUE_SWITCH: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_default, viewGroup);
                holder = new SettingsListAdapter.ExtraValueSwitchSettingsItem(view);
                break;
            }
            case PARENT: {
                // Plain parent rows have their own layout.
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_parent, viewGroup);
                holder = new SettingsListAdapter.ParentItem(view);
                break;
            }
            case EXTRA_VALUE_PARENT_SWITCH: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_default, viewGroup);
                holder = new SettingsListAdapter.ExtraValueParentSwitchSettingsItem(view);
                break;
            }
            case HEADER: {
                // Both header kinds use the same HeaderItem holder but inflate different layouts.
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_header, viewGroup);
                holder = new SettingsListAdapter.HeaderItem(view);
                break;
            }
            case SIMPLE_HEADER: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_simple_header, viewGroup);
                holder = new SettingsListAdapter.HeaderItem(view);
                break;
            }
            case SEEKBAR: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_slider, viewGroup);
                holder = new SettingsListAdapter.SeekbarItem(view);
                break;
            }
            case ENABLE: {
                SettingsItemView view = (SettingsItemView) inflate(R.layout.item_settings_enable, viewGroup);
                holder = new SettingsListAdapter.EnableItem(view);
                break;
            }
            default:
                // Reached for any type without a case above, so a new item type needs a case added
                // here.
                throw new IllegalArgumentException("Unsupported itemType. Look if you support all of SettingsItemDisplayType.class");
        }

        return holder;
    }

    private static View inflate(int layoutResource, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResource, parent, false);
    }
}
