/*
 * Fills the four injected fields of a JsonDeserializer from providers supplied at creation. create
 * and the constructor only store the providers. Each injectMembers or injectFields call asks every
 * provider once and writes the result straight into the package-private fields, so the
 * deserializer sees whatever the providers return at that moment.
 */
package com.avast.android.feed.internal.json;

import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.conditions.CardCondition;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class JsonDeserializer_MembersInjector implements MembersInjector<JsonDeserializer> {

    @Override public void injectMembers(JsonDeserializer instance) {
        injectFields(instance);
    }

    public JsonDeserializer_MembersInjector(Provider<Class<Card>[]> cardSubtypesProvider, Provider<Class<CardAction>[]> actionSubtypesProvider, Provider<Class<CardCondition>[]> conditionSubtypesProvider, Provider<EventBus> busProvider) {
        // These asserts only check anything when Java assertions are enabled; otherwise a null
        // provider surfaces later as a NullPointerException inside injectFields.
        assert cardSubtypesProvider != null;
        this.cardSubtypesProvider = cardSubtypesProvider;
        assert actionSubtypesProvider != null;
        this.actionSubtypesProvider = actionSubtypesProvider;
        assert conditionSubtypesProvider != null;
        this.conditionSubtypesProvider = conditionSubtypesProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<JsonDeserializer> create(Provider<Class<Card>[]> cardSubtypesProvider, Provider<Class<CardAction>[]> actionSubtypesProvider, Provider<Class<CardCondition>[]> conditionSubtypesProvider, Provider<EventBus> busProvider) {
        return new JsonDeserializer_MembersInjector(cardSubtypesProvider, actionSubtypesProvider, conditionSubtypesProvider, busProvider);
    }

    public void injectFields(JsonDeserializer instance) {
        // A null target fails fast with an explicit message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider values are stored as returned, null included; the deserializer's constructor
        // tolerates null subtype arrays.
        instance.mCardSubtypes = cardSubtypesProvider.get();
        instance.mActionSubtypes = actionSubtypesProvider.get();
        instance.mConditionsubtypes = conditionSubtypesProvider.get();
        instance.mBus = busProvider.get();
    }

    private final Provider<Class<Card>[]> cardSubtypesProvider;
    private final Provider<Class<CardAction>[]> actionSubtypesProvider;
    private final Provider<Class<CardCondition>[]> conditionSubtypesProvider;
    private final Provider<EventBus> busProvider;
}
