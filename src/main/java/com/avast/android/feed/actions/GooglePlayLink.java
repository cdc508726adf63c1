package com.avast.android.feed.actions;

import android.net.Uri;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A Play Store link: the app's package and the install referrer, which carries the utm
 * parameters and the partner id, URL-encoded as the store uri expects it.
 */
public class GooglePlayLink {

    private final String id;

    private final String referrer;

    private GooglePlayLink(String id, String referrer) {
        this.id = id;
        this.referrer = referrer;
    }

    public String getId() {
        return id;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Accepts a package name or a store link (market://details?id=... or
     * https://play.google.com/store/apps/details?id=...); a referrer in the link is kept.
     *
     * @throws IllegalArgumentException when the link names no package
     */
    public static Builder parse(String link) {
        if (TextUtils.isEmpty(link)) {
            throw new IllegalArgumentException("Empty link");
        }
        Builder builder = new Builder();
        if (link.contains("://")) {
            Uri uri = Uri.parse(link);
            builder.id = uri.getQueryParameter("id");
            builder.referrer = uri.getQueryParameter("referrer");
        } else {
            builder.id = link.trim();
        }
        if (TextUtils.isEmpty(builder.id)) {
            throw new IllegalArgumentException("No package in link: " + link);
        }
        return builder;
    }

    public static final class Builder {

        private String id;

        private String referrer;

        private String utmSource;

        private String utmContent;

        private String partnerId;

        public Builder utmSource(String utmSource) {
            this.utmSource = utmSource;
            return this;
        }

        public Builder utmContent(String utmContent) {
            this.utmContent = utmContent;
            return this;
        }

        public Builder partnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public GooglePlayLink build() throws UnsupportedEncodingException {
            StringBuilder sb = new StringBuilder();
            append(sb, null, referrer);
            append(sb, "utm_source", utmSource);
            append(sb, "utm_content", utmContent);
            append(sb, "partner_id", partnerId);
            String value = sb.length() == 0 ? null : URLEncoder.encode(sb.toString(), "UTF-8");
            return new GooglePlayLink(id, value);
        }

        private static void append(StringBuilder sb, String key, String value) {
            if (!TextUtils.isEmpty(value)) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(key == null ? value : key + "=" + value);
            }
        }
    }
}
