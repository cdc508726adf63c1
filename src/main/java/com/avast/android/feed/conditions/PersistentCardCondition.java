package com.avast.android.feed.conditions;

/**
 * A card condition whose state is kept between runs, stored under the card's analytics id.
 */
public interface PersistentCardCondition extends CardCondition {

    void write(String id);

    void read(String id);
}
