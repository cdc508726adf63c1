/*
 * Shows a license state as a button: it inflates a button and a progress view, and on each
 * updateState call it picks the text, background and icon for the status, or shows the progress
 * view for PROGRESS. The status is stored on the instance from LicenseManager.getInstance(), so a
 * null status falls back to the stored one and then to UNKNOWN. A VALID status for this app's own
 * package opens the welcome-premium screen once, tracked in PremiumSettings, and NONE resets that
 * tracking. Both settings updates run under the shared static lock.
 */
package com.avast.android.billing.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.avast.android.billing.DrawableRes;
import com.avast.android.billing.IdRes;
import com.avast.android.billing.LayoutRes;
import com.avast.android.billing.PremiumSettings;
import com.avast.android.billing.StringRes;
import com.avast.android.billing.internal.BillingCore;
import com.avast.android.billing.internal.licensing.LicenseStatus;
import com.avast.android.billing.internal.licensing.LicensingListener;
import com.avast.android.billing.internal.logging.AppLogger;
import com.avast.android.billing.ui.WelcomePremiumActivity;
import com.avast.android.chilli.StringResources;

public class SubscriptionButton extends FrameLayout implements LicensingListener {

    private View progressView;

    private Button actionButton;

    private LicenseManager licenseManager;

    public SubscriptionButton(Context context) {
        super(context);

        initViews();
    }

    public SubscriptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public SubscriptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        licenseManager = LicenseManager.getInstance();

        // Inflating with this as the root attaches the layout as children of this FrameLayout, so
        // the lookups below find the inner views.
        inflate(getContext(), LayoutRes.subscription_button, this);

        actionButton = (Button) findViewById(IdRes.subscription_button_action);
        progressView = findViewById(IdRes.subscription_button_progress);
    }

    @Override
    public void updateState(LicenseStatus status, String productName) {

        // Padding is saved first because setBackgroundResource can replace it with the new
        // drawable's padding; it is put back at the end.
        int paddingBottom = actionButton.getPaddingBottom();
        int paddingTop = actionButton.getPaddingTop();
        int paddingRight = actionButton.getPaddingRight();
        int paddingLeft = actionButton.getPaddingLeft();

        // A null status reuses the stored status and then UNKNOWN, so a first call with null and
        // nothing stored shows UNKNOWN. The result is written back so getLicenseStatus() returns
        // it.
        status = (status != null) ? status : licenseManager.status;
        status = (status != null) ? status : LicenseStatus.UNKNOWN;
        licenseManager.status = status;

        switch (status) {
            case VALID:
                actionButton.setText(StringResources.getString(StringRes.subscription_valid));
                actionButton.setBackgroundResource(DrawableRes.subscription_button_bg);
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.subscription_valid_icon, 0);

                // Only a productName equal to this app's package name can open the welcome screen;
                // any other product just updates the button.
                if (productName != null && getContext() != null) {
                    try {
                        // open welcome premium activity only for this app's own package
                        if (productName.equals(getContext().getPackageName())) {
                            // Holding the lock makes the check and the mark one step, so two
                            // buttons receiving VALID at once open the welcome screen only once.
                            synchronized (lock) {
                                PremiumSettings settings = BillingCore.getPremiumSettings();
                                if (!settings.isWelcomePremiumShown()) {
                                    settings.markWelcomePremiumShown();

                                    WelcomePremiumActivity.start(getContext());
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including one from BillingCore or from starting the
                        // activity, is logged and the button update goes on.
                        AppLogger.logException("Can not open welcome premium activity", e);
                    }
                }
                break;
            case UNKNOWN:
                actionButton.setText(StringResources.getString(StringRes.subscription_unknown));
                actionButton.setBackgroundResource(DrawableRes.subscription_button_unknown_bg);
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.subscription_unknown_icon, 0);
                break;
            case NOT_AVAILABLE:
                actionButton.setText(StringResources.getString(StringRes.subscription_not_available));
                actionButton.setBackgroundResource(DrawableRes.subscription_button_not_available_bg);
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.subscription_not_available_icon, 0);
                break;
            case PROGRESS:
                // PROGRESS keeps the previous text and background and only swaps in the progress
                // view.
                showProgress(true);
                break;
            case NONE:
                actionButton.setText(StringResources.getString(StringRes.subscription_none));
                actionButton.setBackgroundResource(DrawableRes.subscription_button_bg);
                actionButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if (getContext() != null) {
                    try {
                        // reset welcome premium flag
                        synchronized (lock) {
                            PremiumSettings settings = BillingCore.getPremiumSettings();
                            // Resetting lets a later VALID status for this package show the
                            // welcome screen again.
                            settings.resetWelcomePremium();
                        }
                    } catch (Exception e) {
                        AppLogger.logException("Can not reset welcome premium activity", e);
                    }
                }
                break;
        }

        // Every status except PROGRESS makes the button visible again and hides the progress view.
        if (status != LicenseStatus.PROGRESS) {
            showProgress(false);
        }

        actionButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Only updateState changes this view; the other listener events are ignored.
     */
    @Override
    public void onSkuChanged(String sku) {
        // do nothing
    }

    @Override
    public void onPremiumChanged(boolean isPremium) {
        // do nothing
    }

    @Override
    public void onExpirationChanged(long expirationDate) {
        // do nothing
    }

    private void showProgress(boolean show) {
        if (show) {
            actionButton.setVisibility(INVISIBLE);
            progressView.setVisibility(VISIBLE);
        } else {
            actionButton.setVisibility(VISIBLE);
            progressView.setVisibility(INVISIBLE);
        }
    }

    public LicenseStatus getLicenseStatus() {
        return licenseManager.status;
    }

    /**
     * Static, so all SubscriptionButton instances in the process share one lock.
     */
    public static final Object lock = new Object();
}
