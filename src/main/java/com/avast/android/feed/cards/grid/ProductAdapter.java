/*
 * Adapts a product list to a card's grid RecyclerView and binds two kinds of item: products with
 * package names link to apps, and products without them show native ads. An app item opens the app
 * when a launch intent resolves, and otherwise opens the store page. An ad item either opens an
 * overlay window on click or registers its view with the Facebook ad and only tracks clicks.
 * Overlays are inflated per ad network and attached directly to the window manager, and the
 * product's overlay-shown flag makes a later bind show the overlay again.
 */
package com.avast.android.feed.cards.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.cards.promo.AbstractAdOverlayView;
import com.avast.android.feed.cards.promo.AdMobOverlayView;
import com.avast.android.feed.cards.promo.FacebookOverlayView;
import com.avast.android.feed.cards.promo.PackageConstants;
import com.avast.android.feed.cards.promo.Product;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.utils.DeepLinkUtils;
import com.avast.android.feed.utils.PlayStoreUtils;

import java.util.Iterator;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private final Context context;
    private ViewDecorator viewDecorator;
    private TrackingCard trackingCard;
    private List<Product> products;
    /**
     * Package of the host application, used to drop the host's own products and as the origin for
     * the store referrer.
     */
    private String packageName;
    private boolean showOverlay;
    /**
     * Set from isPrimaryContent and passed as the crop flag to both image and text decoration.
     */
    private boolean cropImages;

    ProductAdapter(Context context, ViewDecorator viewDecorator, TrackingCard trackingCard, List<Product> products, boolean showOverlay, boolean isPrimaryContent) {
        this.context = context;
        this.viewDecorator = viewDecorator;
        this.trackingCard = trackingCard;
        this.packageName = this.context.getApplicationContext().getPackageName();
        // Mutates the caller's list in place. A product matches when its comma-separated package
        // string contains the host package as a plain substring, e.g. host "x.y" matches
        // "a.b,x.y".
        Iterator<Product> iterator = products.iterator();
        while (iterator.hasNext()) {
            Product p = iterator.next();
            if (p.getPackageNames() != null && p.getPackageNames().contains(packageName)) {
                // remove own app from grid list
                iterator.remove();
            }
        }
        this.products = products;
        this.showOverlay = showOverlay;
        this.cropImages = isPrimaryContent;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feed_part_grid_item_app, parent, false);

        return new ProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        final Product product = products.get(position);
        // Null package names select the ad path; an empty string still goes to the package path.
        if (product.getPackageNames() != null) {
            bindPackageProduct(holder, product);
        } else {
            bindNativeAdProduct(holder, product);
        }
    }

    private void bindNativeAdProduct(final ProductViewHolder holder, final Product product) {

        // A product with no native ad returns here without touching the recycled view, which keeps
        // whatever it showed before.
        if (product.getNativeAdWrapper() == null) {
            return;
        }

        // An overlay click records the open, shows the overlay and sets the flag so that later
        // binds restore the overlay.
        View.OnClickListener overlayClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingCard.trackActionCalled("more_by_avast_ad_open_overlay_" + product.getAnalyticsId(), null);
                showOverlayView(holder, product);
                product.setOverlayShown(true);
            }
        };

        View.OnClickListener trackingClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackingCard.trackActionCalled("more_by_avast_ad_clicked_" + product.getAnalyticsId(), null);
            }
        };

        // The image size is read from the view's current width and height, which are 0 before the
        // view's first layout.
        viewDecorator.fillDrawableResource(context, product.getNativeAdWrapper().getIconUrl(), holder.vIcon,
                null, holder.vIcon.getWidth(), holder.vIcon.getHeight(), true, cropImages, product.getAnalyticsId());

        holder.vLabel.setText(product.getNativeAdWrapper().getTitle());
        holder.vDownloadIcon.setVisibility(View.VISIBLE);

        // Exactly one of the two listeners is set on the menu unit: the overlay listener or the
        // tracking listener.
        if (showOverlay) {
            // For click on menu is used overlay,
            holder.itemView.findViewById(R.id.feed_menu_unit).setOnClickListener(overlayClickListener);
        } else {
            if (product.getNativeAdWrapper().getFacebookAd() != null) {
                // Register view if Facebook ad
                product.getNativeAdWrapper().getFacebookAd().registerViewForInteraction(holder.itemView.findViewById(R.id.feed_menu_unit));
            }

            // only track clicks on the ad
            holder.itemView.findViewById(R.id.feed_menu_unit).setOnClickListener(trackingClickListener);
        }

        // Add overlay view to window manager
        if (product.isOverlayShown()) {
            // Runs on every bind while the flag is set; each call inflates and adds another
            // overlay view.
            showOverlayView(holder, product);
        }
    }

    private void bindPackageProduct(ProductViewHolder holder, final Product product) {

        // This guard repeats the caller's check, so a direct call with an ad product returns
        // early.
        if (product.getPackageNames() == null) {
            return;
        }

        // A null result means no listed package has a launch intent, which selects the
        // not-installed icon and the store click below.
        final Intent launchIntent = DeepLinkUtils.resolveLaunchIntent(context.getPackageManager(), product.getPackageNames());

        // A configured icon URL takes priority; otherwise a bundled drawable chosen from the
        // package names is used.
        if (!TextUtils.isEmpty(product.getIconUrl())) {
            viewDecorator.fillDrawableResource(context, product.getIconUrl(), holder.vIcon, null,
                    holder.vIcon.getWidth(), holder.vIcon.getHeight(), true, cropImages, product.getAnalyticsId());
        } else {
            holder.vIcon.setImageDrawable(getAppDrawable(product.getPackageNames(), launchIntent));
        }
        holder.vIcon.setContentDescription(product.getContentDescription());
        holder.vDownloadIcon.setVisibility(View.GONE);

        viewDecorator.decorateText(holder.vLabel, product.getLabel(), cropImages);

        final boolean isLaunchable = launchIntent != null;

        if (!isLaunchable) {
            // app is not installed
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackingCard.trackActionCalled("more_by_avast_download_" + product.getPackageNames(), null);
                    // The store intent targets only the first listed package. NEW_TASK lets
                    // startActivity work from a non-Activity context.
                    Intent webIntent = createPlayStoreIntent(product.getPackageNames(), packageName);
                    webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(webIntent);
                }
            });
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    trackingCard.trackActionCalled("more_by_avast_start_" + product.getPackageNames(), null);
                    // The resolved launch intent is started as is, without adding flags.
                    context.startActivity(launchIntent);
                }
            });
        }
    }

    /**
     * The overlay type follows the wrapper, with the Facebook ad checked before the AdMob ad; if
     * neither is present, nothing is shown.
     */
    private void showOverlayView(final ProductViewHolder holder, Product product) {
        AbstractAdOverlayView overlay = null;
        if (product.getNativeAdWrapper() != null) {
            if (product.getNativeAdWrapper().getFacebookAd() != null) {
                overlay = (FacebookOverlayView) LayoutInflater.from(holder.itemView.getContext())
                        .inflate(R.layout.feed_view_facebook_overlay, null);
            } else if (product.getNativeAdWrapper().getAdMobAd() != null) {
                overlay = (AdMobOverlayView) LayoutInflater.from(holder.itemView.getContext())
                        .inflate(R.layout.feed_view_admob_overlay, null);
            }
        }

        if (overlay != null) {
            overlay.setViewDecorator(viewDecorator);
            overlay.setTrackingCard(trackingCard);
            overlay.setProduct(product);
            // The item's context must be an Activity, both for this cast and for the visible-frame
            // lookup.
            addOverlayToWindow(overlay, (Activity) holder.itemView.getContext());
        }
    }

    /**
     * Installed apps are matched on the resolved intent's package, missing ones on the first
     * comma-separated name, e.g. "a,b" checks "a". Unlisted packages get the default drawable of
     * the installed or not-installed set.
     */
    private Drawable getAppDrawable(String packageName, Intent launchIntent) {
        int resId;
        if (launchIntent != null) {
            switch (launchIntent.getPackage()) {
                case "com.avast.android.at_play":
                    resId = R.drawable.feed_btn_menu_atheft;
                    break;
                case "com.avast.android.mobilesecurity":
                    resId = R.drawable.feed_btn_menu_ams;
                    break;
                case "com.avast.android.vpn":
                    resId = R.drawable.feed_btn_menu_vpn;
                    break;
                case "com.avast.android.passwordmanager":
                    resId = R.drawable.feed_btn_menu_passwords;
                    break;
                case "com.avast.android.wfinder":
                    resId = R.drawable.feed_btn_menu_wifi_finder;
                    break;
                case "com.avast.android.cleaner":
                    resId = R.drawable.feed_btn_menu_cleanup;
                    break;
                case "com.avast.android.batterysaver":
                    resId = R.drawable.feed_btn_menu_battery;
                    break;
                case "com.avast.android.applocker":
                    resId = R.drawable.feed_btn_menu_applocker;
                    break;
                default:
                    resId = R.drawable.feed_btn_menu_ams;
            }
        } else {
            switch (packageName.split(",")[0]) {
                case "com.avast.android.at_play":
                    resId = R.drawable.feed_btn_menu_atheft_not_installed;
                    break;
                case "com.avast.android.mobilesecurity":
                    resId = R.drawable.feed_btn_menu_ams_not_installed;
                    break;
                case "com.avast.android.vpn":
                    resId = R.drawable.feed_btn_menu_vpn_not_installed;
                    break;
                case "com.avast.android.passwordmanager":
                    resId = R.drawable.feed_btn_menu_passwords_not_installed;
                    break;
                case "com.avast.android.wfinder":
                    resId = R.drawable.feed_btn_menu_wifi_finder_not_installed;
                    break;
                case "com.avast.android.cleaner":
                    resId = R.drawable.feed_btn_menu_cleanup_not_installed;
                    break;
                case "com.avast.android.batterysaver":
                    resId = R.drawable.feed_btn_menu_battery_not_installed;
                    break;
                case "com.avast.android.applocker":
                    resId = R.drawable.feed_btn_menu_applocker_not_installed;
                    break;
                default:
                    resId = R.drawable.feed_btn_menu_ams_not_installed;
            }
        }
        return ContextCompat.getDrawable(context, resId);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Caches the icon, label and download-badge views; the badge is shown for ads and hidden for
     * app products.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {

        private final ImageView vIcon;
        private final TextView vLabel;
        private final ImageView vDownloadIcon;

        ProductViewHolder(View v) {
            super(v);
            vIcon = (ImageView) v.findViewById(R.id.grid_item_icon);
            vLabel = (TextView) v.findViewById(R.id.grid_item_label);
            vDownloadIcon = (ImageView) v.findViewById(R.id.grid_item_download_icon);
        }
    }

    private void addOverlayToWindow(View overlay, Activity activity) {
        WindowManager mWindowManager = (WindowManager) overlay.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(1000);

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        Rect rect = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // Top padding equals the top of the visible display frame, so content starts below the top
        // system area while the window covers the full screen.
        overlay.setPadding(0, rect.top, 0, 0);

        lp.format = PixelFormat.RGBA_8888;

        lp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        // The overlay goes straight to the window manager, outside the RecyclerView, so recycling
        // the item leaves it in place.
        mWindowManager.addView(overlay, lp);
    }

    private Intent createPlayStoreIntent(String packageName, String originPackage) {
        // Only the first of the comma-separated package names is used, e.g. "a,b" becomes "a"; the
        // host package feeds the referrer.
        packageName = packageName.split(",")[0];
        return PlayStoreUtils.webIntent(packageName, PackageConstants.getXpromoReferrer(originPackage));
    }
}
