package com.avast.android.sdk.antitheft.internal.protection.siren;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.audio.AudioStateEnum;
import com.avast.android.sdk.antitheft.internal.settings.StateProvider;

import javax.inject.Inject;

/**
 * Plays the siren sound in a loop on the alarm stream until stopped. The ringer mode and alarm
 * volume are raised while it plays (a muted phone sounds too) and set back afterwards.
 */
public class PlaybackService extends Service {

    static final String EXTRA_SOUND = "extra-sound";
    static final String EXTRA_VOLUME = "extra-volume";

    @Inject
    StateProvider mStateProvider;

    private MediaPlayer mediaPlayer;

    private int originalAlarmVolume = -1;

    private int originalRingerMode = AudioManager.RINGER_MODE_SILENT;

    @Override
    public void onCreate() {
        super.onCreate();
        AntiTheftCore.getInstance().getComponent().inject(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || mediaPlayer != null) {
            return START_NOT_STICKY;
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // remember how loud the phone was, so that onDestroy can set it back
        int ringerMode = audioManager.getRingerMode();
        originalRingerMode = ringerMode;
        mStateProvider.setAudioState(ringerMode == AudioManager.RINGER_MODE_NORMAL ? AudioStateEnum.NORMAL : AudioStateEnum.SILENT);
        originalAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);

        audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        int volume = Math.min(max, max * intent.getIntExtra(EXTRA_VOLUME, 100) / 100);
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0);

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + intent.getIntExtra(EXTRA_SOUND, 0)));
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            LH.logger.error(e, "Unable to play the siren");
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (originalAlarmVolume >= 0) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, originalAlarmVolume, 0);
            if (mStateProvider.getAudioState() != AudioStateEnum.NORMAL) {
                audioManager.setRingerMode(originalRingerMode);
            }
        }
        super.onDestroy();
    }
}
