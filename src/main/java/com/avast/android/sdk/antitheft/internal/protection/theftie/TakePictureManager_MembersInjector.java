package com.avast.android.sdk.antitheft.internal.protection.theftie;

import android.content.Context;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of TakePictureManager from the component's providers.
 */
public final class TakePictureManager_MembersInjector implements MembersInjector<TakePictureManager> {
  private final Provider<Context> contextProvider;
  private final Provider<StateProvider> stateProvider;
  private final Provider<CameraProvider> cameraProvider;

  public TakePictureManager_MembersInjector(Provider<Context> contextProvider, Provider<StateProvider> stateProvider, Provider<CameraProvider> cameraProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert cameraProvider != null;
    this.cameraProvider = cameraProvider;
  }

  public static MembersInjector<TakePictureManager> create(Provider<Context> contextProvider, Provider<StateProvider> stateProvider, Provider<CameraProvider> cameraProvider) {
    return new TakePictureManager_MembersInjector(contextProvider, stateProvider, cameraProvider);
  }

  @Override
  public void injectMembers(TakePictureManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = contextProvider.get();
    instance.mStateProvider = stateProvider.get();
    instance.mCameraProvider = cameraProvider.get();
  }
}
