/*
 * Builds the two native ad downloaders from objects supplied by a FeedComponent. initialize wires
 * a chain of providers in several layers. Thin factories ask the FeedComponent for the context,
 * tracker, cache, event bus and network timeout, and a resource resolver is built on the context.
 * Member injectors and constructor factories then build the concrete downloaders, and module
 * factories hand each downloader out as a NativeAdDownloader. The two public accessors just call
 * the last provider in each chain, and nothing here caches a result, so each call walks the chain
 * again and re-asks the FeedComponent for its objects.
 */
package com.avast.android.feed.nativead.di;

import android.content.Context;

import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.internal.dagger.FeedComponent;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver_Factory;
import com.avast.android.feed.nativead.AvastNativeAdDownloader;
import com.avast.android.feed.nativead.AvastNativeAdDownloader_Factory;
import com.avast.android.feed.nativead.AvastNativeAdDownloader_MembersInjector;
import com.avast.android.feed.nativead.HeyzapNativeAdDownloader;
import com.avast.android.feed.nativead.HeyzapNativeAdDownloader_Factory;
import com.avast.android.feed.nativead.HeyzapNativeAdDownloader_MembersInjector;
import com.avast.android.feed.nativead.NativeAdDownloader;
import com.avast.android.tracking.Tracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerNativeAdComponent implements NativeAdComponent {
  private Provider<Context> contextProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<NativeAdCache> nativeAdCacheProvider;

  private Provider<ReflectingResourceResolver> reflectingResourceResolverProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<HeyzapNativeAdDownloader> heyzapNativeAdDownloaderMembersInjector;

  private Provider<HeyzapNativeAdDownloader> heyzapNativeAdDownloaderProvider;

  private Provider<NativeAdDownloader> provideHeyzapNativeAdDownloaderProvider;

  private MembersInjector<AvastNativeAdDownloader> avastNativeAdDownloaderMembersInjector;

  private Provider<Long> nativeAdNetworkTimeoutProvider;

  private Provider<AvastNativeAdDownloader> avastNativeAdDownloaderProvider;

  private Provider<NativeAdDownloader> provideAvastNativeAdDownloaderProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked that a
   * FeedComponent is set.
   */
  private DaggerNativeAdComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is built from ones assigned above it, so moving a line
   * above its inputs would hand a still-null field to the factory.
   */
  private void initialize(final Builder builder) {
    
    
    // Each get() calls the FeedComponent again and throws NullPointerException with this message
    // if it returns null; the tracker, cache, event bus and timeout factories below repeat this
    // pattern.
    this.contextProvider = new Factory<Context>(){
      private final FeedComponent component = builder.component;

      @Override public Context get() {
        return Preconditions.checkNotNull(component.getContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.trackerProvider = new Factory<Tracker>(){
      private final FeedComponent component = builder.component;

      @Override public Tracker get() {
        return Preconditions.checkNotNull(component.getTracker(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.nativeAdCacheProvider = new Factory<NativeAdCache>(){
      private final FeedComponent component = builder.component;

      @Override public NativeAdCache get() {
        return Preconditions.checkNotNull(component.getNativeAdCache(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.reflectingResourceResolverProvider = ReflectingResourceResolver_Factory.create(contextProvider);
    
    this.eventBusProvider = new Factory<EventBus>(){
      private final FeedComponent component = builder.component;

      @Override public EventBus get() {
        return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    // The Heyzap and Avast downloaders receive the same five providers for member injection; only
    // the Avast constructor factory also takes the timeout.
    this.heyzapNativeAdDownloaderMembersInjector = HeyzapNativeAdDownloader_MembersInjector.create(contextProvider, trackerProvider, nativeAdCacheProvider, reflectingResourceResolverProvider, eventBusProvider);
    
    this.heyzapNativeAdDownloaderProvider = HeyzapNativeAdDownloader_Factory.create(heyzapNativeAdDownloaderMembersInjector);
    
    this.provideHeyzapNativeAdDownloaderProvider = VanillaNativeAdModule_ProvideHeyzapNativeAdDownloaderFactory.create(builder.module, heyzapNativeAdDownloaderProvider);
    
    this.avastNativeAdDownloaderMembersInjector = AvastNativeAdDownloader_MembersInjector.create(contextProvider, trackerProvider, nativeAdCacheProvider, reflectingResourceResolverProvider, eventBusProvider);
    
    // Boxes the timeout from the FeedComponent into a Long so it can travel as a Provider<Long>.
    this.nativeAdNetworkTimeoutProvider = new Factory<Long>(){
      private final FeedComponent component = builder.component;

      @Override public Long get() {
        return Preconditions.checkNotNull(Long.valueOf(component.getNativeAdNetworkTimeout()), "Cannot return null from a non-@Nullable component method");
      }
    };
    
    this.avastNativeAdDownloaderProvider = AvastNativeAdDownloader_Factory.create(avastNativeAdDownloaderMembersInjector, nativeAdNetworkTimeoutProvider);
    
    // builder.module is non-null here because build() fills in a default module before the
    // constructor runs.
    this.provideAvastNativeAdDownloaderProvider = VanillaNativeAdModule_ProvideAvastNativeAdDownloaderFactory.create(builder.module, avastNativeAdDownloaderProvider);
  }

  /**
   * Goes through the module factory to the constructor factory on every call, so the caller gets
   * whatever those produce this time.
   */
  @Override
  public NativeAdDownloader heyzapNativeAdDownloader() {  
    return provideHeyzapNativeAdDownloaderProvider.get();
  }

  @Override
  public NativeAdDownloader avastNativeAdDownloader() {  
    return provideAvastNativeAdDownloaderProvider.get();
  }

  /**
   * Only the FeedComponent can be set from outside; the module field is private with no setter, so
   * build() always supplies a new VanillaNativeAdModule.
   */
  public static final class Builder {
    private VanillaNativeAdModule module;

    private FeedComponent component;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming FeedComponent when setComponent was never called.
     */
    public NativeAdComponent build() {  
      if (module == null) {
        this.module = new VanillaNativeAdModule();
      }
      if (component == null) {
        throw new IllegalStateException(FeedComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNativeAdComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of surfacing later in build().
     */
    public Builder setComponent(FeedComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
