/*
 * Works from the last one and two digits. 21 gives ONE and 23 gives FEW, while 11, 13, 25 and 30
 * give MANY.
 */
package com.avast.android.chilli.plurals;

public class PluralRules_Balkan extends PluralRules
    {
        @Override
        public int quantityForNumber(int n) {
            int mod100 = n % 100;
            int mod10 = n % 10;

            return mod10 == 1 && mod100 != 11 ? 2 :
                mod10 >= 2 && mod10 <= 4 && !(mod100 >= 12 && mod100 <= 14) ? 8 : mod10 == 0 ||(mod10 >= 5 && mod10 <= 9) || (mod100 >= 11 && mod100 <=14) ? 16 : 0;
        }
    }
