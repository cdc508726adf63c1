/*
 * Checks an SDK config before use. It rejects a null config, and rejects a GUID that differs from
 * the installation GUID already kept by the state provider. It only throws, and returns normally
 * when the config passes.
 */
package com.avast.android.sdk.antitheft.internal;

import android.text.TextUtils;

import com.avast.android.sdk.antitheft.AntiTheftConfig;
import com.avast.android.sdk.antitheft.exception.InvalidConfigException;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

public class AntiTheftConfigValidator {

    private StateProvider stateProvider;

    public AntiTheftConfigValidator(StateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    public void validate(AntiTheftConfig config) throws InvalidConfigException {
        if (config == null) {
            throw new InvalidConfigException("Config can't be null.");
        }

        String previousGuid = stateProvider.getInstallationGuid();
        // With no stored GUID, null or empty, any config GUID passes. Once one is stored it must
        // match exactly, so stored "a" with config "b" throws.
        if (!TextUtils.isEmpty(previousGuid) && !previousGuid.equals(config.getGuid())) {
            throw new InvalidConfigException(
                    "Current GUID (" + config.getGuid() + ") is different from the previous one ("
                            + previousGuid + ")");
        }
    }
}
