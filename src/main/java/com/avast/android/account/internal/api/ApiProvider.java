package com.avast.android.account.internal.api;

import com.avast.android.account.AvastAccountConfig;
import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.api.Ffl2Client;
import com.avast.android.utils.retrofit.AlfRetrofitLog;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;
import com.avast.android.vaar.retrofit.client.VaarClient;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.converter.Converter;

/**
 * Provides API implementations for {@link #getIdApi(String endpoint)} and {@link #getThorApi(String endpoint)}
 */
public class ApiProvider {

    /**
     * One converter instance is shared by both adapters, so ID and Thor bodies go through the same
     * serialization.
     */
    private final Converter converter;

    private RestAdapter.LogLevel logLevel;

    private IdApi idApi;

    private ThorApi thorApi;

    private VaarClient idClient;

    private VaarClient thorClient;

    private AlfRetrofitLog retrofitLog;

    @Inject
    public ApiProvider(AvastAccountConfig config) {
        converter = new ProtoOctetStreamConverter();

        Ffl2 ffl2 = config.getFfl2();
        // The ID client wraps the Ffl2 client that already exists. If there is none yet, idClient
        // stays null and getIdApi throws.
        if (ffl2.getApiClient() != null) {
            idClient = new VaarClient(ffl2.getApiClient());
        }
        // Thor gets its own client from createApiClient, separate from the ID one. A null result
        // makes getThorApi throw.
        Ffl2Client thorClient = ffl2.createApiClient();
        if (thorClient != null) {
            this.thorClient = new VaarClient(thorClient);
        }

        retrofitLog = new AlfRetrofitLog();
        logLevel = config.getLogLevel();
    }

    /**
     * Returns public ID API.
     *
     * @param endpoint Endpoint to use for the call.
     * @return Returns public ID API.
     */
    public IdApi getIdApi(String endpoint) {
        // The first built IdApi is cached, so only the endpoint of the first successful call takes
        // effect and later endpoints are ignored.
        if (idApi != null) {
            return idApi;
        }

        if (idClient == null) {
            throw new RuntimeException("Can't call any ID API calls before FFL2 is properly initialized.");
        }

        RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setLog(retrofitLog)
            .setClient(idClient)
            .setConverter(converter);

        // set the log level only if it was previously defined, this prevents overwriting Retrofit default log level
        // when it's null
        if (logLevel != null) {
            adapterBuilder.setLogLevel(logLevel);
        }

        idApi = adapterBuilder.build().create(IdApi.class);

        return idApi;
    }

    /**
     * Return Thor API.
     *
     * @param endpoint Endpoint to use for the call.
     * @return Returns Thor API.
     */
    public ThorApi getThorApi(String endpoint) {
        // Cached like IdApi, so the endpoint passed on later calls is ignored.
        if (thorApi != null) {
            return thorApi;
        }

        if (thorClient == null) {
            throw new RuntimeException("Can't call any Thor API calls before FFL2 is properly initialized.");
        }

        RestAdapter.Builder adapterBuilder = new RestAdapter.Builder()
            .setEndpoint(endpoint)
            .setLog(retrofitLog)
            .setClient(thorClient)
            .setConverter(converter);

        // set the log level only if it was previously defined, this prevents overwriting Retrofit default log level
        // when it's null
        if (logLevel != null) {
            adapterBuilder.setLogLevel(logLevel);
        }

        thorApi = adapterBuilder.build().create(ThorApi.class);

        return thorApi;
    }
}
