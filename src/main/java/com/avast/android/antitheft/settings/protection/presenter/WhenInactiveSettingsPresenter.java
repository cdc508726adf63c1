package com.avast.android.antitheft.settings.protection.presenter;

import android.content.res.Resources;
import android.os.Bundle;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BasicSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SeekbarSettingsItem;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Detail screen for locking after a period of inactivity. The model stores the interval in
 * milliseconds, while the seekbar works in whole days.
 */
public class WhenInactiveSettingsPresenter extends AbstractSettingsScreenWithHeaderPresenter {

    /**
     * Integer counterpart of the Long DAYS_CONVERTER in OtherLockingMethodsPresenterImpl: it takes
     * a day count that has already been converted. A null value throws NullPointerException on
     * unboxing.
     */
    public static final IExtraValueConverter<Integer> DAYS_CONVERTER = new IExtraValueConverter<Integer>() {
        @Override
        public String convert(Resources resources, Integer value) {
            return "" + value + " " + resources.getQuantityString(R.plurals.days, value);
        }
    };
    /**
     * The list is built before the constructor assigns model, so the items read the model only
     * inside their methods.
     */
    private final List<AbstractSettingsItem> settingsItems = ImmutableList.of(
            new SeekbarSettingsItem(com.avast.android.antitheft.R.string.idle_days_interval_title, 0) {
                @Override
                public Integer getValue() {
                    return getIdleDays();
                }

                public Integer getIdleDays() {
                    // The division truncates, so an interval that is not a whole number of days
                    // rounds down. For example, 129,600,000 ms (a day and a half) shows as 1, and
                    // anything under 86,400,000 ms shows as 0.
                    return (int) (model.getIdleInterval() / (24 * 60 * 60 * 1000));
                }

                @Override
                public void setValue(Integer value) {
                    model.setIdleInterval(value * 24L * 60 * 60 * 1000);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }

                @Override
                public IExtraValueConverter getConverter() {
                    return DAYS_CONVERTER;
                }

                @Override
                public int getMaxProgress() {
                    return 30;
                }
            },
            new BasicSwitchSettingsItem(com.avast.android.antitheft.R.string.send_mail_title, 0) {
                @Override
                public Boolean getValue() {
                    return getSendMailWhenIdle();
                }

                public Boolean getSendMailWhenIdle() {
                    return model.isSendMailWhenIdle();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setSendMailWhenIdle(value);
                }

                // Re-reads the header flag on each call, so it tracks the header only after the
                // view refreshes.
                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            },
            new BasicSwitchSettingsItem(com.avast.android.antitheft.R.string.send_location_title, 0) {
                @Override
                public Boolean getValue() {
                    return getSendLocationWhenIdle();
                }

                public Boolean getSendLocationWhenIdle() {
                    return model.isSendLocationWhenIdle();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setSendLocationWhenIdle(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            },
            new BasicSwitchSettingsItem(com.avast.android.antitheft.R.string.backup_personal_data_title,
                    com.avast.android.antitheft.R.string.backup_personal_data_subtitle) {
                @Override
                public Boolean getValue() {
                    return getBackupPersonalDataWhenIdle();
                }

                public Boolean getBackupPersonalDataWhenIdle() {
                    return model.isBackupPersonalDataWhenIdle();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setBackupPersonalDataWhenIdle(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            },
            new BasicSwitchSettingsItem(com.avast.android.antitheft.R.string.backup_images_title,
                    com.avast.android.antitheft.R.string.backup_images_subtitle) {
                @Override
                public Boolean getValue() {
                    return getBackupPhotosWhenIdle();
                }

                public Boolean getBackupPhotosWhenIdle() {
                    return model.isBackupPhotosWhenIdle();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setBackupPhotosWhenIdle(value);
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            }
    );

    private final HeaderItem headerItem = new HeaderItem(com.avast.android.antitheft.R.string.lock_when_inactive_detail_subtitle) {

        @Override
        public boolean isChecked() {
            return model.isLockWhenIdle();
        }

        // The flag is written before refresh(), so every item's isEnabled is re-evaluated against
        // the new value.
        @Override
        public void setChecked(boolean checked) {
            model.setLockWhenIdle(checked);
            refresh();
        }
    };

    /**
     * Assigned in the constructor after the field initializers have run; the items and header must
     * not read it while they are being built.
     */
    private IProtectionSettingsModel model;

    public WhenInactiveSettingsPresenter(IProtectionSettingsModel model, ProtectionSettingsScreens screen) {
        super(screen);
        this.model = model;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
    }

    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return settingsItems;
    }

    @Override
    public HeaderItem getHeaderItem() {
        return headerItem;
    }
}
