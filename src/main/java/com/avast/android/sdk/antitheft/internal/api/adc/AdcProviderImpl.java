/*
 * Initializes the ADC singleton with a lazily supplied configuration, and only logs a warning if
 * initialization reports failure.
 */
package com.avast.android.sdk.antitheft.internal.api.adc;

import com.avast.android.adc.Adc;
import com.avast.android.adc.AdcConfig;
import com.avast.android.sdk.antitheft.internal.LH;

import dagger.Lazy;

public class AdcProviderImpl implements AdcProvider {

    private Lazy<AdcConfig> adcConfig;

    public AdcProviderImpl(Lazy<AdcConfig> adcConfig) {
        this.adcConfig = adcConfig;
    }

    @Override
    public void initAdc() {
        // The configuration is resolved only here, on each initAdc call, and a false result is
        // only logged, so callers get no failure signal.
        if (!Adc.getInstance().init(adcConfig.get())) {
            LH.logger.warning("ADC init failed.");
        }
    }
}
