/*
 * An immutable snapshot of a feedback report, filled from a FeedbackEntryBuilder once its build()
 * has checked the mandatory fields. getXmlBytes is the only public output: it builds an XML ticket
 * document through buildXml, logs it, and encodes it as UTF-8 for upload. Platform, build and
 * device details are read from android.os.Build at serialisation time rather than taken from the
 * builder. getDescription and getEmail let a failure report hand back what the user entered.
 */
package com.avast.android.feedback;

import android.os.Build;
import android.text.TextUtils;

import com.avast.android.feedback.util.LogHolder;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.kxml2.io.KXmlSerializerFixed;
import org.xmlpull.v1.XmlSerializer;

class FeedbackEntry {
    private final String description;
    private final String email;
    private final String productCode;
    private final String language;
    private final String productName;
    private final String version;
    private final String vpsVersion;
    private final String guid;
    private final String operator;
    private final List<String> avastAccounts;
    private final String[] deviceAccounts;
    /**
     * Boxed, but the builder starts both as false, so the ternaries in buildXml unbox a non-null
     * value.
     */
    private final Boolean tablet;
    private final Boolean paid;

    /**
     * Values are read through the builder's package-private getters, after build() has rejected
     * empty mandatory fields.
     */
    FeedbackEntry(FeedbackEntryBuilder builder) {
        description = builder.getDescription();
        email = builder.getEmail();
        productCode = builder.getProductCode();
        vpsVersion = builder.getVpsVersion();
        guid = builder.getGuid();
        language = builder.getLanguage();
        productName = builder.getProductName();
        version = builder.getVersion();
        operator = builder.getOperator();
        avastAccounts = builder.getAvastAccounts();
        deviceAccounts = builder.getDeviceAccounts();
        tablet = builder.getTablet();
        paid = builder.getPaid();
    }

    String getDescription() {
        return description;
    }

    String getEmail() {
        return email;
    }

    /**
     * Children are written under a ticket root in this fixed order. Empty or null language,
     * vps_version, guid and operator become "N/A", and empty account lists become a fixed
     * sentence. On IOException the error is only logged, and whatever the writer holds so far is
     * returned, which may be a partial document or an empty string.
     */
    private String buildXml() {
        final XmlSerializer serializer = new KXmlSerializerFixed();
        final StringWriter writer = new StringWriter();

        try {
            serializer.setOutput(writer);
            // The second argument writes standalone="yes" into the XML declaration.
            serializer.startDocument("UTF-8", true);
            serializer.startTag("", "ticket");

            serializer.startTag("", "type_of_issue");
            serializer.text("Feedback");
            serializer.endTag("", "type_of_issue");

            serializer.startTag("", "language");
            serializer.text(TextUtils.isEmpty(language) ? "N/A" : language);
            serializer.endTag("", "language");

            serializer.startTag("", "product_name");
            // productName, productCode, version, email and description are written without
            // fallbacks; build() ensures none of them is empty.
            serializer.text(productName);
            serializer.endTag("", "product_name");

            serializer.startTag("", "product_code");
            serializer.text(productCode);
            serializer.endTag("", "product_code");

            serializer.startTag("", "version");
            serializer.text(version);
            serializer.endTag("", "version");

            serializer.startTag("", "vps_version");
            serializer.text((TextUtils.isEmpty(vpsVersion) ? "N/A" : vpsVersion));
            serializer.endTag("", "vps_version");

            serializer.startTag("", "guid");
            serializer.text((TextUtils.isEmpty(guid) ? "N/A" : guid));
            serializer.endTag("", "guid");

            serializer.startTag("", "license");
            // A paid value of true writes "paid"; false writes "free".
            serializer.text(paid ? "paid" : "free");
            serializer.endTag("", "license");

            serializer.startTag("", "platform");
            serializer.text("Android");
            serializer.endTag("", "platform");

            serializer.startTag("", "platform_version");
            serializer.text(Build.VERSION.RELEASE);
            serializer.endTag("", "platform_version");

            serializer.startTag("", "platform_build_version");
            serializer.text(Build.VERSION.INCREMENTAL);
            serializer.endTag("", "platform_build_version");

            serializer.startTag("", "device");
            serializer.text(getDeviceName());
            serializer.endTag("", "device");

            serializer.startTag("", "device_type");
            serializer.text(tablet ? "tablet" : "phone");
            serializer.endTag("", "device_type");

            serializer.startTag("", "device_accounts");
            // A null array and an empty array get the same explanatory text.
            if (deviceAccounts == null || deviceAccounts.length == 0) {
                serializer.text("Device with Marshmallow or user has no google accounts");
            } else {
                // Arrays.toString produces the form "[a, b]".
                serializer.text(Arrays.toString(deviceAccounts));
            }
            serializer.endTag("", "device_accounts");

            serializer.startTag("", "my_avast");
            if (avastAccounts == null || avastAccounts.isEmpty()) {
                serializer.text("Avast account not found");
            } else {
                // List.toString gives the same bracketed form as the device accounts.
                serializer.text(avastAccounts.toString());
            }
            serializer.endTag("", "my_avast");

            serializer.startTag("", "email");
            serializer.text(email);
            serializer.endTag("", "email");

            serializer.startTag("", "description");
            serializer.text(description);
            serializer.endTag("", "description");

            serializer.startTag("", "operator");
            serializer.text(TextUtils.isEmpty(operator) ? "N/A" : operator);
            serializer.endTag("", "operator");

            serializer.endTag("", "ticket");
            serializer.endDocument();
        } catch (IOException e) {
            LogHolder.log.debug(e, "Could not generate xml for feedback.");
        }

        return writer.toString();
    }

    /**
     * The whole XML, including the email and description, is logged at debug level before
     * encoding.
     */
    public byte[] getXmlBytes() {
        String xml = buildXml();
        LogHolder.log.debug(xml);
        // UTF-8 matches the encoding declared in startDocument.
        return xml.getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Avoids repeating the manufacturer. Example: manufacturer "Acme" with model "Acme X1" gives
     * "Acme X1", and model "X1" gives "Acme X1". startsWith is case-sensitive.
     */
    private static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }
}
