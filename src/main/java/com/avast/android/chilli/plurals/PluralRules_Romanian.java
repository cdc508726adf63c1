/*
 * Returns ONE for 1, FEW for 0 and for last two digits 1–19 (such as 101 or 119), and OTHER
 * otherwise.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Romanian extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        int mod100 = n % 100;

        return n == 1 ? 2 : (n == 0 || (mod100 >= 1 && mod100 <= 19) ? 8 : 0);
    }
}
