/*
 * Returns ONE for 1, FEW for 0 and for last two digits 2–10, MANY for 11–19, and OTHER otherwise.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Maltese extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        int mod100 = n % 100;

        return n == 1 ? 2 : (n == 0 || (mod100 >= 2 && mod100 <= 10) ? 8 : mod100 >= 11 && mod100 <= 19 ? 16 : 0);
    }
}
