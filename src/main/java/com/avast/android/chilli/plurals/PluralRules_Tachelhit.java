/*
 * Returns ONE for 0 and 1, FEW for 2 to 10, and OTHER for everything else.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Tachelhit extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n >= 0 && n <= 1 ? 2 : (n >= 2 && n <= 10 ? 8 : 0);
    }
}
