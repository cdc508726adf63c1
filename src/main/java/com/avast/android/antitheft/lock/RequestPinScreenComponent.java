/*
 * Declares the Dagger component for the request-PIN screen. It depends on
 * AntiTheftBaseActivityComponent for its objects and exposes one method that fills a
 * RequestPinFragment's injected fields.
 */
package com.avast.android.antitheft.lock;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.lock.fragment.RequestPinFragment;

import dagger.Component;

@Component(
        dependencies = {
                AntiTheftBaseActivityComponent.class,
        }
)
public interface RequestPinScreenComponent {

    void inject(RequestPinFragment requestPinFragment);
}
