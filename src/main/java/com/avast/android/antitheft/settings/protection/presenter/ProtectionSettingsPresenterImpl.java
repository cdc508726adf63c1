package com.avast.android.antitheft.settings.protection.presenter;

import android.os.Bundle;

import com.avast.android.antitheft.R;
import com.avast.android.antitheft.settings.protection.ProtectionSettingsScreens;
import com.avast.android.antitheft.settings.protection.ui.dialog.LockScreenMessageDialog;
import com.avast.android.antitheft.settings.protection.ui.fragment.CcSettingsScreenFragment;
import com.avast.android.antitheft.settings.protection.ui.fragment.ProtectionSettingsSubScreenFragment;
import com.avast.android.antitheft.settings.protection.view.IProtectionSettingsView;
import com.avast.android.antitheft.util.LH;
import com.avast.android.mortarviewpresenter.mortar.activity.homeasup.HomeAsUpIndicatorState;
import com.avast.android.mortarviewpresenter.mortar.dialog.MortarDialogWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.ChildFragmentManagerWrapper;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentManagerWrapper;

import mortar.Presenter;
import mortar.bundler.BundleService;

/**
 * Root protection settings presenter. It sets the page title and routes each screen request to a
 * fragment or a dialog according to the screen's type.
 */
public class ProtectionSettingsPresenterImpl extends Presenter {

    private final FragmentManagerWrapper fragmentManager;

    private final ChildFragmentManagerWrapper childFragmentManager;

    private MortarDialogWrapper dialogWrapper;

    /**
     * Mortar asks for the bundle service of the taken view. The view must be an
     * IProtectionSettingsView, or the cast throws ClassCastException.
     */
    @Override
    protected BundleService extractBundleService(Object view) {
        return createBundleService((IProtectionSettingsView) view);
    }

    public ProtectionSettingsPresenterImpl(FragmentManagerWrapper fragmentManager, ChildFragmentManagerWrapper childFragmentManager, MortarDialogWrapper dialogWrapper) {
        this.fragmentManager = fragmentManager;
        this.childFragmentManager = childFragmentManager;
        this.dialogWrapper = dialogWrapper;
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        super.onLoad(savedInstanceState);
        IProtectionSettingsView view = (IProtectionSettingsView) getView();
        view.setPageTitle(R.string.protection_settings_title);
        // Close icon here, while the sub-screens set a back arrow.
        view.setHomeAsUpState(HomeAsUpIndicatorState.CLOSE);
    }

    protected BundleService createBundleService(IProtectionSettingsView view) {
        return BundleService.getBundleService(view.getScope());
    }

    /**
     * Screen types other than FRAGMENT and DIALOG fall through the switch and open nothing.
     */
    public void openScreen(ProtectionSettingsScreens screen) {
        LH.log.debug("Opening screen (name: %1s, type: %2s)", screen.name(), screen.getType());
        // open new screen
        switch (screen.getType()) {
            case FRAGMENT:
                openFragmentScreen(screen);
                break;
            case DIALOG:
                openDialogScreen(screen);
                break;
        }
    }

    /**
     * Every DIALOG-type screen shows a LockScreenMessageDialog in the view's scope; the screen
     * argument does not choose the dialog.
     */
    private void openDialogScreen(ProtectionSettingsScreens screen) {
        dialogWrapper.showDialog(new LockScreenMessageDialog(), ((IProtectionSettingsView) getView()).getScope());
    }

    /**
     * The view is told the current screen before the fragment swap. The enum name serves as the
     * fragment tag.
     */
    private void openFragmentScreen(ProtectionSettingsScreens screen) {
        ((IProtectionSettingsView) getView()).showScreen(screen);
        // CC_SETTINGS has its own fragment; every other screen reuses the generic sub-screen
        // fragment built from the enum value.
        switch (screen) {
            case CC_SETTINGS:
                fragmentManager.replaceFragment(CcSettingsScreenFragment.newInstance(), screen.name(), true, true);
                break;
            default:
                fragmentManager.replaceFragment(ProtectionSettingsSubScreenFragment.newInstance(screen), screen.name(), true, true);
                break;
        }
    }
}
