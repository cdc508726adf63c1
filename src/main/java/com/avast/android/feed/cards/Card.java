/*
 * Contract that every feed card meets. On top of the resource loading from ResourceLoadable, it
 * covers layout choice, binding into a RecyclerView holder, condition checks, identity, weight,
 * analytics and an optional action. In this package, placeholder and unknown cards answer a zero
 * layout and a null holder class.
 */
package com.avast.android.feed.cards;

import android.support.v7.widget.RecyclerView;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.tracking.Analytics;

import java.util.List;

public interface Card extends ResourceLoadable {

    void onDetermineLayout();

    /**
     * asyncLoad is passed on to the text and image setup helpers during binding.
     */
    void injectContent(RecyclerView.ViewHolder viewHolder, boolean asyncLoad);

    boolean evaluateCondition();

    boolean hasCondition();

    boolean isAdvertisement();

    boolean isPlaceholder();

    boolean isUnknown();

    /**
     * Returns the card's id.
     *
     * @return card's id
     */
    int getId();

    String getAnalyticsId();

    int getWeight();

    int getLayout();

    Class<? extends RecyclerView.ViewHolder> getViewHolderClass();

    String getError();

    String getAdNetworkUsed();

    int getViewTypeCode();

    List<CardCondition> getConditions();

    Analytics getAnalytics();

    void setAnalytics(Analytics analytics);

    boolean hasAction();

    CardAction getAction();
}
