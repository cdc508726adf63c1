/*
 * Declares the CC settings operations: toggling and querying the feature, importing a number from
 * a contact URI, loading the stored contact and clearing it.
 */
package com.avast.android.antitheft.settings.protection.model;

import android.net.Uri;

import com.avast.android.antitheft.settings.protection.model.data.FriendContact;

import rx.Observable;

public interface ICcSettingsModel {
    
    void setCcEnabled(boolean enabled);

    Observable<Void> readNumberFromUri(Uri uri);

    Observable<FriendContact> loadFriendContact();

    void clearConfig();

    boolean isCcEnabled();
}
