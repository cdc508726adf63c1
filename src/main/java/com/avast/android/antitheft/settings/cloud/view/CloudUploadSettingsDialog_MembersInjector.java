/*
 * Fills the injectable fields of a CloudUploadSettingsDialog. The AntiTheftBaseDialogFragment
 * injector handles the inherited members first, then the dialog's presenter is taken from a
 * provider. The dialog calls this indirectly through its screen component in performInjection, and
 * create is a static shortcut to the constructor.
 */
package com.avast.android.antitheft.settings.cloud.view;

import com.avast.android.antitheft.base.dialog.AntiTheftBaseDialogFragment;
import com.avast.android.antitheft.settings.cloud.presenter.CloudUploadSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudUploadSettingsDialog_MembersInjector
    implements MembersInjector<CloudUploadSettingsDialog> {
  private final MembersInjector<AntiTheftBaseDialogFragment> baseInjector;
  private final Provider<CloudUploadSettingsPresenter> presenterProvider;

  public CloudUploadSettingsDialog_MembersInjector(
      MembersInjector<AntiTheftBaseDialogFragment> baseInjector,
      Provider<CloudUploadSettingsPresenter> presenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CloudUploadSettingsDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before the subclass's own field.
    baseInjector.injectMembers(instance);
    // A new get() on every injection; sharing depends on the provider's scope.
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<CloudUploadSettingsDialog> create(
      MembersInjector<AntiTheftBaseDialogFragment> baseInjector,
      Provider<CloudUploadSettingsPresenter> presenterProvider) {
    return new CloudUploadSettingsDialog_MembersInjector(baseInjector, presenterProvider);
  }
}
