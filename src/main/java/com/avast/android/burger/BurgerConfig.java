package com.avast.android.burger;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.burger.internal.server.BackendProvider;
import com.avast.android.burger.util.FilteringAlf;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper class for Burger configuration variables. To create an instance of this class use new {@link Builder}.
 */
@SuppressWarnings({"NullableProblems", "WeakerAccess", "unused"})
public final class BurgerConfig {

    /** Default sending interval - 1 hour. */
    public static final long DEFAULT_SENDING_INTERVAL = TimeUnit.HOURS.toMillis(1);

    /** Default heartbeat interval - 12 hours. */
    public static final long DEFAULT_HEARTBEAT_INTERVAL = TimeUnit.HOURS.toMillis(12);

    // build() always hands validate() a non-null list, so this default is not reached through
    // build().
    private static final ArrayList<String> DEFAULT_FILTERING_RULES = new ArrayList<>();

    // May be null. Otherwise it is either 16 characters long or a parsable UUID, as enforced by
    // validate().
    private final String auid;
    // Never null or empty after build(). equals and hashCode dereference it without a null check.
    private final String profileId;
    // Never null after build(), because UUID.fromString rejects null. equals and hashCode
    // dereference it without a null check.
    private final String guid;
    // Never null or empty after build(). equals and hashCode rely on this.
    private final String productVersion;
    private final String vpnName;
    private final String partnerId;

    // Zero is accepted. Only negative values are rejected.
    private final int productCode;
    private final int productEventTypePrefix;

    private final int buildVariant;

    private final int queueCapacity;
    // Defaults to Production in the Builder, and the Builder has no setter for it, so equals and
    // hashCode dereference it directly.
    private final BackendProvider.BackendType backendType;
    // A zero from the Builder becomes DEFAULT_SENDING_INTERVAL (3,600,000 ms). A negative value is
    // kept as given.
    private final long sendingInterval;
    private final int envelopeCapacity;
    private final ArrayList<String> filteringRules;
    private final List<ABNTest> abnTests;
    // A zero from the Builder becomes DEFAULT_HEARTBEAT_INTERVAL (43,200,000 ms). A negative value
    // is kept as given.
    private final long heartbeatInterval;
    private final long configVersion;
    private final boolean configVersionReporting;
    private final int logLevel;

    private BurgerConfig(Builder builder) {

        this.auid = builder.auid;
        this.profileId = builder.profileId;
        this.guid = builder.guid;
        this.productCode = builder.productCode;
        this.productEventTypePrefix = builder.productEventTypePrefix;
        this.productVersion = builder.productVersion;
        this.buildVariant = builder.buildVariant;
        this.vpnName = builder.vpnName;
        this.partnerId = builder.partnerId;
        this.sendingInterval = builder.sendingInterval;
        this.queueCapacity = builder.queueCapacity;
        this.envelopeCapacity = builder.envelopeCapacity;
        // This is the builder copy's own list, created in Builder(Builder), so later edits to the
        // source Builder do not reach it.
        this.filteringRules = builder.filteringRules;
        this.backendType = builder.backendType;
        this.abnTests = builder.abnTests;
        this.heartbeatInterval = builder.heartbeatInterval;
        this.configVersion = builder.configVersion;
        this.configVersionReporting = builder.configVersionReporting;
        this.logLevel = builder.logLevel;
    }

    /**
     * Returns new instance of {@link Builder}.
     * @return new configuration builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns an instance of {@link Builder} for modification.
     * @return new configuration builder
     */
    public Builder toBuilder() {
        // The new Builder takes this config's list references. They are copied again only when
        // build() runs.
        return new Builder(this);
    }

    /**
     * AUID value for the instance. Can be <code>null</code>.
     * @return AUID
     */
    public String getAuid() {
        return auid;
    }

    /**
     * Profile ID value. Must not be <code>null</code> or empty string.
     * @return profile ID
     */
    public String getProfileId() {
        return profileId;
    }

    /**
     * GUID value for the instance.
     * @return GUID
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Product Code.
     * @return Product Code
     */
    public int getProductCode() {
        return productCode;
    }

    /**
     * Current product version.
     * @return product version (e.g. "1.0", "3.1.0")
     */
    public String getProductVersion() {
        return productVersion;
    }

    /**
     * Build variant.
     * By default it is set to zero.
     * @return build variant
     */
    public int getBuildVariant() {
        return buildVariant;
    }
    
    /**
     * The name of the VPN.
     * @return VPN name
     */
    public String getVpnName() {
        return vpnName;
    }

    /**
     * Product Event Type Prefix, a positive number.
     * @return Product EventType Prefix
     */
    public int getProductEventTypePrefix() {
        return productEventTypePrefix;
    }

    /**
     * ID of the partner.
     * By default it is set to null.
     * @return partner ID
     */
    public String getPartnerId() {
        return partnerId;
    }

    /**
     * Type of the backend to use for data sending.
     * By default it is set to production backend.
     * @return the backend to use for data sending.
     */
    public BackendProvider.BackendType getBackendType() {
        return backendType;
    }

    /**
     * Envelope capacity.
     * By default it is set to 500.
     * @return envelope capacity
     */
    public int getEnvelopeCapacity() {
        return envelopeCapacity;
    }

    /**
     * Queue capacity.
     * By default it is set to 500.
     * @return queue capacity
     */
    public int getQueueCapacity() {
        return queueCapacity;
    }

    /**
     * Sending interval in millis.
     * By default it is set to {@link #DEFAULT_SENDING_INTERVAL}.
     * @return sending interval in millis
     */
    public long getSendingInterval() {
        return sendingInterval;
    }

    /**
     * Event filtering rules.
     * By default it is empty list.
     * @return event filtering rules or empty list
     */
    public List<String> getFilteringRules() {
        return filteringRules;
    }

    /**
     * List of AB tests. Default is empty list.
     * @return list of ABTests or empty list
     */
    public List<ABNTest> getAbnTests() {
        return abnTests;
    }

    /**
     * Heartbeat interval. Default is {@link #DEFAULT_HEARTBEAT_INTERVAL} (12 hours).
     * @return heartbeat interval in millis
     */
    public long getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     * Config version. Default is 0.
     * @return config version
     */
    public long getConfigVersion() {
        return configVersion;
    }

    /**
     * Specifies if config version should be reported. Default is {@code true}.
     * @return {@code true} if config version should be reported, {@code false} otherwise
     */
    public boolean isConfigVersionReporting() {
        return configVersionReporting;
    }

    /**
     * Log level.
     * @return log level
     */
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Burger Config {");
        sb.append("\n    ").append("auid").append(": ").append(getAuid());
        sb.append("\n    ").append("profileId").append(": ").append(getProfileId());
        sb.append("\n    ").append("guid").append(": ").append(getGuid());
        sb.append("\n    ").append("partnerId").append(": ").append(getPartnerId());
        sb.append("\n    ").append("product code").append(": ").append(getProductCode());
        sb.append("\n    ").append("product version").append(": ").append(getProductVersion());
        sb.append("\n    ").append("build variant").append(": ").append(getBuildVariant());
        sb.append("\n    ").append("vpn name").append(": ").append(getVpnName());
        sb.append("\n    ").append("product event type prefix").append(": ").append(getProductEventTypePrefix());
        sb.append("\n    ").append("backend type").append(": ").append(getBackendType());
        sb.append("\n    ").append("envelope capacity").append(": ").append(getEnvelopeCapacity());
        sb.append("\n    ").append("filtering rules").append(": ");
        appendList(sb, getFilteringRules());
        sb.append("\n    ").append("queue capacity").append(": ").append(getQueueCapacity());
        sb.append("\n    ").append("sending interval").append(": ").append(getSendingInterval());
        sb.append("\n    ").append("abnTests").append(": ");
        appendList(sb, getAbnTests());
        sb.append("\n    ").append("heartbeat interval").append(": ").append(getHeartbeatInterval());
        sb.append("\n    ").append("config version").append(": ").append(getConfigVersion());
        sb.append("\n    ").append("config version reporting").append(": ").append(isConfigVersionReporting());
        sb.append("\n    ").append("log level").append(": ").append(FilteringAlf.levelName(getLogLevel()));
        sb.append("\n}");
        return sb.toString();
    }

    // Null and empty lists both print as "[ ]".
    private void appendList(StringBuilder sb, List list) {
        sb.append("[ ");
        if (list == null || list.isEmpty()) {
            sb.append(']');
        } else {
            for (Object o : list) {
                sb.append(o.toString()).append(' ');
            }
            sb.append(']');
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BurgerConfig that = (BurgerConfig) o;

        // The nullable fields (auid, vpnName, partnerId, filteringRules, abnTests) are compared
        // null-safely. The other reference fields are non-null after validate().
        return productCode == that.productCode && productEventTypePrefix == that.productEventTypePrefix && buildVariant == that.buildVariant && queueCapacity == that.queueCapacity && sendingInterval == that.sendingInterval && envelopeCapacity == that.envelopeCapacity && heartbeatInterval == that.heartbeatInterval && configVersion == that.configVersion && configVersionReporting == that.configVersionReporting && logLevel == that.logLevel && !(auid != null ? !auid.equals(that.auid) : that.auid != null)
                && profileId.equals(that.profileId) && guid.equals(that.guid) && productVersion.equals(that.productVersion) && !(vpnName != null ? !vpnName.equals(that.vpnName) : that.vpnName != null)
                && !(partnerId != null ? !partnerId.equals(that.partnerId) : that.partnerId != null) && backendType == that.backendType && !(filteringRules != null ? !filteringRules.equals(that.filteringRules) : that.filteringRules != null)
                && (abnTests != null ? abnTests.equals(that.abnTests) : that.abnTests == null);
    }

    @Override
    public int hashCode() {
        int result = auid != null ? auid.hashCode() : 0;
        result = 31 * result + profileId.hashCode();
        result = 31 * result + guid.hashCode();
        result = 31 * result + productCode;
        result = 31 * result + productEventTypePrefix;
        result = 31 * result + productVersion.hashCode();
        result = 31 * result + buildVariant;
        result = 31 * result + (vpnName != null ? vpnName.hashCode() : 0);
        result = 31 * result + (partnerId != null ? partnerId.hashCode() : 0);
        result = 31 * result + backendType.hashCode();
        result = 31 * result + queueCapacity;
        // Longs are folded as high word XOR low word. The default 3,600,000 fits in the low 32
        // bits, so it contributes 3,600,000 unchanged.
        result = 31 * result + (int) (sendingInterval ^ (sendingInterval >>> 32));
        // Must stay consistent with equals. Every field compared there is hashed here.
        result = 31 * result + (filteringRules != null ? filteringRules.hashCode() : 0);
        result = 31 * result + envelopeCapacity;
        result = 31 * result + (abnTests != null ? abnTests.hashCode() : 0);
        result = 31 * result + (int) (heartbeatInterval ^ (heartbeatInterval >>> 32));
        result = 31 * result + (int) (configVersion ^ (configVersion >>> 32));
        result = 31 * result + (configVersionReporting ? 1 : 0);
        result = 31 * result + logLevel;
        return result;
    }

    /**
     * Builder for {@link BurgerConfig}.
     */
    public static class Builder {

        private String auid;
        private String profileId;
        private String guid;

        private String productVersion;

        private int buildVariant;

        private String vpnName;

        private String partnerId;

        /**
         * Preset because validate() never fills in a backend.
         */
        private BackendProvider.BackendType backendType = BackendProvider.BackendType.Production;
        private int queueCapacity;
        private long sendingInterval;
        private int envelopeCapacity;
        private ArrayList<String> filteringRules;
        private List<ABNTest> abnTests;
        private long heartbeatInterval;
        private long configVersion;
        /**
         * Defaults to true, and the Builder has no setter to change it.
         */
        private boolean configVersionReporting = true;
        private int logLevel;

        private int productCode;

        private int productEventTypePrefix;

        private Builder() {
        }

        /**
         * List fields are shared rather than copied here. build() copies them before validating.
         */
        private Builder(BurgerConfig config) {
            this.auid = config.auid;
            this.profileId = config.profileId;
            this.guid = config.guid;
            this.vpnName = config.vpnName;
            this.partnerId = config.partnerId;
            this.productCode = config.productCode;
            this.productEventTypePrefix = config.productEventTypePrefix;
            this.productVersion = config.productVersion;
            this.buildVariant = config.buildVariant;
            this.backendType = config.backendType;
            this.queueCapacity = config.queueCapacity;
            this.sendingInterval = config.sendingInterval;
            this.envelopeCapacity = config.envelopeCapacity;
            this.filteringRules = config.filteringRules;
            this.abnTests = config.abnTests;
            this.heartbeatInterval = config.heartbeatInterval;
            this.configVersion = config.configVersion;
            this.configVersionReporting = config.configVersionReporting;
            this.logLevel = config.logLevel;
        }

        /**
         * Lists are copied, and null lists become empty ones. The built config never shares or
         * holds null lists, and validate() can mutate this copy without touching the caller's
         * Builder.
         */
        private Builder(Builder copy) {
            this.auid = copy.auid;
            this.profileId = copy.profileId;
            this.guid = copy.guid;
            this.vpnName = copy.vpnName;
            this.partnerId = copy.partnerId;
            this.productCode = copy.productCode;
            this.productEventTypePrefix = copy.productEventTypePrefix;
            this.productVersion = copy.productVersion;
            this.buildVariant = copy.buildVariant;
            this.queueCapacity = copy.queueCapacity;
            this.backendType = copy.backendType;
            this.sendingInterval = copy.sendingInterval;
            this.envelopeCapacity = copy.envelopeCapacity;

            if (copy.filteringRules == null) {
                this.filteringRules = new ArrayList<>();
            } else {
                this.filteringRules = new ArrayList<>(copy.filteringRules);
            }

            if (copy.abnTests == null) {
                this.abnTests = new ArrayList<>();
            } else {
                this.abnTests = new ArrayList<>(copy.abnTests);
            }

            this.heartbeatInterval = copy.heartbeatInterval;
            this.configVersion = copy.configVersion;
            this.configVersionReporting = copy.configVersionReporting;
            this.logLevel = copy.logLevel;
        }

        /**
         * Profile ID value. Must not be <code>null</code> or empty string.
         */
        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * GUID value for the instance. Must be in valid UUID format.
         */
        public Builder setGuid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Product Code. Must not be negative.
         */
        public Builder setProductCode(int productCode) {
            this.productCode = productCode;
            return this;
        }

        /**
         * Current product version.
         */
        public Builder setProductVersion(String productVersion) {
            this.productVersion = productVersion;
            return this;
        }

        /**
         * Product Event Type Prefix, a positive number.
         */
        public Builder setProductEventTypePrefix(int productEventTypePrefix) {
            this.productEventTypePrefix = productEventTypePrefix;
            return this;
        }

        /**
         * ID of the partner.
         * By default it is set to null.
         */
        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        /**
         * Sending interval in millis.
         * By default it is set to {@link #DEFAULT_SENDING_INTERVAL}.
         */
        public Builder setSendingInterval(long sendingInterval) {
            this.sendingInterval = sendingInterval;
            return this;
        }

        /**
         * Envelope capacity.
         * By default it is set to 500.
         */
        public Builder setEnvelopeCapacity(int envelopeCapacity) {
            this.envelopeCapacity = envelopeCapacity;
            return this;
        }

        /**
         * Queue capacity.
         * By default it is set to 500.
         */
        public Builder setQueueCapacity(int queueCapacity) {
            this.queueCapacity = queueCapacity;
            return this;
        }

        /**
         * Event filtering rules.
         * Pass null for no filtering.
         */
        public Builder setFilteringRules(ArrayList<String> filteringRules) {
            this.filteringRules = filteringRules;
            return this;
        }

        /**
         * List of AB tests. Default is empty list. Each item is copied into an {@link ABNTest} through a {@link Parcel}.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Builder setAbnTests(ArrayList<? extends Parcelable> abnTests) {
            // Any earlier list is discarded. A null argument leaves an empty list, and null items
            // are skipped.
            this.abnTests = new ArrayList<>();
            if (abnTests != null) {
                for (Parcelable abnTest : abnTests) {
                    if (abnTest != null) {
                        Parcel parcel = Parcel.obtain();
                        // Each item is written and then read back from position 0 as an ABNTest.
                        // The stored objects are therefore always ABNTest, whatever Parcelable
                        // type was passed.
                        abnTest.writeToParcel(parcel, 0);
                        parcel.setDataPosition(0);
                        this.abnTests.add(ABNTest.CREATOR.createFromParcel(parcel));
                        // Recycled only after createFromParcel has finished reading.
                        parcel.recycle();
                    }
                }
            }
            return this;
        }

        /**
         * Heartbeat interval. Default is {@link #DEFAULT_HEARTBEAT_INTERVAL} (12 hours).
         */
        public Builder setHeartbeatInterval(long heartbeatInterval) {
            this.heartbeatInterval = heartbeatInterval;
            return this;
        }

        /**
         * Config version. Default is 0.
         */
        public Builder setConfigVersion(long configVersion) {
            this.configVersion = configVersion;
            return this;
        }

        /**
         * Builds a new instance of {@link BurgerConfig}. Before building, valid values are ensured. In case of invalid values an exception is thrown. Then all optional parameters which are not set yet are set to their default values.
         *
         * @return new instance of {@link BurgerConfig}
         */
        public BurgerConfig build() throws IllegalArgumentException {
            // Validation and defaulting run on a copy. The caller's Builder keeps its zeros and
            // can be reused or changed afterwards.
            return new Builder(this).validate();
        }

        private BurgerConfig validate() {
            try {
                // A null guid also fails here, because UUID.fromString throws on null. It is
                // reported with the same message.
                UUID.fromString(guid);
            } catch (Exception e) {
                throw new IllegalArgumentException("GUID null or in invalid format", e);
            }

            if (TextUtils.isEmpty(profileId)) {
                throw new IllegalArgumentException("Profile ID is not set");
            }

            // A 16-character AUID is accepted without any format check. Any other non-null length
            // must parse as a UUID.
            if (auid != null && auid.length() != 16) {
                try {
                    UUID.fromString(auid);
                } catch (Exception e) {
                    throw new IllegalArgumentException("AUID in invalid format", e);
                }
            }

            // Only negatives fail, so 0 is a valid product code despite the message.
            if (this.productCode < 0) {
                throw new IllegalArgumentException("Product Code is not set");
            }

            // Zero and negatives both fail.
            if (this.productEventTypePrefix <= 0) {
                throw new IllegalArgumentException("Product EventType Prefix is not set");
            }

            if (TextUtils.isEmpty(productVersion)) {
                throw new IllegalArgumentException("Product Version is not set");
            }

            // Only an exact zero means "unset". Negative intervals pass through.
            if (sendingInterval == 0L) {
                sendingInterval = DEFAULT_SENDING_INTERVAL;
            }

            // Envelope and queue capacities default to 500 only when left at zero.
            if (envelopeCapacity == 0) {
                envelopeCapacity = 500;
            }

            if (queueCapacity == 0) {
                queueCapacity = 500;
            }

            if (filteringRules == null) {
                filteringRules = BurgerConfig.DEFAULT_FILTERING_RULES;
            }

            if (heartbeatInterval == 0L) {
                heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
            }

            return new BurgerConfig(this);
        }
    }
}
