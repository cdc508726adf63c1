/*
 * Turns a feed JSON string into a FeedModel using Gson with three polymorphic adapters, one each
 * for cards, card actions and card conditions. The constructor first has the component fill the
 * injected subtype arrays, then registers every listed subtype with its adapter factory. The Gson
 * instance is built lazily on the first deserialize call, which adds the factories to the builder
 * and creates it once. Each parsed model is pruned of unknown cards and named after the caller's
 * tag.
 */
package com.avast.android.feed.internal.json;

import com.avast.android.feed.FeedModel;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.internal.Deserializer;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class JsonDeserializer implements Deserializer<String> {

    @Inject
    Class<Card>[] mCardSubtypes;

    @Inject
    Class<CardAction>[] mActionSubtypes;

    @Inject
    Class<CardCondition>[] mConditionsubtypes;

    @Inject
    EventBus mBus;

    private final GsonBuilder gsonBuilder;

    private final RuntimeTypeAdapterFactory<Card> cardAdapterFactory;
    private final RuntimeTypeAdapterFactory<CardAction> actionAdapterFactory;
    private final RuntimeTypeAdapterFactory<CardCondition> conditionAdapterFactory;

    private Gson gson;

    public JsonDeserializer() {
        // Injection must run first, because the subtype arrays read just below are only set by it.
        ComponentHolder.getComponent().inject(this);

        gsonBuilder = new GsonBuilder();

        cardAdapterFactory = RuntimeTypeAdapterFactory.of(Card.class);
        // A null array leaves the factory with no subtypes registered instead of failing.
        if (mCardSubtypes != null) {
            for (Class<Card> cardClass : mCardSubtypes) {
                cardAdapterFactory.registerSubtype(cardClass);
            }
        }

        actionAdapterFactory = RuntimeTypeAdapterFactory.of(CardAction.class);
        if (mActionSubtypes != null) {
            for (Class<CardAction> actionClass : mActionSubtypes) {
                actionAdapterFactory.registerSubtype(actionClass);
            }
        }

        conditionAdapterFactory = RuntimeTypeAdapterFactory.of(CardCondition.class);
        if (mConditionsubtypes != null) {
            for (Class<CardCondition> conditionClass : mConditionsubtypes) {
                conditionAdapterFactory.registerSubtype(conditionClass);
            }
        }
    }

    private void registerTypeAdapters() {
        gsonBuilder.registerTypeAdapterFactory(cardAdapterFactory);
        gsonBuilder.registerTypeAdapterFactory(actionAdapterFactory);
        gsonBuilder.registerTypeAdapterFactory(conditionAdapterFactory);
    }

    @Override
    public FeedModel deserialize(String jsonString,final String tag) throws JsonParseException {
        // Registration happens only inside this null check, so the three factories are added to
        // the builder once, just before the first Gson is created, and later calls reuse it.
        if (gson == null) {
            registerTypeAdapters();
            gson = gsonBuilder.create();
        }

        FeedModel feedModel = gson.fromJson(jsonString, FeedModel.class);

        // Gson returns null for null or empty input, and that case is passed back as null without
        // being tagged.
        if (feedModel == null) {
            return null;
        }

        feedModel.removeUnknownCards();
        feedModel.setName(tag);


        return feedModel;
    }
}
