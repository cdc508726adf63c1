/*
 * Collects the account library's settings through a chained Builder: each setter stores one value
 * and returns the same builder, and build() passes the builder to the private constructor, which
 * copies every field into a final field of the new config. The rest of the library reads those
 * values back through the getters.
 */
package com.avast.android.account;

import android.content.Context;

import com.avast.android.account.listener.AccountChangeListener;
import com.avast.android.ffl2.Ffl2;

import java.util.ArrayList;
import java.util.List;

import retrofit.RestAdapter;

/**
 * Holds the account library settings and is created only through Builder. build() refuses a config
 * without context, pairing (Thor) backend, identity backend or Ffl2. The other fields may be null.
 */
public class AvastAccountConfig {
    private final Context context;
    private final String thorBackend;
    private final String idBackend;
    private final List<String> scopes;
    private final Ffl2 ffl2;
    private final AccountChangeListener accountListener;
    private final RestAdapter.LogLevel logLevel;

    /**
     * Copies references only, so the scopes list in the config is the very list the builder
     * created, and getScopes hands out that same object.
     */
    private AvastAccountConfig(Builder builder) {
        this.context = builder.context;
        this.thorBackend = builder.thorBackend;
        this.idBackend = builder.idBackend;
        this.ffl2 = builder.ffl2;
        this.scopes = builder.scopes;
        this.accountListener = builder.accountListener;
        this.logLevel = builder.logLevel;
    }

    /**
     * Each call returns a new, empty builder, and the private Builder constructor makes this the
     * only way to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public String getThorBackend() {
        return thorBackend;
    }

    public String getIdBackend() {
        return idBackend;
    }

    public Ffl2 getFfl2() {
        return ffl2;
    }

    public List<String> getScopes() {
        return scopes;
    }

    public AccountChangeListener getAccountListener() {
        return accountListener;
    }

    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public static class Builder {
        private Context context;
        private String thorBackend;
        private String idBackend;
        /**
         * Starts as an empty list instead of null, and no shown setter replaces it, so getScopes
         * does not return null.
         */
        private List<String> scopes = new ArrayList<>();
        private Ffl2 ffl2;
        private AccountChangeListener accountListener;
        private RestAdapter.LogLevel logLevel;

        /**
         * Private, so callers must go through AvastAccountConfig.builder().
         */
        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Device pairing (Thor) server.
         */
        public Builder setBackend(String backend) {
            this.thorBackend = backend;
            return this;
        }

        /**
         * Identity server.
         */
        public Builder setIdentityBackend(String identityBackend) {
            this.idBackend = identityBackend;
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

        public Builder setAccountListener(AccountChangeListener accountListener) {
            this.accountListener = accountListener;
            return this;
        }

        /**
         * Only null is rejected, so empty strings pass. Account listener and log level are not
         * checked.
         */
        private boolean validate() {
            return (context != null && thorBackend != null && idBackend != null && ffl2 != null);
        }

        /**
         * May be called more than once, and each call returns a new config that shares the
         * builder's scopes list. For example, a builder given context and both backends but no
         * Ffl2 fails validate() and throws IllegalArgumentException.
         */
        public AvastAccountConfig build() {
            if (!validate()) {
                throw new IllegalArgumentException("Some of the mandatory arguments have not been initialized!");
            }

            return new AvastAccountConfig(this);
        }
    }
}
