/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.avast.android.antitheft.settings.app.dagger;

@dagger.Module
public class SmsCommandListScreenModule {
}
