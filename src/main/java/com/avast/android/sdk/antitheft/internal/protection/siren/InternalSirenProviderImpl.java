package com.avast.android.sdk.antitheft.internal.protection.siren;

import android.content.Context;
import android.content.Intent;

import com.avast.android.sdk.antitheft.internal.api.UpdateRequestProvider;
import com.avast.android.sdk.antitheft.internal.preferences.Preferences;
import com.avast.android.sdk.antitheft.internal.settings.ConfigProvider;

/**
 * Plays the host's siren sound through {@link PlaybackService} at the alarm volume of the settings.
 */
public class InternalSirenProviderImpl implements InternalSirenProvider {

    private final Context context;
    private final ConfigProvider configProvider;
    private final Preferences preferences;
    private final UpdateRequestProvider updateRequestProvider;

    public InternalSirenProviderImpl(Context context, ConfigProvider configProvider, Preferences preferences,
                                     UpdateRequestProvider updateRequestProvider) {
        this.context = context;
        this.configProvider = configProvider;
        this.preferences = preferences;
        this.updateRequestProvider = updateRequestProvider;
    }

    @Override
    public synchronized void startSiren() {
        Intent intent = new Intent(context, PlaybackService.class);
        intent.putExtra(PlaybackService.EXTRA_SOUND, configProvider.getConfig().getSirenResourceId());
        // the alarm volume setting, in percent of the alarm stream's maximum
        intent.putExtra(PlaybackService.EXTRA_VOLUME, preferences.get("settings_alarm_volume", 100));
        context.startService(intent);

        preferences.putBoolean("state_siren_playing", true);
        updateRequestProvider.setSiren(true);
    }

    @Override
    public synchronized void stopSiren() {
        context.stopService(new Intent(context, PlaybackService.class));

        preferences.putBoolean("state_siren_playing", false);
        updateRequestProvider.setSiren(false);
    }

    @Override
    public boolean isSirenPlaying() {
        return preferences.getBoolean("state_siren_playing", false);
    }
}
