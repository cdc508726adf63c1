/*
 * Returns ONE for 0 and 1, and OTHER for every other number.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_French extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n >= 0 && n < 2 ? 2 : 0;
    }
}
