package com.avast.android.feed.internal.loaders;

import android.content.Context;
import android.text.TextUtils;

import com.avast.android.feed.utils.LH;
import com.avast.android.utils.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileSystemLoader {

    private Context context;


    @Inject
    public FileSystemLoader(Context context) {
        this.context = context;
    }

    public String readFile(String path) throws IOException {
        BufferedSource bufferedSource = null;
        try {
            Source source = Okio.source(openStream(path));
            bufferedSource = Okio.buffer(source);
            // The whole stream is loaded into memory and decoded as UTF-8 in one step.
            return bufferedSource.readByteString().utf8();
        } finally {
            IOUtils.closeQuietly(bufferedSource);
        }
    }

    private InputStream openStream(String path) throws IOException {
        if (TextUtils.isEmpty(path) || !path.contains("://")) {
            throw new IOException("Missing file schema");
        }

        String schema = path.substring(0, path.indexOf("://")) + "://";
        if (TextUtils.isEmpty(schema)) {
            throw new IOException("Invalid file schema");
        }

        InputStream stream;
        switch (schema) {
            case "assets://":
                String assetPath = path.substring("assets://".length());
                stream = context.getAssets().open(assetPath);
                break;
            case "file://":
                String filePath = path.substring("file://".length());
                File inputFile = new File(context.getFilesDir(), filePath);
                stream = new FileInputStream(inputFile);
                break;
            default:
                throw new IOException("Unsupported schema: " + path);
        }
        return stream;
    }

    public void writeFile(String content, String path) {

        BufferedSink bufferedSink = null;
        try {
            File file = new File(context.getFilesDir(), path);
            Sink sink = Okio.sink(file);
            bufferedSink = Okio.buffer(sink);
            // Opening the sink replaces any existing file. An IOException is logged as a warning
            // and swallowed, so callers get no signal of failure.
            bufferedSink.write(ByteString.encodeUtf8(content));
        } catch (IOException e) {
            LH.feedSdkLog.warning(e, "Failed to save model to cache");
        } finally {
            IOUtils.closeQuietly(bufferedSink);
        }

    }


}
