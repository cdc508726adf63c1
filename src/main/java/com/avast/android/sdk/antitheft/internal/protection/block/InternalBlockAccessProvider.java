/*
 * Extends the public block access API with starting and stopping blocking, starting and stopping
 * the process watcher, and the enabled check.
 */
package com.avast.android.sdk.antitheft.internal.protection.block;

import com.avast.android.sdk.antitheft.protection.BlockAccessProvider;

public interface InternalBlockAccessProvider extends BlockAccessProvider {
    
    public void startBlocking();
    public void stopBlocking();
    
    public void startWatching();
    public void stopWatching();
    
    public boolean isBlockingEnabled();
}
