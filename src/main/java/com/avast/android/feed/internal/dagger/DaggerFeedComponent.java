/*
 * Builds and holds the feed library's object graph. A Builder collects module instances, build()
 * checks or defaults them, and the private constructor runs initialize once to create every
 * provider and members injector in dependency order. Providers wrapped with DoubleCheck.provider
 * hand out one shared instance per component, while unwrapped ones ask their factory again on each
 * get(). The getter methods return objects from these providers, and the inject overloads fill the
 * fields of objects that callers create themselves, such as cards, views, conditions, actions and
 * loaders.
 */
package com.avast.android.feed.internal.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.feed.ApplicationActivityInterceptor;
import com.avast.android.feed.ApplicationActivityInterceptor_Factory;
import com.avast.android.feed.CardsList;
import com.avast.android.feed.CardsList_MembersInjector;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedCardRecyclerAdapter;
import com.avast.android.feed.FeedCardRecyclerAdapter_MembersInjector;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedData;
import com.avast.android.feed.FeedData_MembersInjector;
import com.avast.android.feed.FeedModel;
import com.avast.android.feed.FeedModelCache;
import com.avast.android.feed.FeedModelCache_Factory;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.feed.FeedModelLoadingService_MembersInjector;
import com.avast.android.feed.FeedModel_MembersInjector;
import com.avast.android.feed.Feed_MembersInjector;
import com.avast.android.feed.NativeAdCache;
import com.avast.android.feed.NativeAdCache_Factory;
import com.avast.android.feed.NetworkStateReceiver;
import com.avast.android.feed.NetworkStateReceiver_MembersInjector;
import com.avast.android.feed.actions.CardAction;
import com.avast.android.feed.actions.DeepLinkAction;
import com.avast.android.feed.actions.DeepLinkAction_MembersInjector;
import com.avast.android.feed.actions.OpenGooglePlayAction;
import com.avast.android.feed.actions.OpenGooglePlayAction_MembersInjector;
import com.avast.android.feed.cards.AbstractCard;
import com.avast.android.feed.cards.AbstractCard_MembersInjector;
import com.avast.android.feed.cards.AbstractJsonCard;
import com.avast.android.feed.cards.AbstractJsonCard_MembersInjector;
import com.avast.android.feed.cards.Card;
import com.avast.android.feed.cards.grid.CardMoreGrid;
import com.avast.android.feed.cards.grid.CardMoreGrid_MembersInjector;
import com.avast.android.feed.cards.nativead.CardNativeAd;
import com.avast.android.feed.cards.nativead.CardNativeAd_MembersInjector;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView_MembersInjector;
import com.avast.android.feed.cards.view.ViewDecorator;
import com.avast.android.feed.cards.view.ViewDecorator_Factory;
import com.avast.android.feed.cards.view.customfont.CustomFontButton;
import com.avast.android.feed.cards.view.customfont.CustomFontButton_MembersInjector;
import com.avast.android.feed.cards.view.customfont.CustomFontTextView;
import com.avast.android.feed.cards.view.customfont.CustomFontTextView_MembersInjector;
import com.avast.android.feed.cards.view.customfont.FontProvider;
import com.avast.android.feed.conditions.BatteryLowerThanCondition;
import com.avast.android.feed.conditions.BatteryLowerThanCondition_MembersInjector;
import com.avast.android.feed.conditions.CardCondition;
import com.avast.android.feed.conditions.ConsumedCardsManager;
import com.avast.android.feed.conditions.ConsumedCardsManager_Factory;
import com.avast.android.feed.conditions.ConsumedCondition;
import com.avast.android.feed.conditions.ConsumedCondition_MembersInjector;
import com.avast.android.feed.conditions.WifiConnectedCondition;
import com.avast.android.feed.conditions.WifiConnectedCondition_MembersInjector;
import com.avast.android.feed.device.battery.BatteryStateProvider;
import com.avast.android.feed.device.network.NetworkStateProvider;
import com.avast.android.feed.events.FeedLoadingStartedEvent;
import com.avast.android.feed.events.FeedLoadingStartedEvent_MembersInjector;
import com.avast.android.feed.internal.Deserializer;
import com.avast.android.feed.internal.KeyValueStorage;
import com.avast.android.feed.internal.NativeAdCacheReceiver;
import com.avast.android.feed.internal.NativeAdCacheReceiver_MembersInjector;
import com.avast.android.feed.internal.ResourceResolver;
import com.avast.android.feed.internal.config.FeedConfigProvider;
import com.avast.android.feed.internal.json.JsonDeserializer;
import com.avast.android.feed.internal.json.JsonDeserializer_MembersInjector;
import com.avast.android.feed.internal.loaders.FileFeedDataLoader;
import com.avast.android.feed.internal.loaders.FileSystemLoader;
import com.avast.android.feed.internal.loaders.LoadTask;
import com.avast.android.feed.internal.loaders.LoadTask_MembersInjector;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader;
import com.avast.android.feed.internal.loaders.NetworkFeedDataLoader_MembersInjector;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver;
import com.avast.android.feed.internal.loaders.ReflectingResourceResolver_Factory;
import com.avast.android.feed.internal.params.apps.AvastAppsProvider;
import com.avast.android.feed.internal.params.apps.DefaultAvastAppsProvider;
import com.avast.android.feed.internal.params.apps.DefaultAvastAppsProvider_Factory;
import com.avast.android.feed.internal.params.di.ParamsComponentHolder;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.feed.nativead.AbstractAdDownloader;
import com.avast.android.feed.nativead.AbstractAdDownloader_MembersInjector;
import com.avast.android.feed.nativead.NativeAdCacheDumper;
import com.avast.android.feed.nativead.NativeAdCacheDumper_Factory;
import com.avast.android.feed.nativead.NativeAdLoader;
import com.avast.android.feed.nativead.NativeAdLoader_Factory;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder;
import com.avast.android.feed.nativead.di.NativeAdComponentHolder_Factory;
import com.avast.android.tracking.Tracker;
import com.google.android.gms.ads.Correlator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import retrofit.client.Client;

public final class DaggerFeedComponent implements FeedComponent {
  /**
   * Each injector field is assigned once in initialize and used only by the matching inject
   * overload; it keeps the providers it was created with and reads them when an instance is
   * injected.
   */
  private MembersInjector<AbstractJsonCard> abstractJsonCardInjector;

  private MembersInjector<CardNativeAd> cardNativeAdInjector;

  private MembersInjector<CardMoreGrid> cardMoreGridInjector;

  private MembersInjector<JsonDeserializer> jsonDeserializerInjector;

  private MembersInjector<FeedModel> feedModelInjector;

  private MembersInjector<FeedCardRecyclerAdapter> feedCardRecyclerAdapterInjector;

  private MembersInjector<WifiConnectedCondition> wifiConnectedConditionInjector;

  private MembersInjector<BatteryLowerThanCondition> batteryLowerThanConditionInjector;

  private MembersInjector<FeedModelLoadingService> feedModelLoadingServiceInjector;

  private MembersInjector<AbstractCard> abstractCardInjector;

  private MembersInjector<Feed> feedInjector;

  private MembersInjector<CardsList> cardsListInjector;

  private MembersInjector<LoadTask> loadTaskInjector;

  private MembersInjector<NetworkFeedDataLoader> networkFeedDataLoaderInjector;

  private MembersInjector<CustomFontTextView> customFontTextViewInjector;

  private MembersInjector<ConsumedCondition> consumedConditionInjector;

  private MembersInjector<DeepLinkAction> deepLinkActionInjector;

  private MembersInjector<OpenGooglePlayAction> openGooglePlayActionInjector;

  private MembersInjector<FeedbackFeedOverlayView> feedbackFeedOverlayViewInjector;

  private MembersInjector<AbstractAdDownloader> abstractAdDownloaderInjector;

  private MembersInjector<CustomFontButton> customFontButtonInjector;

  private MembersInjector<FeedLoadingStartedEvent> feedLoadingStartedEventInjector;

  private MembersInjector<FeedData> feedDataInjector;

  private MembersInjector<NetworkStateReceiver> networkStateReceiverInjector;

  private MembersInjector<NativeAdCacheReceiver> nativeAdCacheReceiverInjector;

  /**
   * Most providers are wrapped in DoubleCheck in initialize, so their first get() result is
   * reused; defaultAvastAppsProvider, paramsComponentHolder, partnerIdComponentHolder,
   * resourceResolver, cacheEntryValidTime, nativeAdNetworkTimeout, viewDecorator and
   * reflectingResourceResolver are not wrapped and go back to their factory on every get().
   */
  private Provider<Context> context;
  private Provider<PackageManager> packageManager;
  private Provider<DefaultAvastAppsProvider> defaultAvastAppsProvider;
  private Provider<AvastAppsProvider> avastAppsProvider;
  private Provider<BatteryStateProvider> batteryStateProvider;
  private Provider<FeedConfig> feedConfig;
  private Provider<EventBus> eventBus;
  /**
   * The three class arrays are consumed only by the JsonDeserializer injector.
   */
  private Provider<Class<Card>[]> cardTypes;
  private Provider<Class<CardAction>[]> actionTypes;
  private Provider<Class<CardCondition>[]> cardConditions;
  private Provider<Client> retrofitClient;
  private Provider<Deserializer<String>> feedDeserializer;
  private Provider<Feed> feed;
  private Provider<FeedApi> feedApi;
  private Provider<FileSystemLoader> fileSystemLoader;
  private Provider<FileFeedDataLoader> fileFeedDataLoader;
  private Provider<FontProvider> fontProvider;
  private Provider<KeyValueStorage> keyValueStorage;
  private Provider<NativeAdComponentHolder> nativeAdComponentHolder;
  private Provider<ParamsComponentHolder> paramsComponentHolder;
  private Provider<NetworkFeedDataLoader> networkFeedDataLoader;
  private Provider<NetworkStateProvider> networkStateProvider;
  private Provider<PartnerIdComponentHolder> partnerIdComponentHolder;
  private Provider<ResourceResolver> resourceResolver;
  private Provider<Tracker> tracker;
  /**
   * Both Long values come from ApplicationModule with the context as input and are not cached
   * here, so each get() computes them again.
   */
  private Provider<Long> cacheEntryValidTime;
  private Provider<Long> nativeAdNetworkTimeout;
  private Provider<FeedConfigProvider> feedConfigProvider;
  private Provider<FeedModelCache> feedModelCache;
  private Provider<NativeAdLoader> nativeAdLoader;
  private Provider<Correlator> correlator;
  private Provider<NativeAdCache> nativeAdCache;
  private Provider<ViewDecorator> viewDecorator;
  private Provider<NativeAdCacheDumper> nativeAdCacheDumper;
  private Provider<ConsumedCardsManager> consumedCardsManager;
  private Provider<ApplicationActivityInterceptor> applicationActivityInterceptor;
  private Provider<ReflectingResourceResolver> reflectingResourceResolver;

  /**
   * Only Builder.build() calls this, after the required modules are known to be non-null; the
   * assert runs only when assertions are enabled.
   */
  private DaggerFeedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: callers set modules on the returned Builder and then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider field must be assigned before it is handed to another
   * create() call, because factories keep the reference they are given (as the DeviceModule
   * factories below do), so passing a field that is still null would leave that factory with a
   * null provider and fail on its first get().
   */
  private void initialize(final Builder builder) {

    // The application context is the root dependency; package manager, device state providers,
    // storage, loaders and the native ad pieces all read it.
    this.context = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Shared PackageManager, later used by the deep link action and the feedback overlay view.
    this.packageManager =
        DoubleCheck.provider(ApplicationModule_ProvidePackageManagerFactory.create(builder.applicationModule, context));

    // Unscoped, but it is only read through avastAppsProvider, which is cached, so in practice a
    // single instance reaches consumers.
    this.defaultAvastAppsProvider = DefaultAvastAppsProvider_Factory.create(packageManager);

    this.avastAppsProvider = DoubleCheck.provider(
        DeviceModule_ProvideAvastAppsProviderFactory.create(builder.deviceModule, defaultAvastAppsProvider));

    this.batteryStateProvider = DoubleCheck
        .provider(DeviceModule_ProvideBatteryStateProviderFactory.create(builder.deviceModule, context));

    // FeedConfig comes from the ConfigModule that build() insists on; eventBus, retrofitClient,
    // feedApi, fontProvider, tracker and viewDecorator are all derived from it, so it must be set
    // before them.
    this.feedConfig = DoubleCheck.provider(ConfigModule_GetFeedConfigFactory.create(builder.configModule));

    // One EventBus per component, shared by cards, the model, the caches and the receivers so they
    // post to and listen on the same bus.
    this.eventBus = DoubleCheck
        .provider(ApplicationModule_ProvideEventBusFactory.create(builder.applicationModule, feedConfig));

    this.cardTypes = DoubleCheck.provider(ModelModule_ProvideCardTypesFactory.create(builder.modelModule));

    this.actionTypes = DoubleCheck.provider(ModelModule_ProvideActionTypesFactory.create(builder.modelModule));

    this.cardConditions = DoubleCheck.provider(ModelModule_ProvideCardConditionsFactory.create(builder.modelModule));

    // The client is created before feedApi, which needs it together with the config and context.
    this.retrofitClient = DoubleCheck
        .provider(FeedApiModule_ProvideRetrofitClientFactory.create(builder.feedApiModule, feedConfig));

    this.feedDeserializer =
        DoubleCheck.provider(LoaderModule_ProvideFeedDeserializerFactory.create(builder.loaderModule));

    // This Feed provider feeds only FeedModelLoadingService; Feed objects passed to inject(Feed)
    // are filled separately by feedInjector.
    this.feed = DoubleCheck.provider(ApplicationModule_ProvideFeedFactory.create(builder.applicationModule));

    this.feedApi = DoubleCheck
        .provider(FeedApiModule_ProvideFeedServiceFactory.create(builder.feedApiModule, retrofitClient, feedConfig, context));

    // fileSystemLoader has to exist before fileFeedDataLoader, which wraps it.
    this.fileSystemLoader =
        DoubleCheck.provider(LoaderModule_ProvideFileSystemLoaderFactory.create(builder.loaderModule, context));

    this.fileFeedDataLoader = DoubleCheck
        .provider(LoaderModule_ProvideFileFeedDataLoaderFactory.create(builder.loaderModule, fileSystemLoader));

    this.fontProvider =
        DoubleCheck.provider(ApplicationModule_ProvideFontProviderFactory.create(builder.applicationModule, feedConfig));

    this.keyValueStorage =
        DoubleCheck.provider(ApplicationModule_ProvideCardStorageFactory.create(builder.applicationModule, context));

    // Takes no module or dependencies; the single holder is shared by the native ad loader, native
    // ad cards and the feed model.
    this.nativeAdComponentHolder = DoubleCheck.provider(NativeAdComponentHolder_Factory.create());

    // Unscoped, but it reaches the code through the cached networkFeedDataLoader, so it is read
    // once for that loader.
    this.paramsComponentHolder = ComponentHoldersModule_ProvideParamsComponentHolderFactory
        .create(builder.componentHoldersModule);

    // Cached network loader built from the API service and the params holder;
    // inject(NetworkFeedDataLoader) still fills the fields of any instance a caller passes in.
    this.networkFeedDataLoader =
        DoubleCheck.provider(LoaderModule_ProvideNetworkFeedDataLoaderFactory.create(builder.loaderModule, feedApi, paramsComponentHolder));

    this.networkStateProvider = DoubleCheck
        .provider(DeviceModule_ProvideNetworkStateProviderFactory.create(builder.deviceModule, context));

    // Unscoped: each injection of NetworkFeedDataLoader or OpenGooglePlayAction asks
    // ComponentHoldersModule for the holder again.
    this.partnerIdComponentHolder = ComponentHoldersModule_ProvidePartnerIdComponentHolderFactory
        .create(builder.componentHoldersModule);

    // Unscoped resolver, passed to the CardsList and LoadTask injectors, so each injection can
    // receive its own instance.
    this.resourceResolver = LoaderModule_ProvideResourceResolverFactory
        .create(builder.loaderModule, context);

    this.tracker = DoubleCheck
        .provider(ApplicationModule_ProvideTrackerFactory.create(builder.applicationModule, feedConfig));

    // The native ad cache and its dumper are cached, so each reads this value once when it is
    // first built, while the value itself is not stored here.
    this.cacheEntryValidTime = ApplicationModule_ProvideNativeCacheEntryValidTimeFactory
      .create(builder.applicationModule, context);

    // Read only by getNativeAdNetworkTimeout, which therefore computes the timeout on each call.
    this.nativeAdNetworkTimeout = ApplicationModule_ProvideNativeAdNetworkTimeoutFactory
      .create(builder.applicationModule, context);

    this.feedConfigProvider =
        DoubleCheck.provider(ConfigModule_GetFeedConfigProviderFactory.create(builder.configModule));

    // The cache factory takes no dependencies, hence getInstance() instead of create(); the
    // resulting single cache is shared by the model, adapter, feed, consumed cards manager and
    // native ad cache.
    this.feedModelCache = DoubleCheck.provider(FeedModelCache_Factory.getInstance());

    this.nativeAdLoader = DoubleCheck.provider(NativeAdLoader_Factory.create(context, nativeAdComponentHolder));

    this.correlator = DoubleCheck.provider(LoaderModule_ProvideColleratorFactory.create(builder.loaderModule));

    // Needs seven providers, so it can only come after correlator, the last of them; it is the
    // shared cache returned by getNativeAdCache.
    this.nativeAdCache = DoubleCheck.provider(NativeAdCache_Factory.create(context, eventBus, cacheEntryValidTime,
        feedConfigProvider, feedModelCache, nativeAdLoader, correlator));

    // Unscoped: each card injection asks ViewDecorator_Factory for a decorator built from context
    // and config.
    this.viewDecorator = ViewDecorator_Factory.create(context, feedConfig);

    this.abstractJsonCardInjector =
        AbstractJsonCard_MembersInjector.create(eventBus, context, viewDecorator, feedConfig);

    this.cardNativeAdInjector = CardNativeAd_MembersInjector
        .create(eventBus, context, viewDecorator, feedConfig, nativeAdComponentHolder);

    this.cardMoreGridInjector = CardMoreGrid_MembersInjector
        .create(eventBus, context, viewDecorator, feedConfig);

    this.jsonDeserializerInjector =
        JsonDeserializer_MembersInjector.create(cardTypes, actionTypes, cardConditions, eventBus);

    this.feedModelInjector = FeedModel_MembersInjector.create(eventBus, context,
        feedModelCache, nativeAdComponentHolder, nativeAdLoader, feedConfig, nativeAdCache);

    this.feedCardRecyclerAdapterInjector =
        FeedCardRecyclerAdapter_MembersInjector.create(eventBus, feedConfig, feedModelCache, nativeAdCache);

    this.wifiConnectedConditionInjector =
        WifiConnectedCondition_MembersInjector.create(networkStateProvider);

    this.batteryLowerThanConditionInjector =
        BatteryLowerThanCondition_MembersInjector.create(batteryStateProvider);

    // Must follow nativeAdCache and come before the FeedModelLoadingService and
    // NativeAdCacheReceiver injectors, both of which use the same cached dumper.
    this.nativeAdCacheDumper = DoubleCheck.provider(NativeAdCacheDumper_Factory.create(
        nativeAdCache, cacheEntryValidTime));

    // The loading service gets both the file and the network loader, the deserializer, and the
    // shared caches, so the data it loads and parses lands in the same FeedModelCache and
    // NativeAdCache the UI reads.
    this.feedModelLoadingServiceInjector = FeedModelLoadingService_MembersInjector.create(feed,
        fileFeedDataLoader, networkFeedDataLoader, feedDeserializer, eventBus, feedConfig,
        feedConfigProvider, feedModelCache, nativeAdCache, nativeAdCacheDumper);

    this.abstractCardInjector = AbstractCard_MembersInjector.create(eventBus, context);

    // The consumed cards manager is built from storage and the model cache and must exist before
    // feedInjector, which receives it.
    this.consumedCardsManager =
        DoubleCheck.provider(ConsumedCardsManager_Factory.create(keyValueStorage, feedModelCache));

    this.applicationActivityInterceptor =
        DoubleCheck.provider(ApplicationActivityInterceptor_Factory.create(eventBus));

    this.feedInjector = Feed_MembersInjector.create(context, eventBus,
        consumedCardsManager, feedModelCache, nativeAdCache, applicationActivityInterceptor,
        feedConfigProvider);

    this.cardsListInjector =
        CardsList_MembersInjector.create(feedConfig, resourceResolver, eventBus);

    this.loadTaskInjector =
        LoadTask_MembersInjector.create(resourceResolver);

    this.networkFeedDataLoaderInjector =
        NetworkFeedDataLoader_MembersInjector.create(avastAppsProvider, context, feedConfig, partnerIdComponentHolder);

    this.customFontTextViewInjector =
        CustomFontTextView_MembersInjector.create(fontProvider);

    this.consumedConditionInjector =
        ConsumedCondition_MembersInjector.create(keyValueStorage);

    this.deepLinkActionInjector = DeepLinkAction_MembersInjector
        .create(feedConfig, packageManager);

    this.openGooglePlayActionInjector =
        OpenGooglePlayAction_MembersInjector.create(feedConfig, partnerIdComponentHolder);

    this.feedbackFeedOverlayViewInjector = FeedbackFeedOverlayView_MembersInjector
        .create(packageManager, tracker, feedConfig);

    // Assigned just before abstractAdDownloaderInjector, its only user here.
    this.reflectingResourceResolver = ReflectingResourceResolver_Factory
        .create(context);

    this.abstractAdDownloaderInjector = AbstractAdDownloader_MembersInjector.create(
        context, tracker, nativeAdCache, reflectingResourceResolver, eventBus);

    this.customFontButtonInjector = CustomFontButton_MembersInjector.create(fontProvider);

    this.feedLoadingStartedEventInjector = FeedLoadingStartedEvent_MembersInjector.create(context);

    this.feedDataInjector = FeedData_MembersInjector.create(feedModelCache);

    this.networkStateReceiverInjector = NetworkStateReceiver_MembersInjector.create(eventBus);

    this.nativeAdCacheReceiverInjector = NativeAdCacheReceiver_MembersInjector.create(nativeAdCacheDumper);
  }

  @Override
  public EventBus getEventBus() {
    // Returns the cached bus; repeated calls give the same instance.
    return eventBus.get();
  }

  @Override
  public Context getContext() {
    return context.get();
  }

  @Override
  public Tracker getTracker() {
    return tracker.get();
  }

  @Override
  public long getNativeAdNetworkTimeout() {
    // The Long from the provider is unboxed; since the provider is unscoped, each call reads the
    // timeout from ApplicationModule again.
    return nativeAdNetworkTimeout.get();
  }

  @Override
  public NativeAdCache getNativeAdCache() {
    return nativeAdCache.get();
  }

  /**
   * Each inject overload fills the fields of an object the caller created and passes it on to that
   * type's injector; calling it again on the same object sets the fields again from the providers.
   */
  @Override
  public void inject(AbstractJsonCard abstractJsonCard) {
    abstractJsonCardInjector.injectMembers(abstractJsonCard);
  }

  @Override
  public void inject(CardNativeAd cardNativeAd) {
    cardNativeAdInjector.injectMembers(cardNativeAd);
  }

  @Override
  public void inject(JsonDeserializer jsonDeserializer) {
    jsonDeserializerInjector.injectMembers(jsonDeserializer);
  }

  @Override
  public void inject(FeedModel feedModel) {
    feedModelInjector.injectMembers(feedModel);
  }

  @Override
  public void inject(FeedCardRecyclerAdapter feedCardRecyclerAdapter) {
    feedCardRecyclerAdapterInjector.injectMembers(feedCardRecyclerAdapter);
  }

  @Override
  public void inject(WifiConnectedCondition wifiConnectedCondition) {
    wifiConnectedConditionInjector.injectMembers(wifiConnectedCondition);
  }

  @Override
  public void inject(BatteryLowerThanCondition batteryLowerThanCondition) {
    batteryLowerThanConditionInjector.injectMembers(batteryLowerThanCondition);
  }

  @Override
  public void inject(FeedModelLoadingService feedModelLoadingService) {
    feedModelLoadingServiceInjector.injectMembers(feedModelLoadingService);
  }

  @Override
  public void inject(AbstractCard abstractCard) {
    abstractCardInjector.injectMembers(abstractCard);
  }

  @Override
  public void inject(Feed feed) {
    feedInjector.injectMembers(feed);
  }

  @Override
  public void inject(CardsList cardsList) {
    cardsListInjector.injectMembers(cardsList);
  }

  @Override
  public void inject(NetworkFeedDataLoader networkFeedDataLoader) {
    networkFeedDataLoaderInjector.injectMembers(networkFeedDataLoader);
  }

  @Override
  public void inject(CustomFontTextView customFontTextView) {
    customFontTextViewInjector.injectMembers(customFontTextView);
  }

  @Override
  public void inject(ConsumedCondition consumedCondition) {
    consumedConditionInjector.injectMembers(consumedCondition);
  }

  @Override
  public void inject(DeepLinkAction deepLinkAction) {
    deepLinkActionInjector.injectMembers(deepLinkAction);
  }

  @Override
  public void inject(OpenGooglePlayAction openGooglePlayAction) {
    openGooglePlayActionInjector.injectMembers(openGooglePlayAction);
  }

  @Override
  public void inject(FeedbackFeedOverlayView feedbackFeedOverlayView) {
    feedbackFeedOverlayViewInjector.injectMembers(feedbackFeedOverlayView);
  }

  @Override
  public void inject(NativeAdLoader nativeAdLoader) {
    // Nothing is set on the passed instance; the NativeAdLoader held in this graph receives its
    // context and component holder through NativeAdLoader_Factory instead.
    MembersInjectors.<NativeAdLoader>noOp().injectMembers(nativeAdLoader);
  }

  @Override
  public void inject(AbstractAdDownloader abstractAdDownloader) {
    abstractAdDownloaderInjector.injectMembers(abstractAdDownloader);
  }

  @Override
  public void inject(CustomFontButton customFontButton) {
    customFontButtonInjector.injectMembers(customFontButton);
  }

  @Override
  public void inject(FeedLoadingStartedEvent feedLoadingStartedEvent) {
    feedLoadingStartedEventInjector.injectMembers(feedLoadingStartedEvent);
  }

  @Override
  public void inject(FeedData feedData) {
    feedDataInjector.injectMembers(feedData);
  }

  @Override
  public void inject(NetworkStateReceiver networkStateReceiver) {
    networkStateReceiverInjector.injectMembers(networkStateReceiver);
  }

  @Override
  public void inject(NativeAdCacheReceiver nativeAdCacheReceiver) {
    nativeAdCacheReceiverInjector.injectMembers(nativeAdCacheReceiver);
  }

  /**
   * Collects up to seven modules: ApplicationModule and ConfigModule are required, the rest fall
   * back to default instances, and componentHoldersModule has no setter, so build() always creates
   * it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private DeviceModule deviceModule;
    private ConfigModule configModule;
    private ModelModule modelModule;
    private FeedApiModule feedApiModule;
    private LoaderModule loaderModule;
    private ComponentHoldersModule componentHoldersModule;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first required module that is missing, checking
     * ApplicationModule before ConfigModule, then fills the optional modules with new defaults and
     * hands this builder to the component.
     */
    public FeedComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      if (feedApiModule == null) {
        this.feedApiModule = new FeedApiModule();
      }
      if (loaderModule == null) {
        this.loaderModule = new LoaderModule();
      }
      if (componentHoldersModule == null) {
        this.componentHoldersModule = new ComponentHoldersModule();
      }
      return new DaggerFeedComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, replaces any module set
     * earlier and returns this for chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder feedApiModule(FeedApiModule feedApiModule) {
      this.feedApiModule = Preconditions.checkNotNull(feedApiModule);
      return this;
    }

    public Builder loaderModule(LoaderModule loaderModule) {
      this.loaderModule = Preconditions.checkNotNull(loaderModule);
      return this;
    }

    public Builder modelModule(ModelModule modelModule) {
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }
  }
}
