/*
 * Returns OTHER for every number, so each quantity resolves to the OTHER form.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_None extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return 0;
    }
}
