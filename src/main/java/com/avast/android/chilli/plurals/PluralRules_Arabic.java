/*
 * Returns ZERO for 0, ONE for 1 and TWO for 2. A last-two-digits value of 3–10 gives FEW and 11–99
 * gives MANY, and the rest, such as 100 or 102, give OTHER.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Arabic extends PluralRules {

        @Override
        public int quantityForNumber(int n) {
            int mod100 = n % 100;

            return n == 0 ? 1 :
                    n == 1 ? 2 :
                            n == 2 ? 4 :
                                    mod100 >= 3 && mod100 <= 10 ? 8 :
                                            mod100 >= 11 && mod100 <= 99 ?  16 : 0;

        }
}
