/*
 * Dagger members injector that fills PartnerIdProvider's three @Inject fields from the given
 * providers. Each injectMembers call asks every provider for a value, so whether objects are
 * shared between calls depends on what those providers return.
 */
package com.avast.android.partner;

import com.avast.android.partner.internal.PartnerIdResolver;
import com.avast.android.partner.internal.api.PartnerIdSender;
import com.avast.android.partner.internal.util.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerIdProvider_MembersInjector implements MembersInjector<PartnerIdProvider> {
  private final Provider<PartnerIdSender> senderProvider;
  private final Provider<Settings> settingsProvider;
  private final Provider<PartnerIdResolver> resolverProvider;

  /**
   * The asserts only run when Java assertions are enabled; otherwise a null provider is stored and
   * fails later at get().
   */
  public PartnerIdProvider_MembersInjector(Provider<PartnerIdSender> senderProvider, Provider<Settings> settingsProvider, Provider<PartnerIdResolver> resolverProvider) {  
    assert senderProvider != null;
    this.senderProvider = senderProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert resolverProvider != null;
    this.resolverProvider = resolverProvider;
  }

  @Override
  public void injectMembers(PartnerIdProvider instance) {  
    // A null target throws instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSender = senderProvider.get();
    instance.mSettings = settingsProvider.get();
    instance.mResolver = resolverProvider.get();
  }

  /**
   * Static factory used instead of the constructor; it passes the providers on unchanged.
   */
  public static MembersInjector<PartnerIdProvider> create(Provider<PartnerIdSender> senderProvider, Provider<Settings> settingsProvider, Provider<PartnerIdResolver> resolverProvider) {  
      return new PartnerIdProvider_MembersInjector(senderProvider, settingsProvider, resolverProvider);
  }
}
