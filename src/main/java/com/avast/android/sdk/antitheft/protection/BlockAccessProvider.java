/*
 * Reads and writes the access blocking level as a BlockAccessLevelEnum value.
 */
package com.avast.android.sdk.antitheft.protection;

import com.avast.android.sdk.antitheft.settings.value.BlockAccessLevelEnum;

public interface BlockAccessProvider {

    BlockAccessLevelEnum getBlockAccessLevel();

    void setBlockAccessLevel(BlockAccessLevelEnum blockAccessLevel);

}
