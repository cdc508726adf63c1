/*
 * Dagger module that binds the protection-settings model, a child fragment manager wrapper and the
 * protection settings presenter. The presenter's child wrapper resolves to this module's own
 * provider, while FragmentManagerWrapper, MortarDialogWrapper, the application and
 * SettingsProvider must be bound elsewhere in the graph. No method carries a scope annotation, so
 * every request builds a new instance.
 */
package com.avast.android.antitheft.settings.protection.dagger;

import com.avast.android.antitheft.application.AvastAntiTheftApplication;
import com.avast.android.antitheft.settings.protection.model.IProtectionSettingsModel;
import com.avast.android.antitheft.settings.protection.model.ProtectionSettingsModelImpl;
import com.avast.android.antitheft.settings.protection.presenter.ProtectionSettingsPresenterImpl;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;
import com.avast.android.sdk.antitheft.settings.SettingsProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class ProtectionSettingsModule {

    @Provides
    IProtectionSettingsModel provideProtectionSettingsModel(AvastAntiTheftApplication application, SettingsProvider settingsProvider) {
        // Hands the model the context returned by getApplicationContext() rather than the
        // application object that SettingsScreenModule passes to its CC model.
        return new ProtectionSettingsModelImpl(application.getApplicationContext(), settingsProvider);
    }

    @Provides
    ChildFragmentManagerWrapper provideChildFragmentManagerWrapper() {
        return new ChildFragmentManagerWrapper();
    }

    /**
     * The three wrappers go straight into the constructor; since the child wrapper comes from the
     * unscoped provider above, each presenter built here receives a newly constructed
     * ChildFragmentManagerWrapper.
     */
    @Provides
    ProtectionSettingsPresenterImpl provideProtectionSettingsPresenter(FragmentManagerWrapper fragmentManagerWrapper, ChildFragmentManagerWrapper childFragmentManagerWrapper, MortarDialogWrapper dialogWrapper) {
        return new ProtectionSettingsPresenterImpl(fragmentManagerWrapper, childFragmentManagerWrapper, dialogWrapper);
    }

}
