package com.avast.android.tracking;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.avast.android.config.ConfigChangeListener;
import com.avast.android.config.ConfigProvider;
import com.avast.android.tracking.filter.DefaultEventFilter;
import com.avast.android.tracking.filter.EventFilter;
import com.avast.android.tracking.filter.FilterableEvent;
import com.avast.android.tracking.filter.InternalFilteringRulesProvider;
import com.avast.android.tracking.filter.OnFilteringRulesChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Use this class to pass your data to tracking backends.
 */
public class Tracker {

    /**
     * Stays null until the first rules arrive, and while null nothing is filtered out.
     */
    EventFilter eventFilter;

    /**
     * Create the Tracker.
     *
     * @param clients        Clients to connect to the tracking backends.
     * @param configProvider If <code>null</code> then no filtering will be enabled.
     */
    public Tracker(List<? extends TrackingServiceClient> clients, final ConfigProvider configProvider, int pcdKey) {
        final InternalFilteringRulesProvider rulesProvider = new InternalFilteringRulesProvider();

        final InternalPCDProvider pcd;

        if (pcdKey > -1) {
            pcd = new InternalPCDProvider(pcdKey);
        } else {
            pcd = null;
        }

        if (configProvider != null) {
            this.configProvider = configProvider;

            // Later config changes reload both the filtering rules and the custom dimensions.
            this.configProvider.setListener(new ConfigChangeListener() {
                @Override
                public void onConfigChanged(Bundle config) {
                    rulesProvider.loadFromBundle(config);
                    if (pcd != null) {
                        pcd.updateFromBundle(config);
                    }
                }
            });
        }
        // Copies the given list, so later changes to the caller's list do not reach the tracker.
        this.clients = new ArrayList<TrackingServiceClient>();
        this.clients.addAll(clients);

        // Both listeners are set before the first load below, so the initial config already builds
        // the filter and sends the dimensions.
        rulesProvider.setListener(new OnFilteringRulesChangeListener() {
            @Override
            public void onRulesChanged(List<String> rules) {
                updateFilter(rules);
            }
        });

        if (pcd != null) {
            pcd.setListener(new OnCustomDimensionChangeListener() {
                @Override
                public void onCustomDimensionsChanged(Map<Integer, String> dimensions) {
                    // A null dimension map is dropped rather than sent.
                    if (dimensions != null) {
                        trackCustomDimensions(dimensions);
                    }
                }
            });
        }

        // With no config provider nothing is loaded, so the filter is never built and all events
        // are sent.
        if (this.configProvider != null) {
            Bundle bundle = this.configProvider.getConfig();
            rulesProvider.loadFromBundle(bundle);

            if (pcd != null) {
                pcd.updateFromBundle(bundle);
            }
        }
    }

    /**
     * Create the Tracker.
     *
     * @param clients        Clients to connect to the tracking backends.
     * @param configProvider If <code>null</code> then no filtering will be enabled.
     */
    public Tracker(List<? extends TrackingServiceClient> clients, final ConfigProvider configProvider) {
        this(clients, configProvider, -1);
    }

    /**
     * The filter is created lazily on the first rules and reused afterwards.
     */
    private void updateFilter(List<String> rules) {
        if (eventFilter == null) {
            eventFilter = new DefaultEventFilter(rules);
        } else {
            eventFilter.setRules(rules);
        }
    }

    /**
     * This tracking call is used for screen tracking not tied with an activity lifecycle.
     * @param screenName identifier of the screen, must not be empty
     * @see #trackScreen(String, TrackingServiceClient...)
     */
    public void trackScreen(String screenName) {
        trackScreen(screenName, (TrackingServiceClient[]) null);
    }

    /**
     * This tracking call is used for screen tracking not tied with an activity lifecycle.
     * @param screenName identifier of the screen, must not be empty
     * @param clients clients to send the data to. If not provided or contain {@code null}, data will be send to all available.
     */
    public void trackScreen(String screenName, TrackingServiceClient... clients) {
        if (TextUtils.isEmpty(screenName)) {
            throw new IllegalArgumentException("ScreenName cannot be null or empty");
        }
        // The screen name is stored before the filter check, so later events are matched against
        // this screen even if it is not sent.
        this.screenName = screenName;

        // Returns without sending when the filter accepts the screen.
        if (isScreenAllowed(screenName)) {
            return;
        }

        // Only the first element is checked for null: null, empty or a leading null sends to all
        // known clients.
        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackScreen(screenName);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackScreen(screenName);
            }
        }
    }

    /**
     * This tracking call is used for screen tracking, connected with your activity lifecycle.
     * @param activity activity to which tracking should be bound
     * @param screenName identifier of the screen, must not be empty
     */
    public void trackActivityScreen(Activity activity, String screenName) {
        trackActivityScreen(activity, screenName, (TrackingServiceClient[]) null);
    }

    /**
     * This tracking call is used for screen tracking, connected with your activity lifecycle.
     * @param activity activity to which tracking should be bound
     * @param screenName identifier of the screen, must not be empty
     * @param clients clients to send the data to. If not provided or contain {@code null}, data will be send to all available.
     */
    public void trackActivityScreen(Activity activity, String screenName, TrackingServiceClient... clients) {
        this.screenName = screenName;

        if (isAllowed(screenName, null)) {
            return;
        }

        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackActivityScreen(activity, screenName);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackActivityScreen(activity, screenName);
            }
        }
    }

    /**
     * End the activity tracking
     */
    public void endActivity(Activity activity) {
        endActivity(activity, (TrackingServiceClient[]) null);
    }

    /**
     * End the activity tracking
     */
    public void endActivity(Activity activity, TrackingServiceClient... clients) {
        // Clients are only told when the filter does not accept the current screen; the stored
        // screen name is cleared either way.
        if (!isScreenAllowed(screenName)) {
            screenName = null;

            if (clients == null || clients.length == 0 || clients[0] == null) {
                for (TrackingServiceClient client : this.clients) {
                    client.endActivity(activity);
                }
            } else {
                for (TrackingServiceClient client : clients) {
                    client.endActivity(activity);
                }
            }
        }
        screenName = null;
    }

    public void trackEvent(TrackedEvent event, Map<Integer, String> customDimension, Map<Integer, Float> metric, TrackingServiceClient... clients) {
        // Returns early when the filter accepts the event for the current screen, so nothing is
        // sent, not even dimensions or metrics.
        if (isAllowed(screenName, event)) {
            return;
        }

        // Dimensions and metrics go to the same clients before the event itself.
        trackCustomDimensions(customDimension, clients);
        trackMetrics(metric, clients);

        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackEvent(event);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackEvent(event);
            }
        }
    }

    public void trackTimingEvent(TrackedTimingEvent event, Map<Integer, String> customDimension, Map<Integer, Float> metric, TrackingServiceClient... clients) {
        if (isAllowed(screenName, event)) {
            return;
        }

        trackCustomDimensions(customDimension, clients);
        trackMetrics(metric, clients);

        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackTimingEvent(event);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackTimingEvent(event);
            }
        }
    }

    public void trackEvent(TrackedEvent event) {
        trackEvent(event, (TrackingServiceClient[]) null);
    }

    public void trackEvent(TrackedEvent event, TrackingServiceClient... clients) {
        trackEvent(event, null, null, clients);
    }

    public void trackTimingEvent(TrackedTimingEvent event) {
        trackTimingEvent(event, (TrackingServiceClient[]) null);
    }

    public void trackTimingEvent(TrackedTimingEvent event, TrackingServiceClient... clients) {
        trackTimingEvent(event, null, null, clients);
    }

    public void trackCustomDimensions(Map<Integer, String> dimensions) {
        trackCustomDimensions(dimensions, (TrackingServiceClient[]) null);
    }

    public void trackCustomDimensions(Map<Integer, String> dimensions,
                                      TrackingServiceClient... clients) {
        // A null or empty map is never passed on to clients.
        if (dimensions == null || dimensions.isEmpty()) {
            return;
        }
        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackCustomDimensions(dimensions);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackCustomDimensions(dimensions);
            }
        }
    }

    public void trackMetrics(Map<Integer, Float> metrics, TrackingServiceClient... clients) {
        if (metrics == null || metrics.isEmpty()) {
            return;
        }
        if (clients == null || clients.length == 0 || clients[0] == null) {
            for (TrackingServiceClient client : this.clients) {
                client.trackMetrics(metrics);
            }
        } else {
            for (TrackingServiceClient client : clients) {
                client.trackMetrics(metrics);
            }
        }
    }

    /**
     * Determines whether event should be filtered out
     *
     * @param screen for which to apply filter
     * @param event  to test
     * @return <i>true</i> if this event should be filtered out
     */
    public boolean isAllowed(String screen, FilterableEvent event) {
        // True only when a filter exists, the event is non-null and the filter accepts it. Callers
        // then skip sending.
        return event != null && eventFilter != null ? eventFilter.accepts(screen, event) : false;
    }

    private boolean isScreenAllowed(String screen) {
        // False while no filter exists, so every screen is sent.
        return eventFilter != null ? eventFilter.accepts(screen, null) : false;
    }

    private ConfigProvider configProvider;

    private List<TrackingServiceClient> clients;
    private String screenName;

    private Map<String, Object> attributes = new ArrayMap<String, Object>();
}
