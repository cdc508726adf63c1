/*
 * Binds graphic feed cards into a RecyclerView row. injectContent fills the group header, optional
 * topic bar, app icon, title, HTML body, action button, main image and feature badge through the
 * shared view decorator, then wires click handling. Any view missing from the inflated layout is
 * skipped, and any piece without content is hidden with GONE. ViewHolder looks the views up once
 * per row so every binding reuses them.
 */
package com.avast.android.feed.cards;

import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.feed.R;
import com.avast.android.feed.view.AspectRatioImageView;
import com.avast.android.feed.view.FeatureBadge;
import com.squareup.picasso.Callback;

public abstract class AbstractCardGraphic extends AbstractJsonCard {

    @Override
    public void injectContent(RecyclerView.ViewHolder holder, boolean darkTheme) {
        ViewHolder vh = (ViewHolder) holder;

        // Text views are set as plain text except the body, whose last argument makes it render as
        // HTML.
        setUpTextView(vh.vGroupHeader, mGroupTitle, darkTheme, false);

        if (vh.vTopicBar != null) {
            // With no topic title the bar is hidden and the top margin view is shown instead. With
            // a title, the label and icon are decorated and the bar shown. The margin is not
            // switched back to hidden, which matters when rows are reused.
            if (TextUtils.isEmpty(mTopicTitle)) {
                vh.vTopicBar.setVisibility(View.GONE);
                if (vh.vMarginTop != null) {
                    vh.vMarginTop.setVisibility(View.VISIBLE);
                }
            } else {
                mViewDecorator.decorateText(vh.vTopicLabel, mTopicTitle, darkTheme);
                setUpImageView(vh.vTopicIcon, mTopicIconRes, vh.mTopicIconCallback, darkTheme, true);
                vh.vTopicBar.setVisibility(View.VISIBLE);
            }
        }

        // Passing true marks this as an icon, so it gets extra decoration when the feed config
        // asks for it.
        setUpImageView(vh.vAppIcon, mIconRes, vh.mAppIconCallback, darkTheme, true);
        setUpTextView(vh.vTitleLabel, mTitle, darkTheme, false);
        setUpTextView(vh.vText, mText, darkTheme, true);

        if (vh.vActionButton != null) {
            // The button appears only for cards that report an action; this base class reports
            // none.
            if (hasAction()) {
                mViewDecorator.decorateButton(vh.vActionButton, getStyleColor(), getAction(), darkTheme);
                vh.vActionButton.setVisibility(View.VISIBLE);
            } else {
                vh.vActionButton.setVisibility(View.GONE);
            }
        }

        // The main image goes through the poster-aware overload, which may use the poster URL
        // instead of mImageRes.
        setUpImageView(vh.vImage, vh.mImageCallback, darkTheme, false);

        setUpFeatureBadge(vh.vFeatureBadge);

        defineClickableArea(vh);
    }

    private void setUpFeatureBadge(ImageView vFeatureBadge) {
        // decorate featured badge icon
        if (vFeatureBadge != null) {
            // A badge is drawn only when the card is featured and the star drawable loads.
            // FeatureBadge tints it with the card's style color, so getStyleColor must return
            // non-null here.
            if (mIsFeatureBadge) {
                Drawable drawableBase = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_feed_rate_star, null);
                if (drawableBase != null) {
                    vFeatureBadge.setVisibility(View.VISIBLE);
                    vFeatureBadge.setImageDrawable(new FeatureBadge(getStyleColor().getColor(), vFeatureBadge.getContext(), drawableBase));
                } else {
                    vFeatureBadge.setVisibility(View.GONE);
                }
            } else {
                vFeatureBadge.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Defines clickable area for action
     */
    protected void defineClickableArea(RecyclerView.ViewHolder holder) {
        // The whole row and the button both trigger callAction. The row listener is set even for
        // cards without an action.
        final ViewHolder vh = (ViewHolder) holder;
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAction(v.getContext());
            }
        });

        // The button listener is attached only when the button exists and the card has an action,
        // matching when injectContent makes the button visible.
        if (vh.vActionButton != null && hasAction()) {
            // define button click behaviour
            vh.vActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callAction(v.getContext());
                }
            });
        }
    }

    protected void setUpTextView(TextView textView, String text, boolean inverse, boolean html) {
        // Null or empty text hides the view, so reused rows never keep stale text.
        if (textView != null) {
            if (TextUtils.isEmpty(text)) {
                textView.setVisibility(View.GONE);
            } else {
                if (html) {
                    mViewDecorator.decorateHtmlBodyText(textView, text, inverse);
                } else {
                    mViewDecorator.decorateText(textView, text, inverse);
                }
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void setUpImageView(ImageView imageView, String resource, Callback callback, boolean inverse, boolean isIcon) {
        // Images load at the view's layout-param width and height. Icon decoration runs only when
        // isIcon is true and the config enables it, and an empty resource hides the view.
        if (imageView != null) {
            if (!TextUtils.isEmpty(resource)) {
                mViewDecorator.fillDrawableResource(mContext, resource, imageView, callback, imageView.getLayoutParams().width, imageView
                        .getLayoutParams().height, true, inverse, getAnalyticsId());
                if (isIcon && mFeedConfig.shouldDecorateIcons()) {
                    mViewDecorator.decorateIcon(imageView, this);
                }
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A poster URL takes priority and sets the drawable dimensions from the poster. Without a URL,
     * the image shows only when mImageRes is set, loading it at the layout-param size.
     */
    protected void setUpImageView(AspectRatioImageView imageView, Callback callback, boolean inverse, boolean isIcon) {
        if (imageView != null) {
            if ((mPosterImage != null && !TextUtils.isEmpty(mPosterImage.getUrl())) || !TextUtils.isEmpty(mImageRes)) {
                // respect given properties of image
                if (mPosterImage != null && !TextUtils.isEmpty(mPosterImage.getUrl())) {
                    // set image dimensions
                    imageView.setDrawableDimensions(mPosterImage.getWidth(), mPosterImage.getHeight());

                    // Zero width and height here, unlike the mImageRes branch, since the poster's
                    // own dimensions have already sized the view.
                    mViewDecorator.fillDrawableResource(mContext, mPosterImage.getUrl(), imageView, callback, 0, 0, true, inverse, getAnalyticsId());
                } else {
                    mViewDecorator.fillDrawableResource(mContext, mImageRes, imageView, callback, imageView.getLayoutParams().width, imageView
                            .getLayoutParams().height, true, inverse, getAnalyticsId());
                }
                if (isIcon && mFeedConfig.shouldDecorateIcons()) {
                    mViewDecorator.decorateIcon(imageView, this);
                }
                imageView.setVisibility(View.VISIBLE);
            } else {
                // hide
                imageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Class<? extends RecyclerView.ViewHolder> getViewHolderClass() {
        // Every card built on this class binds into the same ViewHolder type.
        return ViewHolder.class;
    }

    /**
     * Holds the view references for one row. Any may be null when the inflated layout lacks that
     * id, which is why each binding step checks for null first.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView vGroupHeader;
        TextView vTitleLabel;
        TextView vText;

        Button vActionButton;
        ImageView vAppIcon;
        AspectRatioImageView vImage;
        ImageView vFeatureBadge;

        View vTopicBar;
        TextView vTopicLabel;
        ImageView vTopicIcon;

        View vMarginTop;

        Callback mTopicIconCallback;
        Callback mAppIconCallback;
        Callback mImageCallback;

        public ViewHolder(View v) {
            super(v);
            vGroupHeader = (TextView) v.findViewById(R.id.group_header_title);

            vText = (TextView) v.findViewById(R.id.txt_content);
            vActionButton = (Button) v.findViewById(R.id.btn_action);

            vAppIcon = (ImageView) v.findViewById(R.id.img_app);

            vImage = (AspectRatioImageView) v.findViewById(R.id.media);

            // The topic icon and label are searched only inside the topic bar, so layouts without
            // a bar leave both null.
            vTopicBar = v.findViewById(R.id.topic_bar);
            if (vTopicBar != null) {
                vTopicIcon = (ImageView) vTopicBar.findViewById(R.id.icon_topic);
                vTopicLabel = (TextView) vTopicBar.findViewById(R.id.txt_topic);
            }
            vTitleLabel = (TextView) v.findViewById(R.id.txt_title);
            vMarginTop = v.findViewById(R.id.margin_top);
            vFeatureBadge = (ImageView) v.findViewById(R.id.feed_feature_badge);
        }
    }
}
