/*
 * Immutable settings for Adc, assembled through the nested Builder and checked for their mandatory
 * fields at build time. Adc.init reads the context and Ffl2 instance from it and hands the whole
 * config to AdcModule.
 */
package com.avast.android.adc;

import android.content.Context;
import android.util.SparseArray;

import com.avast.android.ffl2.Ffl2;
import com.google.protobuf.ByteString;

import retrofit.RestAdapter;

public class AdcConfig {
    private final Context context;
    private final Ffl2 ffl2;
    private final String brand;
    private final String backend;
    private final String token;
    private final int appId;
    private SparseArray<ByteString> sparseCache;
    private Integer expirationSeconds;
    private final RestAdapter.LogLevel logLevel;

    private AdcConfig(Builder builder) {
        context = builder.context;
        ffl2 = builder.ffl2;
        brand = builder.brand;
        backend = builder.backend;
        token = builder.token;
        appId = builder.appId;
        sparseCache = builder.sparseCache;
        expirationSeconds = builder.expirationSeconds;
        logLevel = builder.logLevel;
    }

    /**
     * The Builder constructor is private, so this is the only way to obtain one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Unboxing cannot fail, because the Builder always supplies an int. That int has no setter and
     * defaults to 86400 (24 × 60 × 60, one day).
     */
    public int getExpirationSeconds() {
        return expirationSeconds;
    }

    public Context getContext() {
        return context;
    }

    public Ffl2 getFfl2() {
        return ffl2;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * URL of the ADC server that envelopes are posted to.
     */
    public String getBackend() {
        return backend;
    }

    public String getToken() {
        return token;
    }

    public int getAppId() {
        return appId;
    }

    /**
     * Returns the same instance the Builder created, not a copy. It stays empty unless a holder
     * fills it, since the Builder has no setter for it.
     */
    public SparseArray<ByteString> getSparseCache() {
        return sparseCache;
    }

    /**
     * May be null, as the Builder neither requires nor defaults a log level; the same holds for
     * brand and backend.
     */
    public RestAdapter.LogLevel getLogLevel() {
        return logLevel;
    }

    public static class Builder {
        private Context context;
        private Ffl2 ffl2;
        private String brand;
        private String backend;
        private String token;
        private int appId;
        private SparseArray<ByteString> sparseCache = new SparseArray<>();
        private int expirationSeconds = 24 * 60 * 60;
        private RestAdapter.LogLevel logLevel;

        private Builder() {
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setFfl2(Ffl2 ffl2) {
            this.ffl2 = ffl2;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setAppId(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setBackend(String backend) {
            this.backend = backend;
            return this;
        }

        public Builder setLogLevel(RestAdapter.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        private boolean validate() {
            // context, ffl2, token and app id are mandatory
            return (context != null) && (ffl2 != null) && (token != null) && (appId != 0);
        }

        /**
         * Example: a Builder with context, Ffl2 and token set but appId left at its default 0
         * throws IllegalArgumentException here.
         */
        public AdcConfig build() {
            if (!validate()) {
                throw new IllegalArgumentException("Some of the mandatory arguments have not been initialized!");
            }
            return new AdcConfig(this);
        }
    }
}
