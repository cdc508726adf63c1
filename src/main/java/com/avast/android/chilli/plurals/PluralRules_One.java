/*
 * Returns ONE for exactly 1 and OTHER for every other number, including 0.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_One extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n == 1 ? 2 : 0;
    }
}
