/*
 * Declares the Dagger component for the reset-PIN screen. It draws its objects from
 * AntiTheftBaseActivityComponent and exposes one method that fills a ResetPinFragment's injected
 * fields.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.ResetPinFragment;

import dagger.Component;

@Component(
        dependencies = {
                AntiTheftBaseActivityComponent.class,
        }
)
public interface ResetPinScreenComponent {

    void inject(ResetPinFragment resetPinFragment);
}
