/*
 * Wires the lock screen message dialog to its presenter. The builder takes an optional module,
 * defaulting to a new LockScreenDialogModule, and a required AppSettingsScreenComponent.
 * initialize() builds a protection settings model provider that calls the parent on each get(),
 * wraps the presenter factory in DoubleCheck, and builds a members injector that places the cached
 * presenter into the dialog.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.settings.app.dagger.AppSettingsScreenComponent;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.presenter.LockScreenMessageDialogPresenter;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLockScreenDialogComponent implements LockScreenDialogComponent {
  private Provider<IProtectionSettingsModel> settingsModelProvider;
  private Provider<LockScreenMessageDialogPresenter> presenterProvider;
  private MembersInjector<LockScreenMessageDialog> membersInjector;

  private DaggerLockScreenDialogComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Holds the parent captured from the builder and asks it for the model on each get(); a null
    // answer throws a NullPointerException.
    this.settingsModelProvider = new Factory<IProtectionSettingsModel>() {
      private final AppSettingsScreenComponent component = builder.component;

      @Override
      public IProtectionSettingsModel get() {
        return Preconditions.checkNotNull(
            component.getProtectionSettingsModel(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The presenter is created on first request and then reused for all injections done by this
    // component instance.
    this.presenterProvider = DoubleCheck.provider(LockScreenDialogModule_ProvideLockScreenMessageDialogPresenterFactory.create(builder.module, settingsModelProvider));

    this.membersInjector = LockScreenMessageDialog_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(LockScreenMessageDialog dialog) {
    // Fills the dialog's injectable fields; repeated calls give the same presenter.
    membersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private LockScreenDialogModule module;
    private AppSettingsScreenComponent component;

    private Builder() {  
    }

    /**
     * A caller-supplied module wins; only when none was set is a default one created here.
     */
    public LockScreenDialogComponent build() {
      if (module == null) {
        this.module = new LockScreenDialogModule();
      }
      // The parent component is mandatory because the model comes only from it.
      if (component == null) {
        throw new IllegalStateException(AppSettingsScreenComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLockScreenDialogComponent(this);
    }

    /**
     * Lets a caller supply its own module instance; null is rejected at once.
     */
    public Builder module(LockScreenDialogModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder component(AppSettingsScreenComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
