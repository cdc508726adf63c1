/*
 * Builds the fixed list of "when lost" protection settings rows and pushes it to the view whenever
 * the screen is refreshed, logging a screen view each time. The list is created once in the
 * constructor. Most rows are anonymous switch items that read and write one flag on the protection
 * settings model at call time, so the view always sees live model values rather than a snapshot.
 * The forward-calls row takes its switch state from whether CC is configured and shows the friend
 * contact's name loaded from the CC settings model. Tapping that row asks the parent protection
 * presenter to open the CC settings screen.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.ExtraValue;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.model.data.IExtraValueConverter;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.BasicSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentExtraValueSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.SimpleHeaderSettingsItem;
import com.avast.android.tracking.Tracker;
import com.google.common.collect.ImmutableList;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class WhenLostSettingsPresenterImpl extends AbstractSettingsScreenPresenter {

    /**
     * Immutable, and its order is the display order: the header, then the location, siren and
     * theftie switches, the forward-calls row, the two parent rows, and the two backup switches.
     * The same instance is handed to the view on every refresh.
     */
    private final List<AbstractSettingsItem> settingsItems;
    /**
     * Parent presenter that handles navigation to other protection sub-screens; here only the
     * forward-calls row uses it.
     */
    private ProtectionSettingsPresenterImpl protectionPresenter;
    private IProtectionSettingsModel protectionSettingsModel;
    /**
     * Source of the friend contact whose name is shown on the forward-calls row.
     */
    private ICcSettingsModel ccSettingsModel;
    private Tracker tracker;

    public WhenLostSettingsPresenterImpl(ProtectionSettingsPresenterImpl protectionPresenter, IProtectionSettingsModel protectionSettingsModel, ICcSettingsModel ccSettingsModel, Tracker tracker) {
        this.protectionPresenter = protectionPresenter;
        this.protectionSettingsModel = protectionSettingsModel;
        this.ccSettingsModel = ccSettingsModel;
        this.tracker = tracker;

        // Guava's ImmutableList.of rejects null elements and any later modification. Adding or
        // reordering rows means editing this call.
        settingsItems = ImmutableList.of(
                new SimpleHeaderSettingsItem(R.string.when_lost_section_header),
                new BasicSwitchSettingsItem(R.string.send_location_when_lost, 0) {

                    // Delegates to getSwitchValue, so the adapter and the switch read the same
                    // model flag.
                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        // Reads the model on every call, so a change made elsewhere shows up on
                        // the next bind.
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isGpsEnabled();
                    }

                    @Override
                    public void setValue(Boolean value) {
                        // Writes straight through to the model; this item keeps no local copy of
                        // the value.
                        WhenLostSettingsPresenterImpl.this.protectionSettingsModel.setGpsEnabled(value);
                    }
                },
                new BasicSwitchSettingsItem(R.string.start_siren_when_lost, 0) {

                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isLoudAlarm();
                    }

                    @Override
                    public void setValue(Boolean value) {
                        WhenLostSettingsPresenterImpl.this.protectionSettingsModel.setLoudAlarm(value);
                    }
                },
                new BasicSwitchSettingsItem(R.string.take_theftie_when_lost, 0) {

                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isTheftieEnabled();
                    }

                    @Override
                    public void setValue(Boolean value) {
                        WhenLostSettingsPresenterImpl.this.protectionSettingsModel.setTheftieEnabled(value);
                    }
                },
                new ParentExtraValueSwitchSettingsItem(R.string.forward_calls_and_sms_title, R.string.forward_calls_and_sms_subtitle) {

                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        // The switch reflects whether call and SMS forwarding has been set up, not
                        // a separately stored toggle.
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isCcConfigured();
                    }

                    @Override
                    public void setValue(Boolean value) {
                    }

                    @Override
                    public Observable<ExtraValue> getExtraValues() {
                        // Each FriendContact emitted by the model becomes one ExtraValue built
                        // from the contact's name and rendered with the text converter. How many
                        // values arrive, and when, depends on the model's observable.
                        return WhenLostSettingsPresenterImpl.this.ccSettingsModel.loadFriendContact().map(new Func1<FriendContact, ExtraValue>() {
                            @Override
                            public ExtraValue call(FriendContact friendContact) {
                                return new ExtraValue<>(friendContact.getName(), IExtraValueConverter.TEXT_CONVERTER);
                            }
                        });
                    }

                    @Override
                    public void onParentClick() {
                        // Navigation goes through the parent presenter so that it can swap in the
                        // CC settings sub-screen.
                        WhenLostSettingsPresenterImpl.this.protectionPresenter.openScreen(ProtectionSettingsScreens.CC_SETTINGS);
                    }
                },
                new ParentSettingsItem(R.string.record_audio_and_screen_title) {
                    @Override
                    public void onParentClick() {
                    }
                },
                new ParentSettingsItem(R.string.encrypt_personal_data_title) {
                    @Override
                    public void onParentClick() {
                    }
                },
                new BasicSwitchSettingsItem(R.string.backup_personal_data_title, R.string.backup_personal_data_subtitle) {
                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isBackupPersonalDataWhenLost();
                    }

                    @Override
                    public void setValue(Boolean value) {
                        WhenLostSettingsPresenterImpl.this.protectionSettingsModel.setBackupPersonalDataWhenLost(value);
                    }
                },
                new BasicSwitchSettingsItem(R.string.backup_images_title, R.string.backup_images_subtitle) {
                    @Override
                    public Boolean getValue() {
                        return getSwitchValue();
                    }

                    public Boolean getSwitchValue() {
                        return WhenLostSettingsPresenterImpl.this.protectionSettingsModel.isBackupImagesWhenLost();
                    }

                    @Override
                    public void setValue(Boolean value) {
                        WhenLostSettingsPresenterImpl.this.protectionSettingsModel.setBackupImagesWhenLost(value);
                    }
                }
        );
    }

    /**
     * Sets the item list on the view, then records the screen view for tracking.
     */
    @Override
    public void refresh() {
        getView().setItems(getSettingsItems());
        tracker.trackScreen("protection_settings/when_lost");
    }

    @Override
    protected int getScreenTitle() {
        // The title comes from the WHEN_LOST screen entry, so it stays consistent with the screen
        // enum.
        return ProtectionSettingsScreens.WHEN_LOST.getTitleRes();
    }

    @Override
    public List<AbstractSettingsItem> getSettingsItems() {
        return settingsItems;
    }
}
