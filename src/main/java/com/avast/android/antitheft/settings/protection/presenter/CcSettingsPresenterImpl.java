/*
 * Runs the settings page for one friend contact and its on/off switch, both kept in
 * ICcSettingsModel. The contact is chosen with the system contact picker, started through
 * MortarActivityOwner; the result returns in onActivityResult, the model stores it, and the page
 * reloads. loadContact reads the switch state directly and reads the contact through an Rx
 * observable delivered on the main thread. The listeners set in onLoad and the contact
 * subscription are released in onExitScope.
 */
package com.avast.android.antitheft.settings.protection.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.model.ICcSettingsModel;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.antitheft.settings.protection.view.ICcSettingsView;
import com.avast.android.mortarviewpresenter.mortar.ScreenPresenter;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CcSettingsPresenterImpl extends ScreenPresenter<ICcSettingsView>
        implements MortarActivityOwner.ActivityResultListener, MortarActivityOwner.ResumeListener {

    private final ICcSettingsModel model;

    private MortarActivityOwner activityOwner;
    private FriendContact selectedContact;
    /**
     * Latest load subscription. Each loadContact replaces it, and onExitScope unsubscribes the one
     * held here.
     */
    private Subscription contactSubscription;

    public CcSettingsPresenterImpl(ICcSettingsModel model, MortarActivityOwner activityOwner) {
        this.model = model;
        this.activityOwner = activityOwner;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        getView().setHomeAsUpState(HomeAsUpIndicatorState.BACK);
        activityOwner.setActivityResultListener(this);
        activityOwner.setResumeListener(this);
        loadContact();
    }

    @Override
    protected void onExitScope() {
        activityOwner.removeActivityResultListener(this);
        activityOwner.removeResumeListener(this);
        if (contactSubscription != null) {
            contactSubscription.unsubscribe();
        }
        super.onExitScope();
    }

    @Override
    protected int getScreenTitle() {
        return R.string.cc_settings_title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every RESULT_OK that reaches this listener is treated as a contact pick, because the
        // request code is not read. A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            saveContact(data.getData());
        }
    }

    public void pickContact() {
        // ACTION_PICK with the phone content type lets the user choose a phone entry; the data URI
        // it returns is what saveContact passes to the model.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

        activityOwner.startActivityForResult(intent, 102);
    }

    @SuppressLint("WrongConstant")
    private void loadContact() {
        getView().setSwitchChecked(model.isCcEnabled());
        // Cleared first, so a load that emits nothing leaves it null and the page shows the
        // no-contact state.
        selectedContact = null;
        contactSubscription = model.loadFriendContact()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FriendContact>() {
                    @Override
                    public void onCompleted() {
                        // The view may be gone by the time the main-thread completion runs.
                        if (getView() == null) {
                            return;
                        }
                        // Passes message index 0 when no contact arrived and 1 when one did. The
                        // message and contact are applied only on completion, so the last onNext
                        // wins.
                        getView().showMessageRes(selectedContact == null ? 0 : 1);
                        getView().showContact(selectedContact);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(FriendContact friendContact) {
                        selectedContact = friendContact;
                    }
                });
    }

    private void saveContact(Uri uri) {
        model.readNumberFromUri(uri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // Reloads only after the number is read, and only while the screen is
                        // shown (onLoad reloads it otherwise). A failure leaves the screen as it was.
                        if (getView() != null) {
                            loadContact();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }
                });
    }

    /**
     * Reloads after clearConfig so the page shows whatever the model now holds.
     */
    public void removeContact() {
        model.clearConfig();
        loadContact();
    }

    /**
     * Writes only on an actual change, so setting the current value again neither saves nor
     * reloads.
     */
    public void setCcEnabled(boolean value) {
        if (model.isCcEnabled() != value) {
            model.setCcEnabled(value);
            loadContact();
        }
    }

    @Override
    public void onResume() {
    }
}
