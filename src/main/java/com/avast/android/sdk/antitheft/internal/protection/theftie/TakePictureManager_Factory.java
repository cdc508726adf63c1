package com.avast.android.sdk.antitheft.internal.protection.theftie;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new TakePictureManager on every get() and injects its fields.
 */
public final class TakePictureManager_Factory implements Factory<TakePictureManager> {
  private final MembersInjector<TakePictureManager> takePictureManagerMembersInjector;

  public TakePictureManager_Factory(MembersInjector<TakePictureManager> takePictureManagerMembersInjector) {
    assert takePictureManagerMembersInjector != null;
    this.takePictureManagerMembersInjector = takePictureManagerMembersInjector;
  }

  @Override
  public TakePictureManager get() {
    return MembersInjectors.injectMembers(takePictureManagerMembersInjector, new TakePictureManager());
  }

  public static Factory<TakePictureManager> create(MembersInjector<TakePictureManager> takePictureManagerMembersInjector) {
    return new TakePictureManager_Factory(takePictureManagerMembersInjector);
  }
}
