/*
 * Fills the injected fields of an EmailForgotPasswordFragment from four providers. The static
 * create and the constructor only store the providers, and nothing is fetched until injectMembers.
 * That method first sets the fields declared by AntiTheftBaseFragment through that class's
 * injector, then assigns mPresenter and mToolbarOwner, calling each provider's get once per call.
 */
package com.avast.android.antitheft.activation.fragment;

import com.avast.android.antitheft.activation.presenter.EmailForgotPasswordPresenterImpl;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment_MembersInjector;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.tracking.Tracker;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailForgotPasswordFragment_MembersInjector implements MembersInjector<EmailForgotPasswordFragment> {
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Tracker> trackerProvider;
  private final Provider<EmailForgotPasswordPresenterImpl> presenterProvider;
  private final Provider<ToolbarOwner> toolbarOwnerProvider;

  public EmailForgotPasswordFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<EmailForgotPasswordPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later, in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolbarOwnerProvider != null;
    this.toolbarOwnerProvider = toolbarOwnerProvider;
  }

  public static MembersInjector<EmailForgotPasswordFragment> create(Provider<RefWatcher> refWatcherProvider, Provider<Tracker> trackerProvider, Provider<EmailForgotPasswordPresenterImpl> presenterProvider, Provider<ToolbarOwner> toolbarOwnerProvider) {  
      return new EmailForgotPasswordFragment_MembersInjector(refWatcherProvider, trackerProvider, presenterProvider, toolbarOwnerProvider);
  }

  @Override
  public void injectMembers(EmailForgotPasswordFragment instance) {  
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    AntiTheftBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    AntiTheftBaseFragment_MembersInjector.injectTracker(instance, trackerProvider);
    instance.mPresenter = presenterProvider.get();
    instance.mToolbarOwner = toolbarOwnerProvider.get();
  }
}
