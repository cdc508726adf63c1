package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.EulaFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link EulaScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface EulaScreenComponent {
    void inject(EulaFragment fragment);
}
