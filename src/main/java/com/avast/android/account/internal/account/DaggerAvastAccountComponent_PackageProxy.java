/*
 * Exposes one public, mutable slot for a LocalBroadcastSender provider within this package.
 */
package com.avast.android.account.internal.account;

import javax.inject.Provider;

public final class DaggerAvastAccountComponent_PackageProxy {
  public Provider<LocalBroadcastSender> localBroadcastSenderProvider;
}
