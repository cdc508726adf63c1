package com.avast.android.shepherd.core.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.avast.android.at_play.R;
import com.avast.android.shepherd.Shepherd;
import com.avast.android.utils.io.IOUtils;
import com.avast.shepherd.data.ConfigProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads the config from the config server, one download at a time, and hands it to the
 * listeners. A download posts Shepherd's parameters and gets the config back; after a good one the
 * next update is due a day later.
 */
public class ConfigDownloader {

    /**
     * Gets each newly downloaded config.
     */
    public interface OnNewConfigListener {
        void onNewConfig(Context context, byte[] config) throws InvalidProtocolBufferException;
    }

    static final String CONFIG_PATH = "/shepherd/v1/config";

    static final long UPDATE_INTERVAL = 24 * 60 * 60 * 1000;

    private static ConfigDownloader sInstance;

    private final Context mContext;
    private final Settings mSettings;
    private final List<OnNewConfigListener> mListeners = new CopyOnWriteArrayList<OnNewConfigListener>();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private ConfigDownloader(Context context) {
        mContext = context.getApplicationContext();
        mSettings = Settings.getInstance(mContext);
    }

    public static synchronized ConfigDownloader getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ConfigDownloader(context);
        }
        return sInstance;
    }

    public void addListener(OnNewConfigListener listener) {
        mListeners.add(listener);
    }

    /**
     * Downloads in the background; unless forced, only while enabled and once the next update time
     * has come.
     */
    public void download(final boolean force) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (!force && (!mSettings.isEnabled() || System.currentTimeMillis() < mSettings.getNextUpdateTime())) {
                    DebugLog.debug("Shepherd", "Config download not due");
                    return;
                }
                try {
                    downloadNow();
                } catch (Exception e) {
                    DebugLog.warn("Config download failed", e);
                }
            }
        });
    }

    private void downloadNow() throws IOException {
        mSettings.setLastRequestTime(System.currentTimeMillis());
        String host = Shepherd.getConfig().getCommonConfig().getServerHost();
        if (TextUtils.isEmpty(host)) {
            host = mContext.getString(R.string.shepherd_server_host);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("https://" + host + CONFIG_PATH).openConnection();
        byte[] config;
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            Shepherd.getParamsProto().writeTo(out);
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Config server answered " + connection.getResponseCode());
            }
            config = readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }

        ConfigProto.Config parsed = ConfigProto.Config.parseFrom(config);
        if (parsed.getCommonConfig().hasEnabled()) {
            mSettings.setEnabled(parsed.getCommonConfig().getEnabled());
        }
        mSettings.setNextUpdateTime(System.currentTimeMillis() + UPDATE_INTERVAL);
        mContext.sendBroadcast(new Intent("com.avast.android.shepherd.NEXT_UPDATE_TIME_SET").setPackage(mContext.getPackageName()));

        for (OnNewConfigListener listener : mListeners) {
            listener.onNewConfig(mContext, config);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toByteArray();
        } finally {
            IOUtils.closeQuietly(in);
        }
    }
}
