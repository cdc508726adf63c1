/*
 * Builds ConsumedCardsManager from two Providers, one for KeyValueStorage and one for
 * FeedModelCache; create wraps the constructor.
 */
package com.avast.android.feed.conditions;

import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.internal.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumedCardsManager_Factory implements Factory<ConsumedCardsManager> {
  private final Provider<KeyValueStorage> keyValueStorageSupplier;

  private final Provider<FeedModelCache> feedModelCacheSupplier;

  public ConsumedCardsManager_Factory(Provider<KeyValueStorage> keyValueStorageSupplier, Provider<FeedModelCache> feedModelCacheSupplier) {  
    // The asserts run only with Java assertions enabled; otherwise a null supplier fails at get().
    assert keyValueStorageSupplier != null;
    this.keyValueStorageSupplier = keyValueStorageSupplier;
    assert feedModelCacheSupplier != null;
    this.feedModelCacheSupplier = feedModelCacheSupplier;
  }

  @Override
  public ConsumedCardsManager get() {  
    // Each call constructs a new manager and pulls a value from both providers.
    return new ConsumedCardsManager(keyValueStorageSupplier.get(), feedModelCacheSupplier.get());
  }

  public static Factory<ConsumedCardsManager> create(Provider<KeyValueStorage> keyValueStorageSupplier, Provider<FeedModelCache> feedModelCacheSupplier) {  
    return new ConsumedCardsManager_Factory(keyValueStorageSupplier, feedModelCacheSupplier);
  }
}
