package com.avast.android.sdk.antitheft.internal.command.commands;

import android.content.Context;

import com.avast.android.sdk.antitheft.internal.api.AntiTheftBackendApiWrapper;
import com.avast.android.sdk.antitheft.internal.cloud.InternalCloudUploadProvider;
import com.avast.android.sdk.antitheft.internal.command.InternalCommand_MembersInjector;
import com.avast.android.sdk.antitheft.internal.command.queue.LongRunningCommandManager;
import com.avast.android.sdk.antitheft.internal.settings.InternalSettingsProvider;
import com.avast.android.sdk.antitheft.internal.telephony.SendSmsProvider;
import com.avast.android.sdk.antitheft.protection.RecordAudioProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a RecordAudioCommand.
 */
public final class RecordAudioCommand_MembersInjector implements MembersInjector<RecordAudioCommand> {
  private final Provider<Context> contextProvider;

  private final Provider<AntiTheftBackendApiWrapper> apiWrapperProvider;

  private final Provider<InternalSettingsProvider> settingsProvider;

  private final Provider<SendSmsProvider> smsProvider;

  private final Provider<RecordAudioProvider> recordAudioProvider;

  private final Provider<LongRunningCommandManager> longRunningManagerProvider;

  private final Provider<InternalCloudUploadProvider> cloudUploadProvider;

  public RecordAudioCommand_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<RecordAudioProvider> recordAudioProvider,
      Provider<LongRunningCommandManager> longRunningManagerProvider,
      Provider<InternalCloudUploadProvider> cloudUploadProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiWrapperProvider != null;
    this.apiWrapperProvider = apiWrapperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert smsProvider != null;
    this.smsProvider = smsProvider;
    assert recordAudioProvider != null;
    this.recordAudioProvider = recordAudioProvider;
    assert longRunningManagerProvider != null;
    this.longRunningManagerProvider = longRunningManagerProvider;
    assert cloudUploadProvider != null;
    this.cloudUploadProvider = cloudUploadProvider;
  }

  public static MembersInjector<RecordAudioCommand> create(
      Provider<Context> contextProvider,
      Provider<AntiTheftBackendApiWrapper> apiWrapperProvider,
      Provider<InternalSettingsProvider> settingsProvider,
      Provider<SendSmsProvider> smsProvider,
      Provider<RecordAudioProvider> recordAudioProvider,
      Provider<LongRunningCommandManager> longRunningManagerProvider,
      Provider<InternalCloudUploadProvider> cloudUploadProvider) {
    return new RecordAudioCommand_MembersInjector(contextProvider, apiWrapperProvider, settingsProvider, smsProvider, recordAudioProvider, longRunningManagerProvider, cloudUploadProvider);
  }

  @Override
  public void injectMembers(RecordAudioCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InternalCommand_MembersInjector.injectContext(instance, contextProvider);
    InternalCommand_MembersInjector.injectBackendApiWrapper(instance, apiWrapperProvider);
    InternalCommand_MembersInjector.injectSettingsProvider(instance, settingsProvider);
    InternalCommand_MembersInjector.injectSendSmsProvider(instance, smsProvider);
    instance.mRecordAudioProvider = recordAudioProvider.get();
    instance.mLongRunningCommandManager = longRunningManagerProvider.get();
    instance.mCloudUploadProvider = cloudUploadProvider.get();
  }
}
