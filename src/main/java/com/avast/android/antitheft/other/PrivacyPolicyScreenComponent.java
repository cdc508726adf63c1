package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.PrivacyPolicyFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link PrivacyPolicyScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface PrivacyPolicyScreenComponent {
    void inject(PrivacyPolicyFragment fragment);
}
