/*
 * Declares an empty interface in the feature package, with nothing to implement.
 */
package com.avast.android.sdk.antitheft.feature;

public interface AppFeatureProvider {
}
