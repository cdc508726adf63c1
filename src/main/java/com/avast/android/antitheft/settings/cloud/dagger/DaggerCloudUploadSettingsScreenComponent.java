/*
 * Wires the cloud upload settings dialog: a model lookup on the parent app settings component
 * feeds the presenter factory, whose result is cached and injected into the dialog. The builder
 * must receive the parent component, and it creates the module if none is given. initialize must
 * set the providers in this order, because each step captures the provider made just before it.
 */
package com.avast.android.antitheft.settings.cloud.dagger;

import com.avast.android.antitheft.base.dialog.AntiTheftBaseDialogFragment;
import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.cloud.model.ICloudUploadSettingsModel;
import com.avast.android.antitheft.settings.cloud.presenter.CloudUploadSettingsPresenter;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog;
import com.avast.android.antitheft.settings.cloud.view.CloudUploadSettingsDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCloudUploadSettingsScreenComponent
    implements CloudUploadSettingsScreenComponent {
  private Provider<ICloudUploadSettingsModel> modelProvider;

  private Provider<CloudUploadSettingsPresenter> presenterProvider;

  private MembersInjector<CloudUploadSettingsDialog> dialogMembersInjector;

  private DaggerCloudUploadSettingsScreenComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached: every get asks the parent component again, and a null answer throws
    // NullPointerException with the message below.
    this.modelProvider =
        new Factory<ICloudUploadSettingsModel>() {
          private final AppSettingsScreenComponent appSettingsComponent =
            builder.appSettingsComponent;

          @Override
          public ICloudUploadSettingsModel get() {
            return provideModel();
          }

          public ICloudUploadSettingsModel provideModel() {
                return Preconditions.checkNotNull(
                    appSettingsComponent.getCloudUploadSettingsModel(),
                    "Cannot return null from a non-@Nullable component method");
              }
        };

    // DoubleCheck memoizes the first presenter, so every dialog injected by one component instance
    // gets the same presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            CloudUploadSettingsScreenModule_ProvideCloudUploadSettingsPresenterFactory.create(
                builder.module, modelProvider));

    this.dialogMembersInjector =
        CloudUploadSettingsDialog_MembersInjector.create(
            MembersInjectors.<AntiTheftBaseDialogFragment>noOp(), presenterProvider);
  }

  @Override
  public void inject(CloudUploadSettingsDialog dialog) {
    dialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private CloudUploadSettingsScreenModule module;

    private AppSettingsScreenComponent appSettingsComponent;

    private Builder() {}

    public CloudUploadSettingsScreenComponent build() {
      // An unset module is replaced by a default one. A missing parent component is an error,
      // because the model provider has no other source.
      if (module == null) {
        this.module = new CloudUploadSettingsScreenModule();
      }
      if (appSettingsComponent == null) {
        throw new IllegalStateException(
            AppSettingsScreenComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCloudUploadSettingsScreenComponent(this);
    }

    public Builder setModule(CloudUploadSettingsScreenModule module) {
      // Null is rejected here with NullPointerException, so the null checks in build only catch
      // setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppSettingsComponent(AppSettingsScreenComponent appSettingsComponent) {
      this.appSettingsComponent = Preconditions.checkNotNull(appSettingsComponent);
      return this;
    }
  }
}
