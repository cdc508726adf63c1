/*
 * Matches exact values only: 0 gives ZERO, 1 ONE, 2 TWO, 3 FEW and 6 MANY; all others give OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Welsh extends PluralRules
{
    @Override
    public int quantityForNumber(int n) {
       return n == 0 ? 1 :  n == 1 ? 2 : n == 2 ? 4 : n == 3 ? 8 : n == 6 ? 16 : 0;
    }
}
