package com.avast.android.feed.cards.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.R;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.variables.CardVariablesProvider;
import com.avast.android.feed.internal.ResourceUtils;
import com.avast.android.feed.style.StyleColor;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.avast.android.utils.android.UIUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

/**
 * Adjust attributes of views based on card attributes and variables
 */
public final class ViewDecorator {

    private final Context context;

    private final CardVariablesProvider variablesProvider;

    /**
     * The variables provider is read from the config once, here, and reused for every call.
     */
    @Inject
    public ViewDecorator(Context context, FeedConfig config) {
        this.context = context;
        this.variablesProvider = config.getCardVariablesProvider();
    }

    /**
     * Decorate Card Icon view (based card style color )
     *
     * @param iconImageView - icon view
     * @param card - card
     */
    public void decorateIcon(ImageView iconImageView, AbstractJsonCard card) {
        Drawable bgIcon = context.getResources().getDrawable(R.drawable.feed_bg_icon);
        if (bgIcon != null) {
            // SRC_ATOP keeps the drawable's shape and alpha but paints it in the card's style
            // color.
            bgIcon.setColorFilter(card.getStyleColor().getColor(), PorterDuff.Mode.SRC_ATOP);

            // setBackground exists only from API 16 (JELLY_BEAN). Older devices need the
            // deprecated setBackgroundDrawable.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                iconImageView.setBackgroundDrawable(bgIcon);
            } else {
                iconImageView.setBackground(bgIcon);
            }

        }
    }

    /**
     * Decorate Card action button (title and tappable background drawable)
     *
     * @param button Card action button
     * @param styleColor Color to use as fallback if cardAction does not define one
     * @param cardAction - action
     * @param useVariables - if button label should be decorated with {@link CardVariablesProvider}
     */
    public void decorateButton(Button button, StyleColor styleColor, CardAction cardAction, boolean useVariables) {
        // 2 dp converted to pixels for this screen; for example, at density 3.0 it gives 6 px.
        float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        ViewCompat.setElevation(button, cornerRadius);

        Resources resources = context.getResources();

        // The action's own color wins. styleColor must be non-null whenever the action is null or
        // has no color.
        if (cardAction != null && cardAction.getColor() != null) {
            // take color from card action, if available
            button.setBackgroundDrawable(cardAction.getColor().getDrawable(resources));
        } else {
            // fall back to the given style color
            button.setBackgroundDrawable(styleColor.getDrawable(resources));
        }

        String buttonTitle;
        // A null or empty label falls back to the default string. Variables are substituted only
        // in an action label, never in the default.
        if (cardAction != null && !TextUtils.isEmpty(cardAction.getLabel())) {
            // take button label from card action
            buttonTitle = cardAction.getLabel();
            button.setText(useVariables ? Utils.replaceVariables(buttonTitle, variablesProvider) : buttonTitle);
        } else {
            // use default
            button.setText(R.string.feed_promo_admob_card_button);
        }
    }

    /**
     * Decorates TextView
     *
     * @param textView - text view
     * @param text - text
     * @param useVariables - if text should be decorated with {@link CardVariablesProvider}
     */
    public void decorateText(TextView textView, String text, boolean useVariables) {
        // Null or empty text hides the view. Old text stays set but is not visible.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            // replace variables
            textView.setText(useVariables ? Utils.replaceVariables(text, variablesProvider) : text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the given {@link ImageView} with a creative with id retrieved from {@link CardVariablesProvider}
     *
     * @param imageView {@link ImageView} to be filled
     * @param assetUrl asset url that may reference a creative id
     * @return true if a creative was set to the image view, false otherwise
     */
    public boolean provideCreative(ImageView imageView, String assetUrl) {
        // Returns false and leaves imageView untouched when the url names no variable or the
        // provider has no drawable for it.
        String creativeId = Utils.extractVariableName(assetUrl);

        if (!TextUtils.isEmpty(creativeId)) {
            Drawable creativeDrawable = variablesProvider.getCreative(creativeId);

            if (creativeDrawable != null) {
                imageView.setImageDrawable(creativeDrawable);
                return true;
            }
        }

        return false;
    }

    /**
     * Decorates TextView for HTML
     *
     * @param textView - text view
     * @param text - HTML text
     * @param useVariables - if text should interpolated with {@link CardVariablesProvider}
     */
    public void decorateHtmlBodyText(TextView textView, String text, boolean useVariables) {
        // Variables are replaced before HTML parsing, so markup inside substituted values is
        // rendered.
        if (useVariables) {
            text = Utils.replaceVariables(text, variablesProvider);
        }

        // Null becomes an empty string. Markup with no visible text, such as "<b></b>", parses to
        // empty and hides the view.
        Spanned htmlText = Html.fromHtml(text != null ? "" + text : "");
        if (TextUtils.isEmpty(htmlText)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(htmlText);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adjust image scale type and size: full width, height kept in ratio and capped at a third of the screen height.
     */
    public static void adjustImageSize(ImageView imageView) {
        // Requires a drawable already set on imageView. Taller-than-wide images are centered
        // without distortion; others are stretched to the computed box.
        int width = imageView.getDrawable().getIntrinsicWidth();
        int height = imageView.getDrawable().getIntrinsicHeight();

        if (height > width) {
            // show it in most decent way
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        // wrap content
        Rect size = UIUtils.getScreenSize(imageView.getContext());
        int suggestedWidth = size.width();
        int maxHeight = size.height() / 3;
        // Scales the image to screen width, capped at a third of the screen height. On a 1080x1920
        // screen, a 540x300 image gives ratio 2.0 and height 600 (under the 640 cap). A 500x400
        // image gives 864, capped to 640.
        double ratio = ((double) size.width()) / width;
        int calculatedHeight = (int) (height * ratio);
        int actualHeight = Math.min(calculatedHeight, maxHeight);
        // These params assume imageView sits in a RelativeLayout.
        RelativeLayout.LayoutParams imageParams =
                new RelativeLayout.LayoutParams(suggestedWidth, actualHeight);
        imageParams.topMargin = UIUtils.dpToPx(imageView.getContext(), 4);
        imageView.setLayoutParams(imageParams);
    }

    /**
     * Create card with full width and height calculated with respect to the original image
     * dimensions.
     */
    public static void fillDrawable(View view, ImageView imageView, String imageUrl, int originalImageWidth, int originalImageHeight,
            boolean withPlaceholder, ViewDecorator viewDecorator) {

        // Does nothing when either view is null.
        if (view == null || imageView == null) {
            return;
        }

        // The measured width is known only after layout, so sizing waits for the next global
        // layout.
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= 16) {
                        // The listener removes itself on its first call, so sizing runs once. The
                        // removal method was renamed in API 16.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    int finalContainerWidth = view.getMeasuredWidth();
                    // Keeps the original aspect ratio at the measured width; for example, width
                    // 720 with a 600x400 original gives height 480.
                    int finalContainerHeight =
                            Math.round(originalImageHeight * ((float) finalContainerWidth / originalImageWidth));

                    // The existing params are copied into LinearLayout params, so the parent is
                    // expected to be a LinearLayout. Weight 0 stops the parent from resizing the
                    // fixed box.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(view.getLayoutParams());
                    lp.width = finalContainerWidth;
                    lp.height = finalContainerHeight;
                    lp.weight = 0f;
                    view.setLayoutParams(lp);

                    // set image properties: size, layout, etc.
                    if (TextUtils.isEmpty(imageUrl)) {
                        showPlaceholder(imageView, finalContainerWidth, finalContainerHeight);
                    } else {
                        fillDrawable(imageView, imageUrl, finalContainerWidth, finalContainerHeight);
                    }

                }
            });
        }
    }

    /**
     * Network urls and resolvable drawable names load with the placeholder shown meanwhile.
     * Unknown names (id 0) and any other string show only the placeholder.
     */
    public static void fillDrawable(ImageView imageView, String imageUrl, int finalContainerWidth, int finalContainerHeight) {
        Context context = imageView.getContext();
        if (ResourceUtils.isNetworkUrl(imageUrl)) {
            Picasso.with(context).load(imageUrl).placeholder(R.drawable.ic_feed_placeholder).resize(finalContainerWidth, finalContainerHeight)
                    .centerCrop().into(imageView);
        } else if (ResourceUtils.isResourceId(imageUrl)) {
            int imageId = ResourceUtils.getResourceId(context, imageUrl, "drawable");
            if (imageId == 0) {
                showPlaceholder(imageView, finalContainerWidth, finalContainerHeight);
            } else {
                Picasso.with(imageView.getContext()).load(imageId).placeholder(R.drawable.ic_feed_placeholder).resize(finalContainerWidth, finalContainerHeight).centerCrop()
                        .into(imageView);
            }
        } else {
            showPlaceholder(imageView, finalContainerWidth, finalContainerHeight);
        }
    }

    private static void showPlaceholder(ImageView imageView, int finalContainerWidth, int finalContainerHeight) {
        // The placeholder drawable is used both as the image and as its own placeholder.
        Picasso.with(imageView.getContext()).load(R.drawable.ic_feed_placeholder).placeholder(R.drawable.ic_feed_placeholder)
                .resize(finalContainerWidth, finalContainerHeight).onlyScaleDown().centerCrop().into(imageView);
    }

    /**
     * Loads image from given assets, resources or url
     *
     * @param uri String uri in any form, supported by Picasso
     * @param imageView target ImageView
     * @param callback Picasso callback
     * @param targetWidth Width to resize the image to
     * @param targetHeight Height to resize the image to
     * @param centerCrop load the placeholder image if uri is empty
     * @param lookForCreative if set, tries to look for a creative referenced by the asset url in
     * current {@link CardVariablesProvider}
     * @param cardTypeName card type name
     */
    public void fillDrawableResource(Context context, String uri, ImageView imageView, Callback callback, int targetWidth, int targetHeight,
            boolean centerCrop, boolean lookForCreative, String cardTypeName) {
        fillDrawableResource(context, uri, imageView, callback, null, targetWidth, targetHeight, centerCrop, lookForCreative, cardTypeName);
    }

    /**
     * Loads image from given assets, resources or url
     *
     * @param uri String uri in any form, supported by Picasso
     * @param imageView target ImageView
     * @param callback Picasso callback
     * @param transformation Custom picasso transformation
     * @param targetWidth Width to resize the image to
     * @param targetHeight Height to resize the image to
     * @param centerCrop load the placeholder image if uri is empty
     * @param lookForCreative if set, tries to look for a creative referenced by the asset url in
     * current {@link CardVariablesProvider}
     * @param cardTypeName card type name
     */
    public void fillDrawableResource(Context context, String uri, ImageView imageView, Callback callback, Transformation transformation,
            int targetWidth, int targetHeight, boolean centerCrop, boolean lookForCreative, String cardTypeName) {
        // With an empty uri, the placeholder is loaded only when centerCrop is set. Otherwise the
        // view is left unchanged and the callback is never called.
        if (TextUtils.isEmpty(uri)) {
            if (centerCrop) {
                loadImage(context, ResourceUtils.getResourceName(context, R.drawable.ic_feed_placeholder), imageView, callback, transformation,
                        targetWidth, targetHeight, false);
            }
            LH.feedSdkLog.debug("Can't fill null image on: " + cardTypeName);
        } else {
            loadImage(context, uri, imageView, callback, transformation, targetWidth, targetHeight, lookForCreative);
        }
    }

    /**
     * Lookup order: creative first, then a drawable resource, then an asset of the same name, then
     * a network url. A uri matching none of these does nothing, and the callback is never called.
     */
    private void loadImage(Context context, String uri, ImageView imageView, Callback callback, Transformation transformation, int targetWidth,
            int targetHeight, boolean lookForCreative) {
        // try to use a creative, if available
        if (lookForCreative && provideCreative(imageView, uri)) {
            if (callback != null) {
                // A creative is set synchronously without Picasso, so the callback is notified
                // here directly.
                callback.onSuccess();
            }
            return;
        }

        if (ResourceUtils.isResourceId(uri)) {
            // load from resources
            int imageId = ResourceUtils.getResourceId(context, uri, "drawable");
            // Id 0 means no drawable has that name, so the name is tried as an asset.
            if (imageId == 0) {
                // it may be in assets
                RequestCreator creator = Picasso.with(context).load(ResourceUtils.toAssetUri(uri));
                // Resizing applies only when both target sizes are positive. Zero or negative
                // values keep the image's own size.
                if (targetWidth > 0 && targetHeight > 0) {
                    creator.resize(targetWidth, targetHeight).onlyScaleDown().centerCrop();
                }
                creator.into(imageView, callback);
            } else {
                // resource
                RequestCreator creator = Picasso.with(context).load(imageId);
                if (targetWidth > 0 && targetHeight > 0) {
                    creator.resize(targetWidth, targetHeight).onlyScaleDown().centerCrop();
                }
                creator.into(imageView, callback);
            }
        } else if (ResourceUtils.isNetworkUrl(uri)) {
            RequestCreator creator = Picasso.with(context).load(uri).placeholder(R.drawable.ic_feed_placeholder);
            if (targetWidth > 0 && targetHeight > 0) {
                creator.resize(targetWidth, targetHeight);
                // The transformation is used only together with a resize. Without target sizes it
                // is ignored.
                if (transformation != null) {
                    creator.transform(transformation).centerInside();
                } else {
                    creator.centerCrop();
                }
            }
            creator.tag(uri).into(imageView, callback);
        }
    }
}
