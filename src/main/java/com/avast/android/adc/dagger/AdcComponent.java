/*
 * Singleton-scoped component, built from AdcModule, that exposes both injection entry points.
 */
package com.avast.android.adc.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {AdcModule.class})
@Singleton
public interface AdcComponent extends AbstractAdcComponent {

}
