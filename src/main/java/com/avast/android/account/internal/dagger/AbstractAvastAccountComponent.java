/*
 * Lists the objects whose @Inject fields the dependency graph can fill. Each inject overload takes
 * an instance that already exists, so callers create the target themselves and then pass it in.
 */
package com.avast.android.account.internal.dagger;

import com.avast.android.account.AvastAccountManager;
import com.avast.android.account.activity.SocialActivityDelegate;
import com.avast.android.account.internal.account.AccountChangedReceiver;
import com.avast.android.account.internal.legacy.LegacyAntiTheftReceiver;

public interface AbstractAvastAccountComponent {

    void inject(AvastAccountManager target);

    void inject(SocialActivityDelegate target);

    void inject(AccountChangedReceiver target);

    void inject(LegacyAntiTheftReceiver target);

}
