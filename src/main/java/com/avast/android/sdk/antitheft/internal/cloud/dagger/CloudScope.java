package com.avast.android.sdk.antitheft.internal.cloud.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per cloud component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CloudScope {
}
