/*
 * Resets a forgotten PIN by having the user sign in to the stored recovery Google account in an
 * embedded web view. When the view is created it logs out of the account manager singleton,
 * registers a verification listener and starts sign-in. The auth code from the web view goes to
 * saveCredentials. Results arriving at the listener either open SetPinCodeActivity in reset mode,
 * or show a toast and restart sign-in. Callbacks check isAdded and getActivity because they can
 * arrive after the fragment has left its activity.
 */
package com.avast.android.antitheft.lock.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.listener.VerifyGoogleAccountListener;
import com.avast.android.account.view.GoogleSignInWebView;
import com.avast.android.antitheft.R;
import com.avast.android.antitheft.base.fragment.AntiTheftBaseFragment;
import com.avast.android.antitheft.lock.ResetPinScreen;
import com.avast.android.antitheft.lock.ResetPinScreenComponent;
import com.avast.android.antitheft.lock.activity.SetPinCodeActivity;
import com.avast.android.antitheft.lock.presenter.ResetPinPresenterImpl;
import com.avast.android.antitheft.lock.view.IResetPinView;
import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.util.LH;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.mortarviewpresenter.mortar.activity.ToolbarOwner;
import com.avast.android.mortarviewpresenter.mortar.fragment.FragmentScreen;

import javax.inject.Inject;

public class ResetPinFragment extends AntiTheftBaseFragment implements IResetPinView {

    @Inject
    ToolbarOwner mToolbarOwner;
    @Inject
    ResetPinPresenterImpl mPresenter;
    @Inject
    AppSettingsModel mAppSettingsModel;

    // bound by ResetPinFragment$$ViewBinder
    Toolbar toolbar;
    GoogleSignInWebView signInWebView;
    ProgressBar progressBar;

    /**
     * Keeps the exact instance registered with the singleton so onDestroyView can remove it; null
     * when nothing is registered.
     */
    private VerifyGoogleAccountListener mVerifyListener;

    public static ResetPinFragment newInstance() {
        return new ResetPinFragment();
    }

    @Override
    protected FragmentScreen getScreen() {
        return new ResetPinScreen(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mPresenter.takeView(this);

        mToolbarOwner.setToolbar(toolbar);
        // This screen shows neither an up arrow nor a title.
        mToolbarOwner.getActionBar().setDisplayHomeAsUpEnabled(false);
        mToolbarOwner.getActionBar().setDisplayShowTitleEnabled(false);

        VerifyGoogleAccountListener verifyListener = new VerifyGoogleAccountListener() {
            @Override
            public void onVerified() {
                LH.log.info("Google account verification succeed.");
                // Skips navigation if the fragment is detached, where getContext and startActivity
                // would no longer work.
                if (isAdded() && getActivity() != null) {
                    startActivity(SetPinCodeActivity.createResetIntent(getContext()));
                }
            }

            @Override
            public void onVerifyFailed() {
                LH.log.info("Google account verification failed.");
                // On failure, a toast is shown and sign-in restarts, so the user stays on this
                // screen until verification succeeds or they leave.
                if (isAdded() && getActivity() != null) {
                    Toast.makeText(getContext(), R.string.locking_reset_pin_failed, Toast.LENGTH_SHORT).show();
                    startGoogleSignIn();
                }
            }
        };

        // Logs out before registering and signing in, so any earlier signed-in state is cleared
        // before this flow starts.
        AvastAccountManager.getInstance().logout();
        // The listener is registered before sign-in starts, so no result can arrive before the
        // fragment is listening.
        AvastAccountManager.getInstance().addListener(verifyListener);
        mVerifyListener = verifyListener;
        startGoogleSignIn();
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated; without it, the singleton would keep the
        // listener and call into a fragment whose views are gone.
        if (mVerifyListener != null) {
            AvastAccountManager.getInstance().removeListener(mVerifyListener);
            mVerifyListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.dropView(this);

        super.onDestroy();
    }

    @Override
    public void performInjection(Context context) {
        super.performInjection(context);

        ((ResetPinScreenComponent) DaggerService.getService(context)).inject(this);
    }

    @Override
    public Context getContext() {
        return getScopedContext();
    }

    /**
     * Shows the progress bar until the page reports it has loaded. The recovery account is read
     * from settings on every call, including the restarts from onVerifyFailed and onAccessDenied.
     */
    private void startGoogleSignIn() {
        progressBar.setVisibility(View.VISIBLE);

        signInWebView.signIn(mAppSettingsModel.getRecoveryAccount(), new GoogleSignInWebView.GoogleSignInCallback() {
            @Override
            public void onPageLoaded() {
                if (isAdded() && getActivity() != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAuthCodeReceived(String authCode) {
                // Passes the auth code, together with the recovery account, to the account
                // manager; this screen does nothing else with it.
                AvastAccountManager.getInstance().saveCredentials(authCode, mAppSettingsModel.getRecoveryAccount());
            }

            @Override
            public void onAccessDenied() {
                if (isAdded() && getActivity() != null) {
                    // A denied sign-in restarts the flow on a fresh page and shows the same
                    // failure toast as a failed verification.
                    startGoogleSignIn();
                    Toast.makeText(getContext(), R.string.locking_reset_pin_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
