/*
 * Returns ZERO for 0, ONE for 1, and OTHER for everything else.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Langi extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n == 0 ? 1 : (n > 0 && n < 2 ? 2 : 0);
    }
}
