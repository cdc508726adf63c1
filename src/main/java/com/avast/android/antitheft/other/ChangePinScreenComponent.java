package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.ChangePinFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link ChangePinScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface ChangePinScreenComponent {
    void inject(ChangePinFragment fragment);
}
