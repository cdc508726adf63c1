/*
 * The enum's single INSTANCE supplies FeedModelCache objects; get() and create() each construct a
 * new, empty cache.
 */
package com.avast.android.feed;

import dagger.internal.Factory;

public enum FeedModelCache_Factory implements Factory<FeedModelCache> {
  INSTANCE;

  @Override
  public FeedModelCache get() {  
    return create();
  }

  public FeedModelCache create() {  
    return new FeedModelCache();
  }

  public static Factory<FeedModelCache> getInstance() {  
    return INSTANCE;
  }
}
