package com.avast.android.shepherd.core.internal;

import android.content.Context;

import com.avast.android.utils.io.IOUtils;
import com.avast.shepherd.data.ConfigProto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The last downloaded config, kept in the app's files.
 */
public class PersistentShepherdConfig {

    private static final String FILE_NAME = "shepherd_config";

    /**
     * @return the stored config, or null when there is none or it cannot be read
     */
    public static synchronized ConfigProto.Config load(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return ConfigProto.Config.parseFrom(in);
        } catch (IOException e) {
            DebugLog.warn("Failed to load the stored config", e);
            return null;
        } finally {
            IOUtils.closeQuietly(in);
        }
    }

    public static synchronized void save(Context context, byte[] config) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(context.getFilesDir(), FILE_NAME));
            out.write(config);
        } catch (IOException e) {
            DebugLog.warn("Failed to store the config", e);
        } finally {
            IOUtils.closeQuietly(out);
        }
    }
}
