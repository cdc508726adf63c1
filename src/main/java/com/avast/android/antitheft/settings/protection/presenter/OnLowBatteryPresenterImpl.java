package com.avast.android.antitheft.settings.protection.presenter;

import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BasicSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SeekbarSettingsItem;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Detail screen for locking on low battery. The header switch turns the feature on or off, and
 * every item below it is enabled only while that switch is checked.
 */
public class OnLowBatteryPresenterImpl extends AbstractSettingsScreenWithHeaderPresenter {

    /**
     * Field initializers run before the constructor assigns model. The anonymous items must
     * therefore reach model and headerItem only from their methods, which run when the view
     * queries them, never while the list is being built.
     */
    private final List<AbstractSettingsItem> settingsItems = ImmutableList.of(
            new SeekbarSettingsItem(R.string.battery_level_title, 0) {
                @Override
                public Integer getValue() {
                    return getLockCounterValue();
                }

                public Integer getLockCounterValue() {
                    return model.getLockCounter();
                }

                @Override
                public void setValue(Integer value) {
                    model.setLockCounter(value);
                }

                // This re-reads the header state from the model on every call. The item follows
                // the header only after the view asks again.
                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }

                @Override
                public IExtraValueConverter getConverter() {
                    return IExtraValueConverter.PERCENT_CONVERTER;
                }

                @Override
                public int getMaxProgress() {
                    return 100;
                }
            },
            new BasicSwitchSettingsItem(R.string.send_location_title, 0) {
                @Override
                public Boolean getValue() {
                    return getSendLocation();
                }

                public Boolean getSendLocation() {
                    return model.isLocationOnLowBattery();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setLocationOnLowBattery(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            },
            new BasicSwitchSettingsItem(R.string.backup_personal_data_title, R.string.backup_personal_data_subtitle) {
                @Override
                public Boolean getValue() {
                    return getBackupPersonalData();
                }

                public Boolean getBackupPersonalData() {
                    return model.isBackupPersonalDataOnLowBattery();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setBackupPersonalDataOnLowBattery(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            },
            new BasicSwitchSettingsItem(R.string.backup_images_title, R.string.backup_images_subtitle) {
                @Override
                public Boolean getValue() {
                    return getBackupImages();
                }

                public Boolean getBackupImages() {
                    return model.isBackupPhotosOnLowBattery();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setBackupPhotosOnLowBattery(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            });

    private final HeaderItem headerItem = new HeaderItem(R.string.lock_on_low_battery_detail_subtitle) {

        @Override
        public boolean isChecked() {
            return model.isLockOnLowBattery();
        }

        // The flag is written first, then refresh() makes the view re-query each item's isEnabled.
        // Without the refresh, the items keep their old enabled state after the header is toggled.
        @Override
        public void setChecked(boolean checked) {
            model.setLockOnLowBattery(checked);
            refresh();
        }
    };

    private IProtectionSettingsModel model;

    public OnLowBatteryPresenterImpl(IProtectionSettingsModel model, ProtectionSettingsScreens screen) {
        super(screen);
        this.model = model;
    }

    /**
     * Sub-screens show a back arrow; the top-level protection settings screen uses a close icon
     * instead.
     */
    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
    }

    /**
     * The list is an ImmutableList returned as the same instance on every call, so callers cannot
     * add, remove or reorder items.
     */
    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return settingsItems;
    }

    @Override
    public HeaderItem getHeaderItem() {
        return headerItem;
    }


}
