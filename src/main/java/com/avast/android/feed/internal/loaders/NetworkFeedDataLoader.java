/*
 * Downloads a feed's content by building a FeedRequest protobuf from device, app, A/B test,
 * partner and installed-app data and sending it through FeedApi. The constructor injects its
 * fields, then takes the app info and A/B test providers from the params component and the partner
 * id from the injected partner component. fetchFeed either returns the feed content string or
 * throws IOException. A server error wrapped in a RetrofitError is logged according to its status
 * before that exception is thrown.
 */
package com.avast.android.feed.internal.loaders;

import android.content.Context;

import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.feed.CustomParameters;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.dagger.ComponentHolder;
import com.avast.android.feed.internal.params.ParamsUtils;
import com.avast.android.feed.internal.params.abtest.ABTestProvider;
import com.avast.android.feed.internal.params.appinfo.AppInfoProvider;
import com.avast.android.feed.internal.params.apps.AvastApplication;
import com.avast.android.feed.internal.params.apps.AvastAppsProvider;
import com.avast.android.feed.internal.params.di.ParamsComponentHolder;
import com.avast.android.feed.internal.partner.PartnerId;
import com.avast.android.feed.internal.partner.di.PartnerIdComponentHolder;
import com.avast.android.feed.internal.server.FeedApi;
import com.avast.android.feed.utils.LH;
import com.avast.android.feed.utils.Utils;
import com.avast.android.vaar.retrofit.client.VaarException;
import com.avast.feed.FeedProto;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit.RetrofitError;

public class NetworkFeedDataLoader {

    private final FeedApi feedApi;
    private final ParamsComponentHolder paramsComponentHolder;
    private final AppInfoProvider appInfoProvider;
    private final ABTestProvider abTestProvider;

    private final PartnerId partnerId;

    @Inject
    AvastAppsProvider mAvastAppsProvider;

    @Inject
    Context mContext;

    @Inject
    FeedConfig mFeedConfig;

    @Inject
    PartnerIdComponentHolder mPartnerIdComponentHolder;

    public NetworkFeedDataLoader(FeedApi feedApi, ParamsComponentHolder paramsComponentHolder) {
        // Injection has to come before the last line of this constructor, which reads
        // mPartnerIdComponentHolder; calling it later would throw NullPointerException there.
        ComponentHolder.getComponent().inject(this);
        this.feedApi = feedApi;
        this.paramsComponentHolder = paramsComponentHolder;

        appInfoProvider = this.paramsComponentHolder.getProvisions().getAppInfoProvider();
        abTestProvider = this.paramsComponentHolder.getProvisions().getAbTestProvider();
        // The partner id object is fetched once here and reused; its getPartnerId value is read
        // again on each request.
        partnerId = mPartnerIdComponentHolder.getProvisions().getPartnerId();
    }

    /**
     * Fetches the feeds data from given {@link FeedApi}.
     *
     * @param feedId Feed id
     * @return String representing the feed data.
     * @throws IOException if the feed can't be downloaded.
     */
    public String fetchFeed(String feedId, CustomParameters customParameters) throws IOException {

        // One timestamp is used for both setStartTime and the time zone offset lookup, so both
        // describe the same instant.
        final long currentMillis = System.currentTimeMillis();

        FeedProto.FeedRequest.Builder requestBuilder = FeedProto.FeedRequest.newBuilder()
                .setClientIdentity(FeedProto.ClientIdentity.getDefaultInstance());

        // The guid is sent itself and also selects the A/B test bucket, so the test group sent
        // comes from the same guid.
        String guid = mFeedConfig.getGuid();
        FeedProto.FeedParameters.Builder parameterBuilder = FeedProto.FeedParameters.newBuilder()
                .setScale(4)
                .setStartTime(currentMillis)
                .setGuid(guid)
                .setTestGroup(abTestProvider.getBucket(guid))
                .setProfileId(ProfileIdProvider.getProfileId(mContext))
                .setPartnerId(partnerId.getPartnerId())
                .setPackageName(appInfoProvider.getPackageName())
                .setVersionCode(appInfoProvider.getVersionCode())
                .setVersionNumber(appInfoProvider.getVersionName())
                .setMaxItems(1L)
                .setTimeZone(ParamsUtils.getTimeZoneOffset(currentMillis))
                .setDeviceManufacturer(ParamsUtils.getManufacturer())
                .setFeedClientVersion("1.11.0")
                .setFeedId(feedId)
                .setDeviceModel(ParamsUtils.getModel())
                .setDeviceLocale(ParamsUtils.getLocale())
                .setAndroidVersion(ParamsUtils.getAndroidRelease())
                .setScreenDpi(Utils.densityName(mContext));

        // Applied before installed apps are added; when customParameters is null nothing is set
        // here.
        applyCustomParameters(parameterBuilder, customParameters);

        List<AvastApplication> avastApplications = mAvastAppsProvider.getApps();
        // A null app list sends no application entries.
        if (avastApplications != null) {
            for (AvastApplication app : avastApplications) {
                parameterBuilder.addApplications(app.toProto());
            }
        }

        FeedProto.FeedParameters parameters = parameterBuilder.build();

        requestBuilder.setParameters(parameters);
        // Logged after the build, so the dump shows exactly the parameters being sent.
        LH.feedSdkLog.debug("Feed parameters: {" + ParamsUtils.dumpParameters(parameters) + "\n}");

        try {
            // Only the feed's content string is taken from the response.
            final String response = feedApi.fetchFeed(requestBuilder.build())
                    .getFeed()
                    .getContent();
            return response;
        } catch (RetrofitError e) {
            // A VaarException cause carries a server status number. forNumber maps it to a
            // FeedResponseStatus and yields null for unknown numbers, in which case nothing is
            // logged.
            if(e.getCause() instanceof VaarException) {
                FeedProto.FeedResponseStatus status = FeedProto.FeedResponseStatus.forNumber(((VaarException) e.getCause()).getStatus());

                if (status != null) switch (status) {
                    // Every branch, OK included, falls through to the IOException below.
                    case OK:
                        break;
                    case NO_FEED_WITH_CARDS_FOUND:
                        LH.error("No feed with card was found. Feed id: "+feedId);
                        break;
                    default:
                        LH.error("Unknown VaarStatus! Feed id: "+ feedId +" Error: "+ e.getMessage());
                        break;
                }
            } else {
                // Failures without a VaarException cause are logged at debug level only.
                LH.feedSdkLog.debug("Unable to download feed! Feed id: " + feedId + " Error: " + e.getMessage());
            }
        }

        // Reached only after a caught RetrofitError, because the try block returns on success; the
        // original error is not attached as the cause.
        throw new IOException("Unable to download feed");
    }

    private void applyCustomParameters(FeedProto.FeedParameters.Builder parameterBuilder, CustomParameters customParameters) {
        if (customParameters != null) {
            parameterBuilder.setNamedParameters(customParameters.getParameters());
        }
    }
}
