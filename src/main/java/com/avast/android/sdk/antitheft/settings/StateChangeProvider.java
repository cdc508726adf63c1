package com.avast.android.sdk.antitheft.settings;

/**
 *   The provider of any state change.
 * @ingroup capabilities
 *  
 */
public interface StateChangeProvider {
}
