/*
 * Root injector for the feed library: a singleton-scoped graph assembled from six modules, with
 * ModelModule reached through LoaderModule's includes. Cards, conditions, actions, views and
 * receivers are not built by the graph; each calls the matching inject overload to have its
 * annotated fields filled. FeedProvisions adds getters for values read without an inject call.
 * Singleton bindings live as long as the component instance.
 */
package com.avast.android.feed.internal.dagger;

import com.avast.android.feed.CardsList;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedData;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.view.customfont.CustomFontButton;
import com.avast.android.feed.cards.view.customfont.CustomFontTextView;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.nativead.AbstractAdDownloader;
import com.avast.android.feed.nativead.NativeAdLoader;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        ComponentHoldersModule.class,
        ConfigModule.class,
        DeviceModule.class,
        FeedApiModule.class,
        LoaderModule.class
})
public interface FeedComponent extends FeedProvisions {

    void inject(CardsList cardsList);

    void inject(Feed feed);

    void inject(FeedCardRecyclerAdapter adapter);

    void inject(FeedData feedData);

    void inject(FeedModel feedModel);

    void inject(FeedModelLoadingService service);

    void inject(NetworkStateReceiver networkStateReceiver);

    void inject(DeepLinkAction deepLinkAction);

    void inject(OpenGooglePlayAction openGooglePlayAction);

    // Members injection follows the declared parameter type. A subclass passed through
    // inject(AbstractCard) therefore gets only the fields declared in AbstractCard and its
    // superclasses, and a field added in a concrete card needs its own overload here.
    void inject(AbstractCard abstractCard);

    void inject(AbstractJsonCard abstractJsonCard);

    void inject(CardNativeAd cardNativeAd);

    void inject(FeedbackFeedOverlayView feedbackFeedOverlayView);

    void inject(CustomFontButton button);

    void inject(CustomFontTextView textView);

    void inject(BatteryLowerThanCondition condition);

    void inject(ConsumedCondition condition);

    void inject(WifiConnectedCondition condition);

    void inject(FeedLoadingStartedEvent event);

    void inject(NativeAdCacheReceiver receiver);

    void inject(JsonDeserializer jsonDeserializer);

    void inject(NetworkFeedDataLoader networkFeedDataLoader);

    // The same rule applies here: fields declared in subclasses of AbstractAdDownloader are not
    // filled by this overload.
    void inject(AbstractAdDownloader adDownloader);

    void inject(NativeAdLoader adLoader);
}
