package com.avast.android.antitheft.binary;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.binary.fragment.SendBinarySmsFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link SendBinarySmsScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface SendBinarySmsScreenComponent {
    void inject(SendBinarySmsFragment fragment);
}
