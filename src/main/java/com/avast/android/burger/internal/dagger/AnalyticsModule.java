/*
 * Builds the analytics protobuf parts that go with each report from the current BurgerConfig: a
 * list of custom parameters, the user Identity and the Product description. Identity and Product
 * are singletons, so they are built once from the config present at first use. The custom
 * parameter list is unscoped and is rebuilt on each request, from whatever config the provider
 * holds then. A missing GUID, profile ID or product version throws IllegalArgumentException while
 * the graph resolves the value.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.config.ABNTest;
import com.avast.android.utils.device.DeviceUtils;
import com.google.protobuf.ByteString;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@dagger.Module(includes = ConfigModule.class)
public class AnalyticsModule {


    @Provides
    public List<AnalyticsProto.CustomParam> provideCommonCustomParams(BurgerConfig burgerConfig) {
        List<AnalyticsProto.CustomParam> commonParams = new ArrayList<>();
        commonParams.add(AnalyticsProto.CustomParam.newBuilder().setKey("configVersion").setNumber(burgerConfig.getConfigVersion()).build());

        // TextUtils.isEmpty treats both null and "" as absent, so neither adds a partner_id
        // parameter.
        if (!TextUtils.isEmpty(burgerConfig.getPartnerId())) {
            commonParams.add(AnalyticsProto.CustomParam.newBuilder().setKey("partner_id").setValue(burgerConfig.getPartnerId()).build());
        }

        //Optional AB tests
        List<ABNTest> abnTests = burgerConfig.getAbnTests();
        // A null list is skipped, and so is each null element, instead of failing the build.
        if (abnTests != null && !abnTests.isEmpty()) {
            for (ABNTest abnTest : abnTests) {
                if (abnTest != null) {
                    commonParams.add(AnalyticsProto.CustomParam.newBuilder()
                            .setKey("AB_" + abnTest.testName)
                            .setValue(abnTest.variant).build());
                }
            }
        }

        return commonParams;
    }

    @Provides
    @Singleton
    public AnalyticsProto.Identity provideIdentity(BurgerConfig burgerConfig) {
        AnalyticsProto.Identity.Builder builder = AnalyticsProto.Identity.newBuilder();

        // auid and vpnName are optional and skipped when null; guid and profileId are required and
        // stop the build when null.
        if (burgerConfig.getAuid() != null) {
            builder.setAuid(burgerConfig.getAuid());
        }
        if (burgerConfig.getGuid() != null) {
            builder.setGuid(burgerConfig.getGuid());
        } else {
            throw new IllegalArgumentException("GUID is not set");
        }
        if (burgerConfig.getProfileId() != null) {
            builder.setProfileId(burgerConfig.getProfileId());
        } else {
            throw new IllegalArgumentException("ProfileID is not set");
        }
        if (burgerConfig.getVpnName() != null) {
            builder.setVpnName(burgerConfig.getVpnName());
        }

        return builder.build();
    }

    @Provides
    @Singleton
    public AnalyticsProto.Product provideProduct(Context context, BurgerConfig burgerConfig) {
        AnalyticsProto.Product.Builder builder = AnalyticsProto.Product.newBuilder();
        builder.setProductCode(burgerConfig.getProductCode());

        if (burgerConfig.getProductVersion() != null) {
            builder.setVersion(ByteString.copyFromUtf8(burgerConfig.getProductVersion()));
        } else {
            throw new IllegalArgumentException("Product version is not set");
        }

        builder.setBuildVariant(burgerConfig.getBuildVariant());

        if (AnalyticsProto.Platform.ANDROID != null) {
            builder.setPlatform(AnalyticsProto.Platform.ANDROID);
        }
        //os version as string
        builder.setPlatformVersion(Build.VERSION.RELEASE);
        builder.setDeviceInfo(DeviceUtils.getDeviceInfo(context));
        // Here the partner ID is skipped only when null, so an empty string is still set on the
        // product, unlike in the custom parameters.
        if (burgerConfig.getPartnerId() != null) {
            builder.setPartnerId(burgerConfig.getPartnerId());
        }
        return builder.build();
    }
}
