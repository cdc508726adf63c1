/*
 * Component implementation that wires PartnerId to DefaultPartnerId. The builder must receive a
 * FeedComponent before build and fills in a default PartnerIdModule when none is set. The
 * constructor builds the provider chain once, and getPartnerId reads from that chain.
 */
package com.avast.android.feed.internal.partner.di;

import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.internal.partner.DefaultPartnerId_Factory;
import com.avast.android.feed.internal.partner.PartnerId;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPartnerIdComponent implements PartnerIdComponent {
  private Provider<PartnerId> providerPartnerIdProvider;

  private DaggerPartnerIdComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the chain, so the first getPartnerId creates one DefaultPartnerId and
    // every later call on this component returns that same instance.
    this.providerPartnerIdProvider = DoubleCheck.provider(PartnerIdModule_ProviderPartnerIdFactory.create(builder.partnerIdModule, DefaultPartnerId_Factory.create()));
  }
  
  @Override
  public PartnerId getPartnerId() {  
    return providerPartnerIdProvider.get();
  }
  
  public static final class Builder {
    private PartnerIdModule partnerIdModule;
  
    private FeedComponent feedComponent;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException when setFeedComponent was never called, while a missing module
     * is silently replaced.
     */
    public PartnerIdComponent build() {  
      if (partnerIdModule == null) {
        this.partnerIdModule = new PartnerIdModule();
      }
      if (feedComponent == null) {
        throw new IllegalStateException(FeedComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerIdComponent(this);
    }
    
    public Builder setFeedComponent(FeedComponent feedComponent) {  
      // Rejects null at once with a NullPointerException, so build only has to check presence.
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }
  }
}
