/*
 * Wraps a cloud service constant from the SDK and maps it to a localized name for display.
 */
package com.avast.android.antitheft.settings.cloud.model;

import android.content.Context;

import com.avast.android.antitheft.R;
import com.avast.android.sdk.antitheft.cloud.CloudServiceEnum;

/**
 * equals is not overridden, so two wrappers of the same constant are different objects.
 */
public class CloudService {
    private final CloudServiceEnum serviceEnum;

    public CloudService(CloudServiceEnum serviceEnum) {
        this.serviceEnum = serviceEnum;
    }

    public CloudServiceEnum getServiceEnum() {
        return serviceEnum;
    }

    public String getDisplayName(Context context) {
        return getDisplayName(serviceEnum, context);
    }

    public static String getDisplayName(CloudServiceEnum cse, Context context) {
        String cloudServiceDisplayName;
        // A null constant throws NullPointerException at the switch; any constant other than
        // GOOGLE_DRIVE gets an empty name rather than an error.
        switch (cse) {
            case GOOGLE_DRIVE:
                cloudServiceDisplayName = context.getString(R.string.google_drive);
                break;
            default:
                cloudServiceDisplayName = "";
        }
        return cloudServiceDisplayName;
    }
}
