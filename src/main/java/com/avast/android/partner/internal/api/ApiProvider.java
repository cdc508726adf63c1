package com.avast.android.partner.internal.api;

import com.avast.android.partner.PartnerConfig;
import com.avast.android.utils.retrofit.AlfRetrofitLog;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.Converter;

/**
 * Encapsulation of {@link PartnerIdApi}
 */
public class ApiProvider {

    /**
     * Built on the first getApi call and reused after that, so the endpoint passed first stays in
     * effect.
     */
    private PartnerIdApi api;
    private Client client;

    private final Converter converter = new ProtoOctetStreamConverter();
    private AlfRetrofitLog log;

    @Inject
    public ApiProvider(PartnerConfig configuration) {
        this.client = configuration.getClient();
        log = new AlfRetrofitLog();
    }

    /**
     * This method returns new or cached instance of a {@link PartnerIdApi}.
     * @param partnerKey the endpoint the API is created for
     * @return instance of {@link PartnerIdApi}
     */
    public PartnerIdApi getApi(final String partnerKey) {
        if (api == null) {
            // Without a client no adapter can be built, so this fails fast with a
            // RuntimeException.
            if (this.client == null) {
                throw new RuntimeException("Can't call any API calls before FFL2 is properly initialized.");
            }

            this.api = new RestAdapter.Builder()
                    .setEndpoint(partnerKey)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(log)
                    .setClient(this.client)
                    .setConverter(converter)
                    .build()
                    .create(PartnerIdApi.class);
        }
        return api;
    }
}
