package com.avast.android.antitheft.settings.protection.presenter;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.FriendsToStringProducer;
import com.avast.android.antitheft.settings.protection.model.settingsitem.AbstractSettingsItem;
import com.avast.android.antitheft.settings.protection.model.settingsitem.ParentSwitchSettingsItem;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment;
import com.avast.android.antitheft.settings.protection.model.settingsitem.HeaderItem;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.google.common.collect.ImmutableList;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Detail screen for the SIM-change alarm: a header switch plus one item that is enabled only while
 * the header is checked.
 */
public class OnSimChangeSettingsPresenterImpl extends AbstractSettingsScreenWithHeaderPresenter {

    private final List<AbstractSettingsItem> settingsItems = ImmutableList.of(
            new ParentSwitchSettingsItem(R.string.send_sms_to_friends_title, 0) {
                @Override
                public Boolean getValue() {
                    return getSendSmsToFriends();
                }

                public Boolean getSendSmsToFriends() {
                    return model.isNotifyFriendsOnSimChange();
                }

                @Override
                public void setValue(Boolean value) {
                    model.setNotifyFriendsOnSimChange(value);
                }

                // Opens the list of friends that get the SMS.
                @Override
                public void onParentClick() {
                    fragmentManager.replaceFragment(ProtectionSettingsSubScreenFragment.newInstance(ProtectionSettingsScreens.SMS_FRIEND_LIST),
                            ProtectionSettingsScreens.SMS_FRIEND_LIST.name(), true, true);
                }

                // The Context and friendsModel go to FriendsToStringProducer, and the text is
                // delivered through an Observable rather than returned directly.
                @Override
                public Observable<String> getSubtitle(Context resources) {
                    return Observable.create(
                            new FriendsToStringProducer(friendsModel, resources))
                            .subscribeOn(Schedulers.io());
                }

                @Override
                public boolean isEnabled() {
                    return headerItem.isChecked();
                }
            }
    );

    private final HeaderItem headerItem = new HeaderItem(R.string.lock_on_sim_change_detail_subtitle) {

        @Override
        public boolean isChecked() {
            return model.isSimChangeAlarm();
        }

        // The alarm flag is written before refresh(), so the item's isEnabled is re-evaluated
        // against the new value.
        @Override
        public void setChecked(boolean checked) {
            model.setSimChangeAlarm(checked);
            refresh();
        }
    };

    /**
     * This is assigned in the constructor, after the field initializers have run, so the item and
     * header above may touch it only from their methods.
     */
    private IProtectionSettingsModel model;

    private FragmentManagerWrapper fragmentManager;

    private IFriendsModel friendsModel;

    public OnSimChangeSettingsPresenterImpl(IProtectionSettingsModel model, FragmentManagerWrapper fragmentManager, IFriendsModel friendsModel,
                                            ProtectionSettingsScreens screen) {
        super(screen);
        this.model = model;
        this.fragmentManager = fragmentManager;
        this.friendsModel = friendsModel;
    }

    /**
     * Back arrow, as on the other protection sub-screens.
     */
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
