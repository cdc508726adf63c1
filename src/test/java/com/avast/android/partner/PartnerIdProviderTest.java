package com.avast.android.partner;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.avast.android.at_play.R;
import com.avast.android.common.hardware.ProfileIdProvider;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.partner.internal.api.PartnerIdApi;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;
import com.avast.android.vaar.retrofit.client.VaarClient;
import com.avast.control.proto.AndroidProto;
import com.jakewharton.retrofit.Ok3Client;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit.RestAdapter;
import stub.push.PartnerIdentityServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PartnerIdProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> received = new CopyOnWriteArrayList<>();

    private final Callback callback = new Callback() {
        @Override
        public void onPartnerIdReceived(String partnerId) {
            received.add(partnerId);
        }

        @Override
        public int getPriority() {
            return 0;
        }
    };

    /** The provider is a process-wide singleton: later tests in this sandbox get a new one. */
    @After
    public void forgetProvider() throws Exception {
        Ffl2Setup.reset(PartnerIdProvider.class, "instance");
    }

    /** A new install of the app: no partner settings, a new provider initialized as the Application does. */
    private PartnerIdProvider install() throws Exception {
        app.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE).edit().clear().commit();
        Ffl2Setup.reset(PartnerIdProvider.class, "instance");
        PartnerIdProvider provider = PartnerIdProvider.getInstance();
        // asked before init: answered once init runs
        provider.requestPartnerId(callback);
        provider.init(PartnerConfig.builder()
                .setAppId(PartnerConfig.AppId.AAT)
                .setContext(app)
                .setClient(new VaarClient(Ffl2.getInstance().getApiClient()))
                .setBackendUrl(app.getString(R.string.partner_backend_url))
                .build());
        return provider;
    }

    @Test
    public void partnerIdIsResolvedBackedUpAndRestoredOnReinstall() throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ok3Client()));
        String profileId = ProfileIdProvider.getProfileId(app);

        // no OEM file, nothing stored, no partner_id resource: the default, which is backed up
        install();
        await(() -> received.size() == 1 && "avast".equals(PartnerIdentityServer.partnerId(profileId, app.getPackageName())));
        assertEquals("avast", received.get(0));

        // an earlier install of this app had backed up a partner's id
        new RestAdapter.Builder().setEndpoint(app.getString(R.string.partner_backend_url))
                .setClient(new VaarClient(Ffl2.getInstance().getApiClient()))
                .setConverter(new ProtoOctetStreamConverter()).build().create(PartnerIdApi.class)
                .fetchIdentity(AndroidProto.IdentityRequest.newBuilder().setAppId(profileId)
                        .setDeviceId(app.getPackageName()).setSessionId("acme_aat").build());

        // reinstalled: the default first, then the restored id, which the stored source gives from then on
        PartnerIdProvider provider = install();
        await(() -> received.size() == 2 && "acme_aat".equals(
                app.getSharedPreferences("partner_id_provider", Context.MODE_PRIVATE).getString("partner_id", "")));
        provider.requestPartnerId(callback);
        await(() -> received.size() == 3);
        assertEquals("[avast, avast, acme_aat]", received.toString());
    }
}
