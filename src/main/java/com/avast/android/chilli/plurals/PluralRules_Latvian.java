/*
 * Returns ZERO for 0 and ONE for numbers ending in 1 but not 11, so 21 but not 111; everything
 * else is OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Latvian extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
        return n == 0 ? 1 : n % 10 == 1 && n % 100 != 11 ? 2 : 0;
    }
}
