/*
 * Declares how the friend list presenter and the friends model are constructed. Each method
 * returns a new object on every call, and the component wraps the results in DoubleCheck so that
 * it keeps one of each.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.base.activity.ActionModeOwner;
import com.avast.android.antitheft.settings.protection.model.FriendListModelImpl;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.avast.android.antitheft.settings.protection.presenter.FriendListPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.sdk.antitheft.AntiTheft;

import dagger.Provides;

@dagger.Module
public class FriendListModule {

    /**
     * Receives the model from the component's cached provider, so the presenter shares that model
     * with anything else the component injects.
     */
    @Provides
    public FriendListPresenterImpl provideFriendListPresenter(final MortarActivityOwner activity,
                                                    final IFriendsModel model, final ActionModeOwner actionModeOwner) {
        return new FriendListPresenterImpl(activity, model, actionModeOwner);
    }

    /**
     * Builds the model from the application and AntiTheft passed in by the component.
     */
    @Provides
    public IFriendsModel provideFriendsModel(final AvastAntiTheftApplication application, final AntiTheft antiTheft) {
        return new FriendListModelImpl(application, antiTheft);
    }
}
