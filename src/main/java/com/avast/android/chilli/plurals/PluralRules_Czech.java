/*
 * Returns ONE for 1, FEW for 2 to 4, and OTHER otherwise.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Czech extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n == 1 ? 2 : (n >= 2 && n <= 4 ? 8 : 0);
    }
}
