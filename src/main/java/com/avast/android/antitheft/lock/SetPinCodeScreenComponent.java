/*
 * Declares the Dagger component for the set-PIN-code screen. It depends on
 * AntiTheftBaseActivityComponent for its objects and exposes one method that fills a
 * SetPinCodeFragment's injected fields.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.SetPinCodeFragment;

import dagger.Component;

@Component(
        dependencies = {
                AntiTheftBaseActivityComponent.class,
        }
)
public interface SetPinCodeScreenComponent {

    void inject(SetPinCodeFragment setPinCodeFragment);
}
