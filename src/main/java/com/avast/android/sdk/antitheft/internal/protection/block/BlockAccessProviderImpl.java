/*
 * Public-facing BlockAccessProvider that passes both the setting and the reading of the block
 * access level straight to the InternalBlockAccessProvider it was constructed with, adding no
 * logic of its own.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;
import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

public class BlockAccessProviderImpl implements BlockAccessProvider {
    
    InternalBlockAccessProvider provider;
    public BlockAccessProviderImpl(InternalBlockAccessProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public void setBlockAccessLevel(BlockAccessLevelEnum blockAccessLevelEnum) {
        provider.setBlockAccessLevel(blockAccessLevelEnum);
    }
    
    @Override
    public BlockAccessLevelEnum getBlockAccessLevel() {
        return provider.getBlockAccessLevel();
    }
}
