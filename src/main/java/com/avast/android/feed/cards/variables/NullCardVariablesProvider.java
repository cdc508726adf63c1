package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

/**
 * Used when the app gives no provider: no variable has a value and there are no creatives.
 */
public class NullCardVariablesProvider implements CardVariablesProvider {

    @Override
    public String[] getSupportedVariables() {
        return new String[0];
    }

    @Override
    public void prepareVariables(String[] variables) {
    }

    @Override
    public boolean isValueEmpty(String variable) {
        return true;
    }

    @Override
    public String getStringValue(String variable) {
        return null;
    }

    @Override
    public Drawable getCreative(String creativeId) {
        return null;
    }
}
