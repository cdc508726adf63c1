/*
 * Immutable record of one installed package's name, version name and version code; toProto copies
 * the three fields into a FeedProto.Application.
 */
package com.avast.android.feed.internal.params.apps;

import com.avast.feed.FeedProto;

public final class AvastApplication {
    private final String packageName;
    private final String versionName;
    private final int versionCode;


    public AvastApplication(String packageName, String versionName, int versionCode) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    /**
     * Generated protobuf string setters reject null, so packageName and versionName must be
     * non-null by the time this runs.
     */
    public FeedProto.Application toProto() {
        return FeedProto.Application.newBuilder()
                .setPackageName(packageName)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .build();
    }

    @Override
    public String toString() {
        return "AvastApplication{" +
                "mPackageName='" + packageName + '\'' +
                ", mVersionName='" + versionName + '\'' +
                ", mVersionCode=" + versionCode +
                '}';
    }
}
