package com.avast.android.sdk.antitheft.internal.protection.record;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.avast.android.sdk.antitheft.internal.AntiTheftCore;
import com.avast.android.sdk.antitheft.internal.LH;
import com.avast.android.sdk.antitheft.internal.wakelock.WakeLockProvider;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * Records the microphone into a file of the app until the asked time passes or the service is
 * stopped, then hands the file to the provider.
 */
public class RecordAudioService extends Service {

    static final String EXTRA_TYPE = "extra-type";
    static final String EXTRA_DURATION = "extra-duration";

    @Inject
    WakeLockProvider mWakeLockProvider;

    @Inject
    InternalRecordAudioProvider mInternalRecordAudioProvider;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopSelf();
        }
    };

    private MediaRecorder recorder;

    private FileOutputStream output;

    private File audioFile;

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
        if (intent == null || recorder != null) {
            return START_NOT_STICKY;
        }

        int durationMs = intent.getIntExtra(EXTRA_DURATION, 60) * 1000;
        mWakeLockProvider.acquire(RecordAudioService.class, durationMs + 10000L);
        audioFile = new File(getFilesDir(), intent.getStringExtra(EXTRA_TYPE) + "_" + System.currentTimeMillis() + ".3gp");
        try {
            output = new FileOutputStream(audioFile);
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(output.getFD());
            recorder.prepare();
            recorder.start();
            handler.postDelayed(stopRunnable, durationMs);
        } catch (Exception e) {
            LH.logger.error(e, "Unable to start audio recording");
            release();
            audioFile = null;
            mInternalRecordAudioProvider.onRecordingError(e);
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(stopRunnable);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                LH.logger.warning(e, "Audio recording stopped with no data");
            }
            release();
            mInternalRecordAudioProvider.onRecordingSaved(audioFile.getAbsolutePath());
        }
        mWakeLockProvider.release(RecordAudioService.class);
        super.onDestroy();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        try {
            if (output != null) {
                output.close();
            }
        } catch (Exception e) {
            LH.logger.debug(e, "Closing the recording failed");
        }
        output = null;
    }
}
