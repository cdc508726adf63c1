/*
 * Declares what the friend list offers its presenter: a title, the contact list, per-row refresh,
 * showing and hiding the add button, text messages, and mapping list positions back to contacts.
 */
package com.avast.android.antitheft.settings.protection.view;

import com.avast.android.antitheft.settings.protection.model.data.FriendContact;
import com.avast.android.mortarviewpresenter.mortar.IHasContext;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.ISetsHomeAsUp;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface IFriendsListView extends IHasContext, ISetsHomeAsUp {

    void setTitle(int titleRes);

    void setContacts(List<FriendContact> friends);

    /**
     * Positions are list indices of the rows to redraw.
     */
    void refreshItems(Set<Integer> positions);

    void showAddButton();

    void hideAddButton();

    void showMessage(String message);

    Collection<FriendContact> getContactsForPositions(Collection<Integer> positions);

}
