/*
 * Base for feed card actions, holding the JSON label and color references next to the transient
 * values they resolve to. load hands this object to a ResourceResolver, which fills the fields
 * named by each @LoadResource, and keeps the result for isLoaded. The getters return the resolved
 * fields, never the raw JSON strings.
 */
package com.avast.android.feed.actions;

import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.LoadResource;
import com.avast.android.feed.cards.variables.OnCollectCardVariableListener;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.style.StyleColor;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public abstract class AbstractCardAction implements CardAction {

    /**
     * The annotation names the transient field that receives this string's resolved value, so
     * getLabel reads mLabel, not this.
     */
    @LoadResource(field = "mLabel")
    @SerializedName("label")
    protected String mLabelRes;

    @SuppressFBWarnings("UwF")
    protected transient String mLabel;

    @LoadResource(field = "mStyleColor")
    @SerializedName("color")
    protected String mColor;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient StyleColor mStyleColor;
    protected transient boolean mIsLoaded;

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public StyleColor getColor() {
        return mStyleColor;
    }

    @Override
    public boolean load(ResourceResolver resolver, Card card, OnCollectCardVariableListener listener) {
        mIsLoaded = resolver.resolve(this, card, listener);
        return mIsLoaded;
    }

    @Override
    public boolean isLoaded() {
        return mIsLoaded;
    }
}
