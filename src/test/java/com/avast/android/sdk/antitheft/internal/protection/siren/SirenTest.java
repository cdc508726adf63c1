package com.avast.android.sdk.antitheft.internal.protection.siren;

import static com.avast.android.sdk.antitheft.PhoneSetup.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.PhoneSetup;
import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.utils.ByteUtils;
import com.avast.mobilecloud.api.at.PushPayload;
import com.avast.mobilecloud.api.at.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.concurrent.atomic.AtomicReference;

import stub.command.CommandServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SirenTest {

    @Test
    public void sirenCommandPlaysTheSoundAtTheAlarmVolumeOnAMutedPhoneUntilStopped() throws Exception {
        AntiTheft antiTheft = PhoneSetup.protectedDevice("guid-siren");
        Application app = RuntimeEnvironment.getApplication();
        int sound = AntiTheftCore.getInstance().getComponent().getConfigProvider().getConfig().getSirenResourceId();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + sound)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        AtomicReference<MediaPlayer> player = new AtomicReference<>();
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(mediaPlayer));
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        antiTheft.getSettingsProvider().setAlarmVolume(50);

        String on = PhoneSetup.command(Type.SIREN, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> player.get() != null && player.get().isPlaying() && CommandServer.INSTANCE.get(on).confirmedError != null);
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(on).confirmedError);
        assertTrue(player.get().isLooping());
        assertEquals(AudioAttributes.USAGE_ALARM, org.robolectric.Shadows.shadowOf(player.get()).getAudioAttributes().getUsage());
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) / 2, audio.getStreamVolume(AudioManager.STREAM_ALARM));

        String off = PhoneSetup.command(Type.SIREN, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(false)));
        PhoneSetup.await(() -> !PhoneSetup.isRunning(PlaybackService.class) && CommandServer.INSTANCE.get(off).confirmedError != null);
        assertFalse(player.get().isPlaying());
        assertEquals(Integer.valueOf(0), CommandServer.INSTANCE.get(off).confirmedError);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    @Test
    public void aVibratingPhoneVibratesAgainOnceTheSirenStops() throws Exception {
        PhoneSetup.protectedDevice("guid-siren-vibrate");
        Application app = RuntimeEnvironment.getApplication();
        int sound = AntiTheftCore.getInstance().getComponent().getConfigProvider().getConfig().getSirenResourceId();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + sound)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

        String on = PhoneSetup.command(Type.SIREN, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> PhoneSetup.isRunning(PlaybackService.class) && CommandServer.INSTANCE.get(on).confirmedError != null);
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        String off = PhoneSetup.command(Type.SIREN, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(false)));
        PhoneSetup.await(() -> !PhoneSetup.isRunning(PlaybackService.class) && CommandServer.INSTANCE.get(off).confirmedError != null);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
    }

    @Test
    public void aLostDeviceSoundsTheSirenThatTheSwitchAsksFor() throws Exception {
        PhoneSetup.protectedDevice("guid-siren-lost").getSettingsProvider().setAlarmEnabled(true);
        PhoneSetup.command(Type.LOST, parameter(PushPayload.Parameter.Key.General.ACTIVE, ByteUtils.encodeBoolean(true)));
        PhoneSetup.await(() -> AntiTheftCore.getInstance().getComponent().getInternalSirenProvider().isSirenPlaying());
    }
}
