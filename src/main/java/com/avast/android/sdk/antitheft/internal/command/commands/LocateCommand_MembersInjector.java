/*
 * Fills the dependency fields of a LocateCommand. injectMembers lets
 * InternalCommand_MembersInjector set the four fields shared by all commands from their providers,
 * then assigns mLocationReportingProvider from its own provider. LocateCommand.execute calls
 * stopReporting, startReportingForCommand or requestSingleLocationForCommand on that field, and
 * getSmsReply calls isReporting on it. A command must therefore pass through injectMembers before
 * either method runs, or those calls throw NullPointerException.
 */
package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.location.LocationReportingProvider;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocateCommand_MembersInjector implements MembersInjector<LocateCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<LocationReportingProvider> locationReportingProvider;

  public LocateCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<LocationReportingProvider> locationReportingProvider) {  
    // The null checks hold only with assertions enabled. Without them, a missing
    // locationReportingProvider is caught only when get() is called below.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert locationReportingProvider != null;
    this.locationReportingProvider = locationReportingProvider;
  }

  public static MembersInjector<LocateCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<LocationReportingProvider> locationReportingProvider) {  
    // Returns a new injector on every call, and each one keeps the five given providers.
    return new LocateCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, locationReportingProvider);
  }

  @Override
  public void injectMembers(LocateCommand instance) {  
    // A null command is rejected here, before the shared helpers see it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These four calls hand over providers, not values, so each value is resolved once for this
    // instance.
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    // Whether commands share one LocationReportingProvider or each get their own depends only on
    // what this provider's get() returns.
    instance.mLocationReportingProvider = locationReportingProvider.get();
  }
}
