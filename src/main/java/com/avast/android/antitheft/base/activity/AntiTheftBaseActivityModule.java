/*
 * Dagger module that supplies the Mortar owner presenters and wrappers used by the base activity's
 * component. No provider carries a scope annotation, so every injection point or accessor call
 * gets its own new instance.
 */
package com.avast.android.antitheft.base.activity;

import com.avast.android.mortarviewpresenter.mortar.MortarOptionsMenuOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.MortarActivityOwner;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import dagger.Provides;

@dagger.Module
public class AntiTheftBaseActivityModule {

    @Provides
    MortarActivityOwner provideActivityOwner() {
        return new MortarActivityOwner();
    }

    @Provides
    FragmentManagerWrapper provideFragmentManagerWrapper() {
        return new FragmentManagerWrapper();
    }

    @Provides
    MortarOptionsMenuOwner provideOptionsMenuOwner() {
        return new MortarOptionsMenuOwner();
    }

    @Provides
    ToolbarOwner provideToolbarOwner() {
        return new ToolbarOwner();
    }

    /**
     * Supplies the TabLayoutOwner binding.
     */
    @Provides
    TabLayoutOwner provideAppBarOwner() {
        return new TabLayoutOwner();
    }

    @Provides
    ActionModeOwner provideActionModeOwner() {
        return new ActionModeOwner();
    }

    @Provides
    MortarDialogWrapper provideMortarDialogWrapper() {
        return new MortarDialogWrapper();
    }
}
