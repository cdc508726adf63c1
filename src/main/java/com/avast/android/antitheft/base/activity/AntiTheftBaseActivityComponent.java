/*
 * Dagger component that combines AppComponent's bindings with the activity and SDK modules to
 * serve everything AbstractAntiTheftBaseActivityComponent declares.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.antitheft.application.AppComponent;

import dagger.Component;

@Component(dependencies = {AppComponent.class}, modules = {AntiTheftBaseActivityModule.class, SdkActivityModule.class})
public interface AntiTheftBaseActivityComponent extends AbstractAntiTheftBaseActivityComponent {
}
