/*
 * Returns ONE for numbers ending in 1 other than 11 itself, such as 21 and 111; everything else is
 * OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Macedonian extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n % 10 == 1 && n != 11 ? 2 : 0;
    }
}
