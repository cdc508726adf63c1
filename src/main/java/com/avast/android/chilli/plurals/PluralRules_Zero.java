/*
 * Returns ONE for both 0 and 1, and OTHER for every other number.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Zero extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n == 0 || n == 1 ? 2 : 0;
    }
}
