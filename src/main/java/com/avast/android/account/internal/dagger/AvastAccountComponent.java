/*
 * Binds this injection contract to one @Singleton-scoped graph built from AvastAccountModule.
 */
package com.avast.android.account.internal.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AvastAccountModule.class)
public interface AvastAccountComponent extends AbstractAvastAccountComponent {
}
