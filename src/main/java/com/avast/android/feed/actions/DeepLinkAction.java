/*
 * Card action that launches another app's activity from a package name and intent action. The
 * intent is built lazily and cached: a configured decorator may create it outright, otherwise
 * DeepLinkUtils resolves it and the decorator may adjust it. The constructor, call and hasTarget
 * all try resolution while the cached intent is null. Launch failures fall back to the Play Store
 * page of the intent's package.
 */
package com.avast.android.feed.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.utils.DeepLinkUtils;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.PlayStoreUtils;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

public class DeepLinkAction extends AbstractCardAction {

    @SerializedName("package")
    private String appPackage;

    @SerializedName("intentAction")
    private String intentAction;

    @Inject
    protected transient PackageManager mPackageManager;

    @Inject
    protected transient FeedConfig mFeedConfig;

    private transient Intent intent;

    public DeepLinkAction() {
        // Injection has to come first because resolveIntent reads mFeedConfig and mPackageManager.
        // If Gson fills the JSON fields after construction, this early attempt sees them unset,
        // which is why call and hasTarget retry.
        ComponentHolder.getComponent().inject(this);
        resolveIntent();
    }

    private void resolveIntent() {
        // Once an intent is cached it is never rebuilt. An intent from createIntent is used as-is
        // and is not passed to decorate; only intents from DeepLinkUtils are decorated.
        if (intent == null) {
            if (mFeedConfig.getDeepLinkIntentDecorator() != null) {
                intent = mFeedConfig.getDeepLinkIntentDecorator().createIntent(mPackageManager, appPackage, intentAction);
                if (intent != null) {
                    return;
                }
            }

            intent = DeepLinkUtils.resolveIntent(mPackageManager, appPackage, intentAction);
            if (intent != null && mFeedConfig.getDeepLinkIntentDecorator() != null) {
                mFeedConfig.getDeepLinkIntentDecorator().decorate(intent);
            }
        }
    }

    @Override
    public void call(Card card, Context context) {
        if (intent == null) {
            resolveIntent();
            if (intent == null) {
                LH.feedSdkLog.warning("Illegal card configuration: " + toString());
            }
        }

        if (intent != null) {
            try {
                // When no activity handles the intent, the user is sent to the Play Store for the
                // intent's package instead.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                PlayStoreUtils.openPlayStore(context, intent.getPackage(), null);
            }
        }
    }

    /**
     * @return true if action has resolvable intent
     */
    public boolean hasTarget() {
        // Returns true only when an intent could be resolved now or earlier; a miss is logged as a
        // warning each time.
        boolean hasTarget = false;

        if (intent == null) {
            resolveIntent();
        }

        if (intent == null) {
            LH.feedSdkLog.warning("Action has no target: " + toString());
        } else {
            hasTarget = true;
        }

        return hasTarget;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getIntentAction() {
        return intentAction;
    }

    @Override
    public String toString() {
        return "DeepLinkAction: [ package:" + appPackage + ", intent action:" + intentAction + " ]";
    }
}
