package com.avast.android.antitheft.other;

import com.avast.android.antitheft.base.activity.AntiTheftBaseActivityComponent;
import com.avast.android.antitheft.other.fragment.SendFeedbackFragment;

import dagger.Component;

/**
 * Dagger 2 component for {@link SendFeedbackScreen}.
 */
@Component(dependencies = {AntiTheftBaseActivityComponent.class})
public interface SendFeedbackScreenComponent {
    void inject(SendFeedbackFragment fragment);
}
