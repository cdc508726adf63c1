package com.avast.android.chilli;

/**
 * Holds the plural forms that strings are looked up by.
 */
public class StringsHolder {

    public enum PluralType {
        ZERO, ONE, TWO, FEW, MANY, OTHER
    }
}
