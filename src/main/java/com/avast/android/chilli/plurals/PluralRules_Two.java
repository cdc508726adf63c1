/*
 * Returns ONE for 1, TWO for 2, and OTHER for any other number.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Two extends PluralRules {

        @Override
        public int quantityForNumber(int n) {
            return n == 1 ? 2 : (n == 2 ? 4 : 0);
        }
}
