/*
 * Uses only the last two digits: 101 gives ONE, 102 gives TWO, 3, 4 and 103 give FEW, and the rest
 * give OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Slovenian extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        int mod100 = n % 100;

	    return mod100 == 1 ? 2 : (mod100 == 2 ? 4 : ((mod100 >= 3 && mod100 <=4) ? 8 : 0));
    }
}
