/*
 * Extends the graphic card with a colored right-side stripe that holds an icon, a header text and
 * a sub-icon. Each stripe value is read from JSON as a string, and its LoadResource annotation
 * names the transient field paired with it. injectContent paints the stripe from these fields and
 * then lets the parent bind the rest of the same holder. The ViewHolder looks up the stripe views
 * once, when it is built, so every later bind reuses them.
 */
package com.avast.android.feed.cards;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.style.StyleColor;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.Callback;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Base card class representing design including right side stripe.
 */
public class AbstractCardStripe extends AbstractCardGraphic {
    /**
     * Icon displayed as stripes icon.
     */
    @SerializedName("stripeIcon")
    @SuppressFBWarnings("UrF")
    @LoadResource(field = "mStripeIcon")
    protected String mStripeIconRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient Drawable mStripeIcon;

    /**
     * Text displayed as stripes header.
     */
    @SerializedName("stripeText")
    @LoadResource(field = "mStripeText")
    @SuppressFBWarnings("UrF")
    protected String mStripeTextRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient String mStripeText;

    /**
     * Icon displayed as subicon inside the stripe's icon.
     */
    @SerializedName("stripeSubIcon")
    @LoadResource(field = "mStripeSubIcon")
    @SuppressFBWarnings("UrF")
    protected String mStripeSubIconRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient Drawable mStripeSubIcon;

    @SerializedName("stripeColor")
    @LoadResource(field = "mStripeStyleColor")
    protected String mStripeColorRes;

    @SuppressFBWarnings({"UuF", "UwF"})
    protected transient StyleColor mStripeStyleColor;

    @Override
    public void onDetermineLayout() {
        // Zero means no layout has been chosen yet; a non-zero layout set earlier is kept as it
        // is.
        if (mLayout == 0) {
            mLayout = R.layout.feed_item_card_simple_stripe;
        }
    }

    @Override
    public void injectContent(RecyclerView.ViewHolder viewHolder, boolean asyncLoad) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        // The background comes from getStripeStyleColor, which falls back to the default button
        // color when no stripe color was loaded.
        holder.vStripe.setBackgroundColor(getStripeStyleColor().getColor());
        setUpTextView(holder.vStripeText, mStripeText, asyncLoad, false);
        // Both icons go in as their resource strings, together with the holder's callbacks, while
        // the header text goes in already loaded.
        setUpImageView(holder.vStripeIcon, mStripeIconRes, holder.mStripeIconCallback, asyncLoad, true);
        setUpImageView(holder.vStripeSubIcon, mStripeSubIconRes, holder.mStripeSubIconCallback, asyncLoad, true);

        // The parent binds its own views after the stripe, on the same holder.
        super.injectContent(holder, asyncLoad);
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * The first call with no stripe color builds a StyleColor from the default card button color
     * and caches it, so later calls return that same instance. mContext must already be injected
     * by then.
     */
    public StyleColor getStripeStyleColor() {
        if (mStripeStyleColor == null) {
            int colorInt;
            // From API 23 (M) getColor takes a theme argument, which is passed as null; older
            // versions only offer the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                colorInt = mContext.getResources().getColor(R.color.feed_card_button_default, null);
            } else {
                //noinspection deprecation
                colorInt = mContext.getResources().getColor(R.color.feed_card_button_default);
            }

            mStripeStyleColor = new StyleColor(colorInt);
        }
        return mStripeStyleColor;
    }

    public static class ViewHolder extends AbstractCardGraphic.ViewHolder {

        View vStripe;

        ImageView vStripeIcon;

        TextView vStripeText;

        ImageView vStripeSubIcon;

        Callback mStripeIconCallback;

        Callback mStripeSubIconCallback;

        public ViewHolder(View itemView) {
            super(itemView);

            vStripe = itemView.findViewById(R.id.stripe_right);
            // The three children are searched inside the stripe view rather than the whole item,
            // so the layout must nest them under stripe_right.
            vStripeIcon = (ImageView) vStripe.findViewById(R.id.stripe_icon);
            vStripeText = (TextView) vStripe.findViewById(R.id.stripe_text);
            vStripeSubIcon = (ImageView) vStripe.findViewById(R.id.stripe_sub_icon);
        }
    }
}
