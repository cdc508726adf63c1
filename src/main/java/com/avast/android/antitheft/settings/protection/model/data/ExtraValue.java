/*
 * Pairs a value with the converter that turns it into display text; format passes the given
 * Resources and the stored value to that converter.
 */
package com.avast.android.antitheft.settings.protection.model.data;

import android.content.res.Resources;

public class ExtraValue<T> {
    private T value;
    private IExtraValueConverter converter;

    public ExtraValue(T value, IExtraValueConverter converter) {
        this.value = value;
        this.converter = converter;
    }

    public String format(Resources resources) {
        return converter.convert(resources, value);
    }
}
