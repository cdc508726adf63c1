package com.avast.android.feed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.antitheft.feed.FeedFontProvider;
import com.avast.android.burger.Burger;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.tracking.burger.BurgerTracker;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.tracking.TrackedEvent;
import com.avast.android.tracking.TrackedTimingEvent;
import com.avast.android.tracking.Tracker;
import com.avast.android.tracking.TrackingServiceClient;
import com.avast.android.vaar.retrofit.client.VaarClient;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jakewharton.retrofit.Ok3Client;
import com.squareup.picasso.Picasso;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Test setup of the feed: a fresh install's process (no Feed yet), Ffl2 and its vaar client as the
 * app starts them, the Feed initialized as the Application's initFeed does, and the status
 * callbacks and tracked events it gives.
 */
final class FeedSetup implements OnFeedStatusChangedListener {

    static final String DASHBOARD = "feed-aat2-dashboard";

    final Application app = RuntimeEnvironment.getApplication();
    /** "loaded:<feed>:<fallback>", "failed:<feed>", "parsed:<feed>", "ads:<feed>", "refreshed". */
    final List<String> status = new CopyOnWriteArrayList<>();
    final List<String> tracked = new CopyOnWriteArrayList<>();
    final List<AnalyticsProto.Event> burgerEvents = new CopyOnWriteArrayList<>();
    final Feed feed;
    Activity activity;

    FeedSetup() throws Exception {
        this(null);
    }

    /** With burger given, the feed reports to it too, as initFeed sets up when the app has one. */
    FeedSetup(Burger burger) throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ok3Client()));
        for (String field : new String[]{"customParameters", "customCards", "supportedVariables"}) {
            Ffl2Setup.reset(FeedModelLoadingService.class, field);
        }
        Ffl2Setup.reset(Feed.class, "instance");
        Ffl2Setup.reset(ComponentHolder.class, "component");
        Ffl2Setup.reset(Picasso.class, "singleton");
        FeedConfig.Builder config = FeedConfig.newBuilder()
                .setApplication(app)
                .setUtmSource("AAT")
                .setGuid("6f1c3f3a-0000-4000-8000-00000000feed")
                .setOkHttpClient(new OkHttpClient())
                .setRetrofitClient(new VaarClient(Ffl2.getInstance().getApiClient()))
                .setTracker(new Tracker(Collections.singletonList(new Recorder()), null))
                .setFontProvider(new FeedFontProvider());
        if (burger != null) {
            config.setBurgerTracker(new BurgerTracker(burger));
        }
        feed = Feed.getInstance();
        feed.init(config.build(), new RuntimeConfig.Builder().build());
        feed.setOnFeedStatusChangedListener(this);
    }

    /**
     * Runs the services the app has started, as the system would, until none is left; the events
     * handed to Burger's message service are kept in burgerEvents.
     */
    void runServices() throws InvalidProtocolBufferException {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
             intent = shadowOf(app).getNextStartedService()) {
            if (FeedModelLoadingService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(FeedModelLoadingService.class, intent).create().handleIntent().destroy();
            } else if (intent.hasExtra("intent.RECORD_EVENT")) {
                burgerEvents.add(AnalyticsProto.Event.parseFrom(intent.getByteArrayExtra("intent.RECORD_EVENT")));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads a feed as the dashboard does, with the state its parameters tell, and runs the loading service. */
    void load(String feedId, boolean hasAms) throws InvalidProtocolBufferException {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("HasAms", hasAms);
        parameters.put("IsMyAvastConnected", false);
        feed.load(feedId, new CustomParameters(parameters), null);
        runServices();
    }

    /** Shows the dashboard feed in a list on a screen, as the dashboard does, and lays it out. */
    RecyclerView show() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list, new ViewGroup.LayoutParams(1080, 20000));
        list.setAdapter(feed.getFeedData(DASHBOARD).getAdapter());
        return layout(list);
    }

    static RecyclerView layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /** The views of the given type that the screen shows in windows of their own (overlays). */
    List<View> overlays(Class<?> type) {
        List<View> found = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (type.isInstance(view)) {
                found.add(view);
            }
        }
        return found;
    }

    /** The shown card whose texts hold the given text. */
    static View card(RecyclerView list, String text) {
        List<String> cards = texts(list);
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + cards);
    }

    /** The texts each shown card holds, one string per card. */
    static List<String> texts(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            collect(list.getChildAt(i), sb);
            cards.add(sb.toString().trim());
        }
        return cards;
    }

    private static void collect(View view, StringBuilder sb) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Waits for the condition while the main looper runs, its clock moving on as the real one does. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Override
    public void onLoadFinished(String feedId, boolean fallback) {
        status.add("loaded:" + feedId + ":" + fallback);
    }

    @Override
    public void onLoadFailed(String feedId) {
        status.add("failed:" + feedId);
    }

    @Override
    public void onParseFinished(String feedId) {
        status.add("parsed:" + feedId);
    }

    @Override
    public void onNativeAdsLoaded(String feedId) {
        status.add("ads:" + feedId);
    }

    @Override
    public void onNativeAdsCacheRefreshed() {
        status.add("refreshed");
    }

    /** A tracking client that keeps "category/action/label" of each event it is given. */
    final class Recorder implements TrackingServiceClient {
        @Override
        public void trackScreen(String screenName) {
        }

        @Override
        public void trackActivityScreen(Activity activity, String screenName) {
        }

        @Override
        public void endActivity(Activity activity) {
        }

        @Override
        public void trackEvent(TrackedEvent event) {
            tracked.add(event.getCategory() + "/" + event.getAction() + "/" + event.getLabel());
        }

        @Override
        public void trackTimingEvent(TrackedTimingEvent event) {
        }

        @Override
        public void trackCustomDimensions(Map<Integer, String> dimensions) {
        }

        @Override
        public void trackMetrics(Map<Integer, Float> metrics) {
        }
    }
}
