/*
 * A number ending in 1 gives ONE and one ending in 2–9 gives FEW, except when the last two digits
 * are 11–19. So 15 and 20 give OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Lithuanian extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        int mod100 = n % 100;
        int mod10 = n % 10;

        return mod10 == 1 && !(mod100 >= 11 && mod100 <= 19) ? 2 : mod10 >= 2 && mod10 <= 9 && !(mod100 >= 11 && mod100 <= 19) ? 8 : 0;
    }
}
