/*
 * Wires the network side of analytics. A BackendProvider built from the context and config
 * supplies the auth host and the analytics URL. The auth host goes into an FFLV1Client that wraps
 * a plain URL connection client together with the key storage. A Retrofit RestAdapter uses that
 * client, the analytics URL and a protobuf octet-stream converter to create ServerInterface, and
 * DataSenderHelper joins the server interface with key storage and persisted records. All four are
 * singletons, so the BackendProvider is created once, with the config present at that time.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.internal.server.DataSenderHelper;
import com.avast.android.burger.internal.server.DefaultBackendProvider;
import com.avast.android.burger.internal.server.ServerInterface;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.ffl.LoggingProvider;
import com.avast.android.ffl.v1.FFLV1Client;
import com.avast.android.ffl.v1.KeyStorage;
import com.avast.android.utils.retrofit.ProtoOctetStreamConverter;
import com.avast.ffl.v1.proto.FFLV1Proto;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.UrlConnectionClient;

@dagger.Module(includes = {ConfigModule.class, StorageModule.class})
public class BackendModule {

	@Provides
	@Singleton
	public BackendProvider provideBackendProvider(Context context, BurgerConfig config) {
		return new DefaultBackendProvider(context, config);
	}

	@Provides
	@Singleton
	public Client provideClient(KeyStorage keyStorage, BackendProvider backendProvider) {
		// The FFL identity is an empty default proto and logging goes to an empty provider, so
		// only the key storage and the auth host differ between setups.
		return new FFLV1Client(new UrlConnectionClient(), keyStorage, FFLV1Proto.Identity.newBuilder(FFLV1Proto.Identity.getDefaultInstance()).build(), backendProvider.getAuthHost(), LoggingProvider.Empty.create());
	}

	@Provides
	@Singleton
	public ServerInterface provideServerInterface(Client httpClient, BackendProvider backendProvider) {
		// LogLevel.NONE keeps request and response bodies out of the logs.
		return new RestAdapter.Builder().setEndpoint(backendProvider.getAnalyticsUrl()).setClient(httpClient).setConverter(new ProtoOctetStreamConverter()).setLogLevel(RestAdapter.LogLevel.NONE).build().create(ServerInterface.class);
	}

	@Provides
	@Singleton
	public DataSenderHelper provideHelper(Context context, KeyStorage keyStorage, PersistedRecordsManager persistedRecordsManager, ServerInterface serverInterface) {
		return new DataSenderHelper(context, keyStorage, persistedRecordsManager, serverInterface);
	}
}
