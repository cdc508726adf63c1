/*
 * Returns ONE only for 1. Endings 2–4 give FEW unless the number ends in 12–14, so 22 is FEW and
 * 21 is OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Polish extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        int mod100 = n % 100;
        int mod10 = n % 10;

        return n == 1 ? 2 : mod10 >= 2 && mod10 <= 4 && !(mod100 >= 12 && mod100 <= 14) ? 8 : 0;
    }
}
