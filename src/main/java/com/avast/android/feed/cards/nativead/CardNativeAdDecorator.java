/*
 * Static, stateless helpers that the native ad cards use to fill their views. Every helper does
 * nothing when given a null view. Empty text either hides the view or falls back to a default
 * string resource, depending on the helper.
 */
package com.avast.android.feed.cards.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.nativead.NativeAdWrapper;
import com.avast.android.feed.style.StyleColor;

/**
 * Helpers that decorate the views of native ad cards.
 */
public class CardNativeAdDecorator {

    /**
     * Private so the class cannot be instantiated; all its members are static.
     */
    private CardNativeAdDecorator() {
    }

    public static void decorateBodyText(TextView textBody, String text) {
        if (textBody != null) {
            // Hides the view instead of showing an empty line.
            if (TextUtils.isEmpty(text)) {
                textBody.setVisibility(View.GONE);
            } else {
                textBody.setText(text);
                textBody.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike decorateBodyText, empty text shows the advertisement label instead of hiding the
     * view. Longer text is cut to the configured letter count and given an ellipsis, unless
     * showFullText is set. If the limit were 90, a 120-letter body would show 90 letters plus "…".
     */
    public static void decorateAdmobBodyText(TextView textBody, String text, boolean showFullText) {
        if (textBody != null) {
            if (TextUtils.isEmpty(text)) {
                textBody.setText(R.string.feed_adv_advertisement);
            } else {
                int maxLength = textBody.getResources().getInteger(R.integer.feed_config_admob_body_max_letters_count);
                textBody.setText(text.length() > maxLength && !showFullText ? text.substring(0, maxLength) + "\u2026" : text);
            }
        }
    }

    public static void decorateCTAButton(Button ctaButton, String label, StyleColor styleColor, Context context) {
        if (ctaButton != null) {
            // Turns 2dp into pixels for the elevation; on a screen with density 3 this gives 6px.
            float dp2 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            ViewCompat.setElevation(ctaButton, dp2);

            // styleColor is dereferenced here, so callers must pass a non-null color.
            // setupAdFreeButton makes sure of that by falling back to the card's color.
            ctaButton.setBackgroundDrawable(styleColor.getDrawable(context.getResources()));
            if (TextUtils.isEmpty(label)) {
                ctaButton.setText(R.string.feed_promo_admob_card_button);
            } else {
                ctaButton.setText(label);
            }
        }
    }

    public static void decorateAdChoices(final ImageView imageView, final String logoUrl, final String clickUrl) {
        if (imageView != null) {
            // Both URLs are needed; if either one is empty, the AdChoices icon is hidden.
            if (TextUtils.isEmpty(logoUrl) || TextUtils.isEmpty(clickUrl)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the click URL with a generic ACTION_VIEW intent started from the
                        // image view's own context.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(clickUrl));
                        imageView.getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    public static void registerViewsOnClickListeners(NativeAdWrapper nativeAdWrapper, NativeAdWrapper.OnClickListener listener, View clickableView) {
        nativeAdWrapper.setClickListener(listener, clickableView);
    }
}
