/*
 * Factory for LoaderModule.provideFeedDeserializer. Each get() asks the module for a
 * Deserializer<String>, which the module backs with a new JsonDeserializer. If null comes back, it
 * throws NullPointerException with the attached message.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.internal.Deserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoaderModule_ProvideFeedDeserializerFactory implements Factory<Deserializer<String>> {
  private final LoaderModule module;

  public LoaderModule_ProvideFeedDeserializerFactory(LoaderModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Deserializer<String> get() {  
    return Preconditions.checkNotNull(
        module.provideFeedDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Deserializer<String>> create(LoaderModule module) {  
    return new LoaderModule_ProvideFeedDeserializerFactory(module);
  }
}
