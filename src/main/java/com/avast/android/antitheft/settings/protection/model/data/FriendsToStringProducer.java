/*
 * Emits a one-line summary of the selected friends to each subscriber of an Observable built on
 * it. Each subscription reads the friends list from the model again. An empty or null list gives
 * the "none selected" string; otherwise up to two names are joined by a separator, and an ellipsis
 * follows when more exist. Only onNext is sent, on the thread that subscribes.
 */
package com.avast.android.antitheft.settings.protection.model.data;

import android.content.Context;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.model.IFriendsModel;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class FriendsToStringProducer implements Observable.OnSubscribe<String> {
    private IFriendsModel model;
    private Context context;

    public FriendsToStringProducer(IFriendsModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        produceSummary(subscriber);
    }

    public void produceSummary(Subscriber<? super String> subscriber) {
        List<FriendContact> list = model.getFriends();
        if (list == null || list.isEmpty()) {
            subscriber.onNext(context.getString(R.string.no_friends_selected));
        } else {
            // Sorts the list returned by the model in place, by name and then by number, so the
            // names shown are the first two alphabetically.
            Collections.sort(list);
            // Only the first two names are shown, the rest is replaced by an ellipsis
            String string = Joiner.on(context.getString(R.string.list_separator))
                    .join(Iterables.transform(Iterables.limit(list, 2), new Function<FriendContact, String>() {
                        @Override
                        public String apply(FriendContact friendContact) {
                            return friendContact.getName();
                        }
                    }));
            // For Ann, Bob and Cy the text is Ann, the separator, Bob and then the ellipsis
            // string; with exactly two friends no ellipsis is added.
            subscriber.onNext(list.size() > 2 ? string + context.getString(R.string.list_ellipsis) : string);
        }
    }
}
