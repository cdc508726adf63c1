package com.avast.android.sdk.antitheft.internal.api.adc;

/**
 * Interface that initializes ADC.
 */
public interface AdcProvider {

    /**
     * Initializes ADC.
     */
    void initAdc();
}
