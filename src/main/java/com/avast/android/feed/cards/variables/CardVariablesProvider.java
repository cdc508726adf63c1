package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

/**
 * Supplied by the app: the values of the ${variables} that card texts use, and creatives by id.
 */
public interface CardVariablesProvider {

    String[] getSupportedVariables();

    /**
     * Called with the variables the loaded cards need, before the feed is shown.
     */
    void prepareVariables(String[] variables);

    boolean isValueEmpty(String variable);

    String getStringValue(String variable);

    Drawable getCreative(String creativeId);
}
