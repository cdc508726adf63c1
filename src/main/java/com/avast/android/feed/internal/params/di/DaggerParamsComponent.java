/*
 * Dagger component implementation that wires its providers in initialize and serves them through
 * the two getters. The Context comes from the FeedComponent and feeds DefaultAppInfoProvider; the
 * app-info and A/B test bindings are wrapped in DoubleCheck, so each getter returns the same
 * instance on every call to one component. Instances are made only through Builder, which demands
 * a FeedComponent.
 */
package com.avast.android.feed.internal.params.di;

import android.content.Context;

import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.internal.params.abtest.ABTestProvider;
import com.avast.android.feed.internal.params.abtest.DefaultABTestProvider;
import com.avast.android.feed.internal.params.abtest.DefaultABTestProvider_Factory;
import com.avast.android.feed.internal.params.appinfo.AppInfoProvider;
import com.avast.android.feed.internal.params.appinfo.DefaultAppInfoProvider;
import com.avast.android.feed.internal.params.appinfo.DefaultAppInfoProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerParamsComponent implements ParamsComponent {
  private Provider<Context> contextProvider;
  private Provider<DefaultAppInfoProvider> defaultAppInfoProvider;
  private Provider<AppInfoProvider> appInfoProvider;
  private Provider<DefaultABTestProvider> defaultABTestProvider;
  private Provider<ABTestProvider> abTestProvider;

  private DaggerParamsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Asks the FeedComponent for its Context on every get and throws NullPointerException with
    // this message if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          private final FeedComponent component = builder.feedComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                component.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // contextProvider must be assigned first, since create keeps the reference it is given; this
    // factory itself makes a new provider on each call.
    this.defaultAppInfoProvider = DefaultAppInfoProvider_Factory.create(contextProvider);
    // DoubleCheck memoizes, so the PackageInfo lookup runs only on the first getAppInfoProvider.
    this.appInfoProvider =
        DoubleCheck.provider(
            VanillaParamsModule_ProvideAppInfoProviderFactory.create(
                builder.vanillaParamsModule, defaultAppInfoProvider));
    // Memoized too, so the bucket cached inside DefaultABTestProvider is shared by every caller of
    // this component.
    this.defaultABTestProvider = DoubleCheck.provider(DefaultABTestProvider_Factory.getInstance());
    this.abTestProvider =
        DoubleCheck.provider(
            VanillaParamsModule_ProvideABTestProviderFactory.create(
                builder.vanillaParamsModule, defaultABTestProvider));
  }

  @Override
  public AppInfoProvider getAppInfoProvider() {
    return appInfoProvider.get();
  }

  @Override
  public ABTestProvider getAbTestProvider() {
    return abTestProvider.get();
  }

  public static final class Builder {
    private VanillaParamsModule vanillaParamsModule;
    private FeedComponent feedComponent;

    private Builder() {}

    /**
     * The module falls back to a new VanillaParamsModule, while a missing FeedComponent throws
     * IllegalStateException.
     */
    public ParamsComponent build() {
      if (vanillaParamsModule == null) {
        this.vanillaParamsModule = new VanillaParamsModule();
      }
      if (feedComponent == null) {
        throw new IllegalStateException(FeedComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParamsComponent(this);
    }

    public Builder setFeedComponent(FeedComponent feedComponent) {
      this.feedComponent = Preconditions.checkNotNull(feedComponent);
      return this;
    }
  }
}
