/*
 * Declares the calls a screen with one switch and one chosen contact offers its presenter: setting
 * the switch state, showing the contact, and showing a message given as a string resource.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

public interface ICcSettingsView extends IHasContext, ISetsHomeAsUp {
    void setSwitchChecked(boolean checked);

    void showContact(FriendContact contact);

    void showMessageRes(int stringRes);
}
