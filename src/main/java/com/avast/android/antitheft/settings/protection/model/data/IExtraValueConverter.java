/*
 * Turns a typed value into display text. Three shared converters are provided: integers as
 * percentages, strings unchanged, and contacts by name.
 */
package com.avast.android.antitheft.settings.protection.model.data;

import android.content.res.Resources;

import java.util.Locale;

public interface IExtraValueConverter<T> {
    IExtraValueConverter PERCENT_CONVERTER = new IExtraValueConverter<Integer>() {
        @Override
        public String convert(Resources res, Integer value) {
            // Locale.US keeps the digits ASCII, so a value of 42 gives "42 %". The Resources
            // argument is not used.
            return String.format(Locale.US, "%d %%", value);
        }
    };
    IExtraValueConverter TEXT_CONVERTER = new IExtraValueConverter<String>() {
        @Override
        public String convert(Resources res, String value) {
            return value;
        }
    };
    IExtraValueConverter CONTACT_NAME_CONVERTER = new IExtraValueConverter<FriendContact>() {
        @Override
        public String convert(Resources res, FriendContact value) {
            return value.getName();
        }
    };

    String convert(Resources res, T value);
}
