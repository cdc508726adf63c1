package com.avast.android.antitheft.settings.protection.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.avast.android.antitheft.settings.protection.model.data.ExtraValue;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BluetoothGuardItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ExtraValueSwitchItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.IParentItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SeekbarSettingsItem;
import com.avast.android.antitheft.settings.protection.ui.widget.LabelSeekBar;
import com.avast.android.antitheft.settings.protection.ui.widget.SettingsItemView;
import com.avast.android.at_play.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Rows of a settings list. The view type of a row is the index of its item's type, so that
 * SettingItemViewHolderFactory picks the holder and layout for it. Switches and sliders write
 * their item's value as the user changes them.
 */
public class SettingsListAdapter extends RecyclerView.Adapter<SettingsListAdapter.SettingsItemViewHolder> {

    private List<AbstractSettingsItem> items = new ArrayList<>();

    public void setItems(List<AbstractSettingsItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().getIndex();
    }

    @Override
    public SettingsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SettingItemViewHolderFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(SettingsItemViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(SettingsItemViewHolder holder) {
        holder.unsubscribe();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Title and subtitle of a row. The subtitle may come late (from a background query), so it is
     * shown on the main thread, and hidden while empty.
     */
    public static class SettingsItemViewHolder extends RecyclerView.ViewHolder {

        protected final TextView title;

        protected final TextView subtitle;

        private Subscription subtitleSubscription;

        public SettingsItemViewHolder(SettingsItemView itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.item_title);
            subtitle = (TextView) itemView.findViewById(R.id.item_subtitle);
        }

        protected Context getContext() {
            return itemView.getContext();
        }

        public void bind(AbstractSettingsItem item) {
            unsubscribe();
            itemView.setEnabled(item.isEnabled());
            title.setText(item.formatTitle(getContext()));
            title.setEnabled(item.isEnabled());
            if (subtitle != null) {
                subtitle.setVisibility(View.GONE);
                subtitleSubscription = item.formatSubtitle(getContext())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String text) {
                                subtitle.setText(text);
                                subtitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                            }
                        });
            }
        }

        void unsubscribe() {
            if (subtitleSubscription != null) {
                subtitleSubscription.unsubscribe();
                subtitleSubscription = null;
            }
        }
    }

    public static class BasicSwitchItem extends SettingsItemViewHolder {

        protected final SwitchCompat itemSwitch;

        public BasicSwitchItem(SettingsItemView itemView) {
            super(itemView);
            itemSwitch = (SwitchCompat) itemView.findViewById(R.id.item_switch);
        }

        @Override
        public void bind(final AbstractSettingsItem item) {
            super.bind(item);
            itemSwitch.setOnCheckedChangeListener(null);
            itemSwitch.setChecked(Boolean.TRUE.equals(item.getValue()));
            itemSwitch.setEnabled(item.isEnabled());
            itemSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setValue(isChecked);
                }
            });
            // A tap on the row toggles the switch.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemSwitch.toggle();
                }
            });
        }
    }

    /**
     * The switch sets the value, a tap on the row opens the item's own screen.
     */
    public static class ParentSwitchItem extends BasicSwitchItem {

        public ParentSwitchItem(SettingsItemView itemView) {
            super(itemView);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            bindParentClick(itemView, item);
        }
    }

    /**
     * A switch with the item's extra values shown below the title.
     */
    public static class ExtraValueSwitchSettingsItem extends BasicSwitchItem {

        private Subscription extraValueSubscription;

        public ExtraValueSwitchSettingsItem(SettingsItemView itemView) {
            super(itemView);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            bindExtraValues(this, (ExtraValueSwitchItem) item);
        }

        @Override
        void unsubscribe() {
            super.unsubscribe();
            if (extraValueSubscription != null) {
                extraValueSubscription.unsubscribe();
                extraValueSubscription = null;
            }
        }
    }

    public static class ExtraValueParentSwitchSettingsItem extends ExtraValueSwitchSettingsItem {

        public ExtraValueParentSwitchSettingsItem(SettingsItemView itemView) {
            super(itemView);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            bindParentClick(itemView, item);
        }
    }

    public static class ParentItem extends SettingsItemViewHolder {

        public ParentItem(SettingsItemView itemView) {
            super(itemView);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            bindParentClick(itemView, item);
        }
    }

    public static class HeaderItem extends SettingsItemViewHolder {

        public HeaderItem(SettingsItemView itemView) {
            super(itemView);
        }
    }

    /**
     * A slider whose label shows the value through the item's converter.
     */
    public static class SeekbarItem extends SettingsItemViewHolder {

        private final LabelSeekBar seekBar;

        public SeekbarItem(SettingsItemView itemView) {
            super(itemView);
            seekBar = (LabelSeekBar) itemView.findViewById(R.id.item_slider);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            final SeekbarSettingsItem seekbarItem = (SeekbarSettingsItem) item;
            seekBar.setListener(null);
            seekBar.setMax(seekbarItem.getMaxProgress());
            seekBar.setValueConverter(seekbarItem.getConverter());
            seekBar.setValue(seekbarItem.getValue());
            seekBar.setEnabled(seekbarItem.isEnabled());
            seekBar.setListener(new LabelSeekBar.IProgressChangeListener() {
                @Override
                public void onValueChanged(int value) {
                    seekbarItem.setValue(value);
                }
            });
        }
    }

    /**
     * A device row of the Bluetooth guard: a tap starts guarding with it (or stops), the subtitle
     * tells its state.
     */
    public static class EnableItem extends SettingsItemViewHolder {

        private final View progress;

        private final TextView state;

        public EnableItem(SettingsItemView itemView) {
            super(itemView);
            progress = itemView.findViewById(R.id.item_progress);
            state = (TextView) itemView.findViewById(R.id.item_state);
        }

        @Override
        public void bind(AbstractSettingsItem item) {
            super.bind(item);
            final BluetoothGuardItem guardItem = (BluetoothGuardItem) item;
            progress.setVisibility(BluetoothGuardItem.State.ENABLING.equals(guardItem.getState()) ? View.VISIBLE : View.GONE);
            state.setText(BluetoothGuardItem.State.ENABLED.equals(guardItem.getState())
                    ? R.string.paired_device_guarding : R.string.paired_device_paired);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guardItem.isEnabled()) {
                        guardItem.requestEnable();
                    }
                }
            });
        }
    }

    private static void bindParentClick(View row, final AbstractSettingsItem item) {
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isEnabled()) {
                    ((IParentItem) item).onParentClick();
                }
            }
        });
    }

    private static void bindExtraValues(final ExtraValueSwitchSettingsItem holder, ExtraValueSwitchItem item) {
        final TextView extraValue = (TextView) holder.itemView.findViewById(R.id.item_extra_value);
        extraValue.setText("");
        holder.extraValueSubscription = item.getExtraValues()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ExtraValue>() {
                    @Override
                    public void call(ExtraValue value) {
                        extraValue.setText(value.format(holder.getContext().getResources()));
                    }
                });
    }
}
