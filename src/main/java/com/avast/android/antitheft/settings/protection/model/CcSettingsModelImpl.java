/*
 * Keeps the CC configuration held in the SDK SettingsProvider in step with the user's choices. A
 * CcConfig carries a number, read back through getPin, plus two flags, and every change builds a
 * fresh CcConfig and stores it. readNumberFromUri and loadFriendContact wrap contact-provider
 * queries in Rx observables whose work starts on subscription. The first stores the picked number;
 * the second turns the stored number into a FriendContact.
 */
package com.avast.android.antitheft.settings.protection.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.sdk.antitheft.internal.utils.IOUtils;
import com.avast.android.sdk.antitheft.protection.cc.CcConfig;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CcSettingsModelImpl implements ICcSettingsModel {

    private final AvastAntiTheftApplication application;

    private final SettingsProvider settingsProvider;

    public CcSettingsModelImpl(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        this.application = application;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void setCcEnabled(boolean enabled) {
        // Enabling needs a stored, non-empty number; without one, the config is reset to an empty
        // number with both flags off, whatever enabled says. Example: with stored number 5550100
        // and enabled true, the result is (5550100, true, true); with no config and enabled true,
        // it is (empty, false, false).
        CcConfig oldConfig = settingsProvider.getCcConfig();
        CcConfig ccConfig;
        if (oldConfig != null && !TextUtils.isEmpty(oldConfig.getPin())) {
            ccConfig = new CcConfig(oldConfig.getPin(), enabled, enabled);
        } else {
            ccConfig = new CcConfig("", false, false);
        }

        settingsProvider.setCcConfig(ccConfig);
    }

    /**
     * This method is not part of ICcSettingsModel; readNumberFromUri reaches it. With no stored
     * config, both flags default to true; otherwise they are carried over, so replacing the number
     * keeps the user's flag choices.
     */
    public void setCcNumber(String number) {
        CcConfig oldConfig = settingsProvider.getCcConfig();
        CcConfig newConfig = new CcConfig(number, oldConfig == null || oldConfig.isSmsEnabled(),
                oldConfig == null || oldConfig.isCallsEnabled());
        settingsProvider.setCcConfig(newConfig);
    }

    @Override
    public Observable<Void> readNumberFromUri(final Uri uri) {
        // The query runs on subscription. With a null or empty cursor, nothing is stored and
        // subscriber.onCompleted() is not called.
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                String[] projection = {ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.DATA1};
                Cursor cursor = application.getContentResolver().query(uri, projection, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    // Only the first row is used, even when the URI matches several.
                    int columnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
                    String number = cursor.getString(columnIndex);
                    setCcNumber(number);
                    // The subscriber completes only after the number has been saved, so an
                    // observer can re-read the config in onCompleted.
                    subscriber.onCompleted();
                }

                IOUtils.closeCursors(cursor);
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<FriendContact> loadFriendContact() {
        // This observable has no subscribeOn, so the contacts query runs on whichever thread
        // subscribes unless the caller adds a scheduler.
        return Observable.create(new Observable.OnSubscribe<FriendContact>() {

            @Override
            public void call(Subscriber<? super FriendContact> subscriber) {
                CcConfig ccConfig = settingsProvider.getCcConfig();
                // With no stored config, nothing is emitted before subscriber.onCompleted().
                if (ccConfig != null) {
                    String number = ccConfig.getPin();
                    ContentResolver contentResolver = application.getContentResolver();
                    String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.HAS_PHONE_NUMBER, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI};
                    // The PhoneLookup filter URI looks contacts up by phone number. The number is
                    // URI-encoded so that characters such as plus signs or spaces stay inside one
                    // path segment.
                    Cursor cursor = contentResolver.query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), projection, null, null, null);
                    FriendContact friendContact;
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                        String displayName = cursor.getString(columnIndex);
                        int thumbUriIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_THUMBNAIL_URI);
                        String photoThumbnail = cursor.getString(thumbUriIndex);

                        friendContact = new FriendContact(number, displayName, photoThumbnail);
                    } else {
                        // With no matching contact, the number doubles as the display name and the
                        // thumbnail is empty, so a stored config always yields exactly one emitted
                        // contact.
                        friendContact = new FriendContact(number, number, "");
                    }

                    subscriber.onNext(friendContact);
                    subscriber.onCompleted();
                    // The cursor is closed only after onCompleted returns, so it stays open while
                    // the subscriber handles the contact.
                    IOUtils.closeCursors(cursor);
                } else {
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Override
    public void clearConfig() {
        // Storing null makes isCcEnabled return false, and loadFriendContact then completes
        // without emitting.
        settingsProvider.setCcConfig(null);
    }

    @Override
    public boolean isCcEnabled() {
        CcConfig ccConfig = settingsProvider.getCcConfig();
        // The result reflects CcConfig.isEnabled rather than either flag passed to the
        // constructor; a missing config counts as disabled.
        return ccConfig != null && ccConfig.isEnabled();
    }
}
