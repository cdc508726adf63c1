/*
 * Sets SocialActivityDelegate's two identity-provider fields. The constructor, or create, keeps
 * one Provider per field, and injectMembers writes one value from each provider into the
 * delegate's package-visible fields.
 */
package com.avast.android.account.activity;

import com.avast.android.account.internal.identity.FacebookIdentityProvider;
import com.avast.android.account.internal.identity.GoogleIdentityProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialActivityDelegate_MembersInjector implements MembersInjector<SocialActivityDelegate>{
  private final Provider<GoogleIdentityProvider> googleIdentityProvider;
  private final Provider<FacebookIdentityProvider> facebookIdentityProvider;

  public SocialActivityDelegate_MembersInjector(Provider<GoogleIdentityProvider> googleIdentityProvider, Provider<FacebookIdentityProvider> facebookIdentityProvider) {  
    // Checked only when assertions are enabled at runtime. Otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert googleIdentityProvider != null;
    this.googleIdentityProvider = googleIdentityProvider;
    assert facebookIdentityProvider != null;
    this.facebookIdentityProvider = facebookIdentityProvider;
  }

  public static MembersInjector<SocialActivityDelegate> create(Provider<GoogleIdentityProvider> googleIdentityProvider, Provider<FacebookIdentityProvider> facebookIdentityProvider) {  
      return new SocialActivityDelegate_MembersInjector(googleIdentityProvider, facebookIdentityProvider);
  }

  @Override
  public void injectMembers(SocialActivityDelegate instance) {  
    // Fails before either provider is asked for a value, so a null delegate causes no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Google is assigned before Facebook. Neither value is null-checked, so the delegate's connect
    // and handleActivityResult call whatever the providers returned.
    instance.mGoogleIdentity = googleIdentityProvider.get();
    instance.mFacebookIdentity = facebookIdentityProvider.get();
  }
}
