package com.avast.android.account;

import android.content.Context;

import com.avast.android.account.listener.AccountChangeListener;
import com.avast.android.ffl2.Ffl2;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;

/**
 * Holds the account library settings and is created only through Builder. build() refuses a config
 * without context, client id, client secret or Ffl2. The other fields may be null.
 */
public class AvastAccountConfig {
    private final Context context;
    private final String clientId;
    private final String clientSecret;
    private final String backendUrl;
    private final List<String> scopes;
    private final Ffl2 ffl2;
    private final AccountChangeListener changeListener;
    private final RestAdapter.LogLevel logLevel;

    private AvastAccountConfig(Builder builder) {
        this.context = builder.context;
        this.clientId = builder.clientId;
        this.clientSecret = builder.clientSecret;
        this.ffl2 = builder.ffl2;
        this.backendUrl = builder.backendUrl;
        // The builder's own list instance is kept, not copied, and starts out empty.
        this.scopes = builder.scopes;
        this.changeListener = builder.changeListener;
        this.logLevel = builder.logLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public Ffl2 getFfl2() {
        return ffl2;
    }

    public String getBackendUrl() {
        return backendUrl;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public AccountChangeListener getChangeListener() {
        return changeListener;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public static class Builder {
        private Context context;
        private String clientId;
        private String clientSecret;
        private String backendUrl;
        private List<String> scopes = new ArrayList<>();
        private Ffl2 ffl2;
        private AccountChangeListener changeListener;
        private RestAdapter.LogLevel logLevel;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClientSecret(String clientSecret) {
            this.clientSecret = clientSecret;
            return this;
        }

        public Builder setFfl2(Ffl2 ffl2) {
            this.ffl2 = ffl2;
            return this;
        }

        public Builder setLogLevel(RestAdapter.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Only null is rejected, so empty strings pass. Backend URL, change listener and log level
         * are not checked.
         */
        private boolean validate() {
            return (context != null && clientId != null && clientSecret != null && ffl2 != null);
        }

        /**
         * Throws IllegalArgumentException when any mandatory value is null.
         */
        public AvastAccountConfig build() {
            if (!validate()) {
                throw new IllegalArgumentException("Some of the mandatory arguments have not been initialized!");
            }

            return new AvastAccountConfig(this);
        }
    }
}
