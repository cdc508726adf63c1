package com.avast.android.ffl2;

import android.content.Context;

import retrofit.client.Client;

/**
 * Immutable settings built only through Builder. Context and the backend (clientId) are mandatory,
 * the HTTP client is optional and the account mode (enabled) defaults to false.
 */
public class Ffl2Config {

    private Context context;

    private String clientId;

    private Client httpClient;

    private boolean enabled;

    private Ffl2Config(Builder builder) {
        this.context = builder.context;
        this.clientId = builder.clientId;
        this.httpClient = builder.httpClient;
        this.enabled = builder.enabled;
    }

    public static Builder builder () {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getClientId() {
        return clientId;
    }

    public Client getHttpClient() {
        return httpClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        private Context context;
        private String clientId;
        private Client httpClient;
        private boolean enabled = false;

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Host of the FFL auth server ("host[:port]"); it also prefixes the stored keys.
         */
        public Builder setBackend(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setClient(Client httpClient) {
            this.httpClient = httpClient;
            return this;
        }

        /**
         * Keeps the root identity in the AccountManager account of the ffl2 account type.
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        private boolean hasMandatoryArguments() {
            return context != null
                    && clientId != null;
        }

        /**
         * Throws IllegalArgumentException if context or clientId is null. Other values are not
         * checked.
         */
        public Ffl2Config build() {
            if (!hasMandatoryArguments()) {
                throw new IllegalArgumentException("Some mandatory arguments are missing");
            }

            return new Ffl2Config(this);
        }
    }
}
