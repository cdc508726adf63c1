/*
 * Supplies three singleton arrays naming the classes the feed model recognises for cards, card
 * actions and display conditions, with each array ending in its Unknown class. The bindings carry
 * only Class objects and no instances, so whatever builds cards, actions or conditions from these
 * lists does its own instantiation.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenBrowserAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.actions.UnknownAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.CardImageCentered;
import com.avast.android.feed.cards.CardImageContent;
import com.avast.android.feed.cards.CardImageFullWidth;
import com.avast.android.feed.cards.CardImageMiddle;
import com.avast.android.feed.cards.CardPlaceholder;
import com.avast.android.feed.cards.CardSectionHeader;
import com.avast.android.feed.cards.CardSimple;
import com.avast.android.feed.cards.CardSimpleStripe;
import com.avast.android.feed.cards.CardSimpleStripeCrossPromo;
import com.avast.android.feed.cards.CardSimpleTopic;
import com.avast.android.feed.cards.UnknownCard;
import com.avast.android.feed.cards.grid.CardMoreGrid;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.CardRating;
import com.avast.android.feed.conditions.AnyVpnConnectedCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.UnknownCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ModelModule {

    /**
     * new Class[] is a raw array, so its conversion to Class<Card>[] is unchecked and suppressed.
     * As a result, the compiler does not verify that each listed class extends Card, and anyone
     * editing the list has to keep that true by hand.
     */
    @SuppressWarnings("unchecked")
    @Provides
    @Singleton
    public Class<Card>[] provideCardTypes() {
        // This array has fourteen entries with UnknownCard last. Under @Singleton, one array
        // instance is shared by every injection point in the component, so its elements should not
        // be reassigned.
        return new Class[]{
                CardSimple.class,
                CardImageMiddle.class,
                CardNativeAd.class,
                CardPlaceholder.class,
                CardRating.class,
                CardSimpleTopic.class,
                CardImageFullWidth.class,
                CardImageContent.class,
                CardImageCentered.class,
                CardSimpleStripe.class,
                CardSimpleStripeCrossPromo.class,
                CardSectionHeader.class,
                CardMoreGrid.class,
                UnknownCard.class
        };
    }

    @SuppressWarnings("unchecked")
    @Provides
    @Singleton
    public Class<CardAction>[] provideActionTypes() {
        // Four action classes, UnknownAction last; because of the same raw-array rule, each
        // entry's CardAction type is not checked by the compiler.
        return new Class[] {
                OpenGooglePlayAction.class,
                OpenBrowserAction.class,
                DeepLinkAction.class,
                UnknownAction.class
        };
    }

    @SuppressWarnings("unchecked")
    @Provides
    @Singleton
    public Class<CardCondition>[] provideCardConditions() {
        // Five condition classes, UnknownCondition last; these entries are not type-checked
        // against CardCondition either.
        return new Class[]{
                AnyVpnConnectedCondition.class,
                BatteryLowerThanCondition.class,
                ConsumedCondition.class,
                WifiConnectedCondition.class,
                UnknownCondition.class
        };
    }
}
