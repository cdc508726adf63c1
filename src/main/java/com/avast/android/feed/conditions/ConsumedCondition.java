package com.avast.android.feed.conditions;

import com.avast.android.feed.internal.KeyValueStorage;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

public class ConsumedCondition implements PersistentCardCondition {

    @Inject
    protected KeyValueStorage mKeyValueStorage;

    /**
     * In-memory use count. It starts at 0, is loaded by read and is saved only by write.
     */
    protected int mCount;

    @SerializedName(value = "value")
    protected int mConditionConsumedCount = 1;

    public ConsumedCondition() {
        ComponentHolder.getComponent().inject(this);
    }

    /**
     * Marks this condition as consumed once more and returns whether the consumption limit has been reached.
     * The limit is represented by the "value" parameter in the condition JSON, with the default value of 1.
     *
     * @return true if the defined limit is reached, false if the condition still holds
     */
    public boolean consume() {
        // Changes memory only; call write to persist. With the default limit of 1 the first call
        // returns true, and with a limit of 3 the third call does.
        mCount++;
        return !evaluate();
    }

    @Override
    public boolean evaluate() {
        return mCount < mConditionConsumedCount;
    }

    @Override
    public void write(String feedId) {
        mKeyValueStorage.putInt("ConsumedCondition_" + feedId, mCount);
    }

    @Override
    public void read(String feedId) {
        // A missing key reads as 0, meaning never consumed.
        mCount = mKeyValueStorage.getInt("ConsumedCondition_" + feedId, 0);
    }
}
