package com.avast.android.streamback;

import com.avast.android.streamback.dataproviders.PlainDataProvider;
import com.avast.android.streamback.proto.StreamBack;
import com.avast.android.utils.io.IOUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one request to a StreamBack plugin: the request message and the provider's data go in one
 * SbRequest, the server answers with an SbResponse that tells whether it took the data.
 */
public class BasicStreamBackClient {

    private final String url;

    public BasicStreamBackClient(String url) {
        this.url = url;
    }

    public StreamBack.SbResponse sendRequest(MessageLite request, SbPlugin plugin, int type,
                                             PlainDataProvider dataProvider) throws IOException {
        StreamBack.SbRequest.Builder sbRequest = StreamBack.SbRequest.newBuilder()
                .setPlugin(plugin.getId())
                .setType(type);
        if (request != null) {
            sbRequest.setRequest(request.toByteString());
        }
        if (dataProvider != null) {
            sbRequest.setData(ByteString.copyFrom(readAll(dataProvider.openStream(null, null, null))));
        }

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        StreamBack.SbResponse response;
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            sbRequest.build().writeTo(out);
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("StreamBack answered " + connection.getResponseCode());
            }
            response = StreamBack.SbResponse.parseFrom(readAll(connection.getInputStream()));
        } finally {
            connection.disconnect();
        }

        if (dataProvider != null) {
            dataProvider.onResolution(response.getResolution().getType());
        }
        return response;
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
