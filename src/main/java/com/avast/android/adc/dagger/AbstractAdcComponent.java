/*
 * Injection entry points that fill an Adc or an AdcJob with their dependencies.
 */
package com.avast.android.adc.dagger;

import com.avast.android.adc.Adc;
import com.avast.android.adc.sched.AdcJob;

public interface AbstractAdcComponent {
    void injectAdc(Adc adc);

    void injectAdcJob(AdcJob job);
}
