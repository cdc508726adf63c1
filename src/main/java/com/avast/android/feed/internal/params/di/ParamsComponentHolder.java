/*
 * Holder contract that hands out the ParamsProvisions of a params component.
 */
package com.avast.android.feed.internal.params.di;

import javax.inject.Singleton;

@Singleton
public interface ParamsComponentHolder {

    ParamsProvisions getProvisions();
}
