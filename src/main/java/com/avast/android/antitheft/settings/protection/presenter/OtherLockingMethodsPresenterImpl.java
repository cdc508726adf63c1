package com.avast.android.antitheft.settings.protection.presenter;

import android.content.res.Resources;
import android.os.Bundle;

import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.ExtraValue;
import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentExtraValueSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment;
import com.avast.android.at_play.R;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import rx.Observable;

/**
 * Lists the alternative lock triggers. Each row has a switch plus a parent click that opens the
 * matching detail screen. Unlike the detail screens, this one has no header item and supplies its
 * own title.
 */
public class OtherLockingMethodsPresenterImpl extends AbstractSettingsScreenPresenter {

    /**
     * Formats an idle interval given in milliseconds as whole days, with the plural form of the
     * unit chosen from the day count.
     */
    public static final IExtraValueConverter <Long> DAYS_CONVERTER = new IExtraValueConverter<Long>() {
        @Override
        public String convert(Resources resources, Long value) {
            return toDays(value) + " " + resources.getQuantityString(R.plurals.days, toDays(value));
        }

        // 24 * 60 * 60 * 1000 = 86,400,000 ms per day, which fits in an int. The division
        // truncates: 172,800,000 gives 2, 129,600,000 (a day and a half) gives 1, and anything
        // under 86,400,000 gives 0.
        public int toDays(long value) {
            return (int) (value / (24 * 60 * 60 * 1000));
        }
    };
    /**
     * Raw List; getSettingsItems hands it out as List<AbstractSettingsItem> without a check on the
     * element type.
     */
    private final List settingsItems = ImmutableList.of(
            new ParentExtraValueSwitchSettingsItem(com.avast.android.antitheft.R.string.when_inactive_title,
                    com.avast.android.antitheft.R.string.when_inactive_subtitle) {
                @Override
                public Boolean getValue() {
                    return getLockWhenIdle();
                }

                // Opens the when-inactive detail screen. The switch here and the header there
                // write the same model flag.
                @Override
                public void onParentClick() {
                    openScreen(ProtectionSettingsScreens.WHEN_INACTIVE);
                }

                public Boolean getLockWhenIdle() {
                    return model.isLockWhenIdle();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setLockWhenIdle(value);
                }

                // The summary beside the switch is the idle interval from the model, rendered in
                // whole days by DAYS_CONVERTER above.
                @Override
                public Observable<ExtraValue> getExtraValues() {
                    return Observable.just(new ExtraValue(model.getIdleInterval(), DAYS_CONVERTER));
                }
            },
            new ParentExtraValueSwitchSettingsItem(com.avast.android.antitheft.R.string.when_low_battery_title,
                    com.avast.android.antitheft.R.string.when_low_battery_subtitle) {
                @Override
                public Boolean getValue() {
                    return getLockOnLowBattery();
                }

                @Override
                public void onParentClick() {
                    // Opens the low-battery detail screen, whose header writes the same flag as
                    // this switch.
                    openScreen(ProtectionSettingsScreens.ON_LOW_BATTERY);
                }

                public Boolean getLockOnLowBattery() {
                    return model.isLockOnLowBattery();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setLockOnLowBattery(value);
                }

                // Same lock counter and PERCENT_CONVERTER as the seekbar on the low-battery
                // screen.
                @Override
                public Observable<ExtraValue> getExtraValues() {
                    return Observable.just(new ExtraValue(model.getLockCounter(), IExtraValueConverter.PERCENT_CONVERTER));
                }
            },
            new ParentSwitchSettingsItem(com.avast.android.antitheft.R.string.paired_devices_title,
                    com.avast.android.antitheft.R.string.paired_devices_subtitle) {
                @Override
                public Boolean getValue() {
                    return getPairedDevices();
                }

                public Boolean getPairedDevices() {
                    return model.isBluetoothGuardEnabled();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setBluetoothGuardEnabled(value);
                }

                @Override
                public void onParentClick() {
                    openScreen(ProtectionSettingsScreens.BLUETOOTH_GUARD);
                }
            },
            new ParentSwitchSettingsItem(com.avast.android.antitheft.R.string.geofencing_title,
                    com.avast.android.antitheft.R.string.geofencing_subtitle) {
                @Override
                public Boolean getValue() {
                    return getGeofencing();
                }

                public Boolean getGeofencing() {
                    return false;
                }

                @Override
                public void setValue(Boolean value) {

                }

                @Override
                public void onParentClick() {

                }
            });


    private IProtectionSettingsModel model;

    private FragmentManagerWrapper fragmentManager;

    public OtherLockingMethodsPresenterImpl(IProtectionSettingsModel model, FragmentManagerWrapper fragmentManager) {
        this.model = model;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
    }

    @Override
    protected int getScreenTitle() {
        return com.avast.android.antitheft.R.string.other_locking_methods_screen_title;
    }

    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return settingsItems;
    }


    /**
     * Marks the screen in the view first, then swaps in a fragment tagged with the enum name. It
     * always uses ProtectionSettingsSubScreenFragment, with no branch on the screen type and no
     * special case for CC_SETTINGS.
     */
    public void openScreen(ProtectionSettingsScreens screen) {
        getView().showScreen(screen);
        fragmentManager.replaceFragment(ProtectionSettingsSubScreenFragment.newInstance(screen), screen.name(), true, true);
    }
}
