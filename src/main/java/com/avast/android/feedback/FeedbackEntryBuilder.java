/*
 * Collects the data for one feedback report and turns it into a FeedbackEntry. The constructor
 * takes the five mandatory values; the optional fields start as null, or false for the tablet and
 * paid flags. build() validates the mandatory values and passes this builder to FeedbackEntry,
 * which copies each field through the package-private getters.
 */
package com.avast.android.feedback;

import android.text.TextUtils;

import java.util.List;

public class FeedbackEntryBuilder {
    private final String description;
    private final String email;
    private final String productCode;
    private final String productName;
    private final String version;
    private String vpsVersion;
    private String guid;
    private String language;
    private String operator;
    private List<String> avastAccounts;
    private String[] deviceAccounts;
    /**
     * Defaulting to false keeps both flags non-null, so FeedbackEntry can unbox them when writing
     * device_type and license.
     */
    private Boolean tablet = false;
    private Boolean paid = false;

    /**
     * Set data for the Feedback report. These parameters are mandatory.
     *
     * @param description Description of feedback
     * @param email       Email of sender
     * @param productCode Product code
     * @param productName Product name
     * @param version     Product version
     */
    public FeedbackEntryBuilder(String description, String email,
                                String productCode, String productName, String version) {
        this.description = description;
        this.email = email;
        this.productCode = productCode;
        this.productName = productName;
        this.version = version;
    }

    String getDescription() {
        return description;
    }

    String getEmail() {
        return email;
    }

    String getProductCode() {
        return productCode;
    }

    String getProductName() {
        return productName;
    }

    String getVersion() {
        return version;
    }

    String getVpsVersion() {
        return vpsVersion;
    }

    String getGuid() {
        return guid;
    }

    String getLanguage() {
        return language;
    }

    String getOperator() {
        return operator;
    }

    List<String> getAvastAccounts() {
        return avastAccounts;
    }

    String[] getDeviceAccounts() {
        return deviceAccounts;
    }

    Boolean getTablet() {
        return tablet;
    }

    Boolean getPaid() {
        return paid;
    }

    /**
     * Checks run in the order product code, product name, description, email, version, and the
     * first null or empty one throws. The message therefore names only that field. Each successful
     * call creates a new FeedbackEntry that refers to the same account list and array.
     */
    public FeedbackEntry build() throws IllegalStateException {
        if (TextUtils.isEmpty(productCode)) {
            throw new IllegalStateException("Mandatory parameter Product code is not set.");
        }
        if (TextUtils.isEmpty(productName)) {
            throw new IllegalStateException("Mandatory parameter Product name is not set.");
        }
        if (TextUtils.isEmpty(description)) {
            throw new IllegalStateException("Mandatory parameter Description is not set.");
        }
        if (TextUtils.isEmpty(email)) {
            throw new IllegalStateException("Mandatory parameter Email is not set.");
        }
        if (TextUtils.isEmpty(version)) {
            throw new IllegalStateException("Mandatory parameter Product version is not set.");
        }
        // Passing the builder itself lets FeedbackEntry read every field, optional ones included.
        return new FeedbackEntry(this);
    }
}
