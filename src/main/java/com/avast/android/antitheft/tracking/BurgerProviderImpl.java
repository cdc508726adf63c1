/*
 * Creates the Burger client and routes events to it, sending interactive mode start events at most
 * once per eight hours. When PartnerIdProvider is ready, the constructor asks it for a partner id
 * and builds Burger from the callback; otherwise it builds Burger at once. Until then, or if
 * building fails, burger is null and events are only logged as dropped. The last send time of the
 * limited event is kept in BurgerSettings, so the limit holds across instances.
 */
package com.avast.android.antitheft.tracking;

import android.content.Context;

import com.avast.android.antitheft.settings.app.model.AppSettingsModel;
import com.avast.android.antitheft.tracking.event.InteractiveModeStartedEvent;
import com.avast.android.antitheft.util.LH;
import com.avast.android.burger.Burger;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.event.TemplateTimeBaseThresholdEvent;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.partner.Callback;
import com.avast.android.partner.PartnerIdProvider;
import com.avast.android.shepherd.configproviders.ShepherdBurgerConfigProvider;

import java.util.concurrent.TimeUnit;

/**
 * Provider of Burger tracker client.
 */
public class BurgerProviderImpl implements BurgerProvider {
    private Context context;
    private Burger burger;
    /**
     * Stays null when no partner id has arrived or the default partner is reported; createConfig
     * passes it on as it is.
     */
    private String partnerId = null;
    private BurgerSettings settings;
    private AppSettingsModel appSettingsModel;
    /**
     * Eight hours is 28,800,000 milliseconds.
     */
    private static final long TRACKING_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(8);

    public BurgerProviderImpl(Context context, BurgerSettings settings, AppSettingsModel appSettingsModel) {
        this.context = context;
        this.settings = settings;
        this.appSettingsModel = appSettingsModel;

        //initialization of Burger tracking client: requests the partner ID first, if possible
        if (PartnerIdProvider.getInstance().isReady()) {
            PartnerIdProvider.getInstance().requestPartnerId(new PartnerIdCallback());
        } else {
            initBurger();
        }
    }

    @Override
    public Burger getBurger() {
        // May return null before the partner callback has run or after initBurger has failed.
        return burger;
    }

    @Override
    public void trackEvent(TemplateTimeBaseThresholdEvent event) {
        // Interactive mode start events go through the eight hour limit; every other event is sent
        // each time it is tracked.
        if (event instanceof InteractiveModeStartedEvent) {
            LH.log.info("Burger: Track interactive mode event.");
            InteractiveModeStartedEvent interactiveEvent = (InteractiveModeStartedEvent) event;
            trackInteractiveModeStarted(interactiveEvent);
        } else {
            //track events not limited in frequency
            if (burger == null) {
                LH.log.debug("Missing Burger, unable to track time base event.");
            } else {
                LH.log.info("Burger: Track time base event. ");
                burger.logThresholdEvent(event);
            }
        }
    }

    private void initBurger() {
        try {
            // Only an IllegalStateException from create is caught; burger then stays null, and
            // later events are dropped with a debug log.
            burger = Burger.create(context,
                    createConfig(),
                    new ShepherdBurgerConfigProvider());
        } catch (IllegalStateException e) {
            LH.log.error(e, "Failed to initialize Burger.");
        }
    }

    /**
     * Builds the Burger configuration.
     */
    private BurgerConfig createConfig() {

        BurgerConfig.Builder builder = BurgerConfig.builder();

        // The config reads the partnerId field at build time, so calling this after the callback
        // has set that field is what carries the partner into Burger.
        builder.setAbnTests(appSettingsModel.getAbnTests());
        builder.setGuid(appSettingsModel.getGuid());
        builder.setProfileId(ProfileIdProvider.getProfileId(context));
        // The version string, product code and event type prefix are fixed values here, not read
        // from the app settings.
        builder.setProductVersion("4.2.0");
        builder.setProductCode(21);
        builder.setProductEventTypePrefix(31);
        builder.setPartnerId(partnerId);

        return builder.build();
    }

    private void trackInteractiveModeStarted(InteractiveModeStartedEvent event) {
        if (burger == null) {
            LH.log.debug("Missing Burger, unable to track interactive mode start.");
        } else {
            //track the event not more often than once per 8 hrs
            long now = System.currentTimeMillis();
            // The comparison is strict: with a last send at time T, an event at T + 5 h or at
            // exactly T + 8 h is skipped, and one at T + 8 h + 1 ms is sent. With nothing stored,
            // BurgerSettingsImpl returns -1, so the first event always passes.
            if (now > settings.getLastTrackedTime() + TRACKING_INTERVAL_MILLIS) {
                // The time is stored only when the event is actually sent, so skipped events do
                // not push the window forward.
                settings.setLastTrackedTime(now);
                burger.logThresholdEvent(event);
                LH.log.info("BurgerTracker.trackInteractiveModeStartedEvent(" +
                        event.getClass().getSimpleName() + ")");
            }
        }
    }

    private class PartnerIdCallback implements Callback {

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public void onPartnerIdReceived(String partner) {
            // the default partner is sent as null
            if ("avast".equals(partner)) {
                partnerId = null;
            } else {
                partnerId = partner;
            }

            //initialization of Burger tracking client
            initBurger();
        }
    }
}
