/*
 * Retrofit Client decorator that tunnels HTTP calls through protobuf envelopes. VaarConverter
 * packs each outgoing request's body and headers into an Envelope.Request, which the wrapped
 * client sends with no plain headers. On an HTTP 200 reply, the Envelope.Response is unpacked into
 * a new Response whose headers and body come from the envelope, plus a Vaar-Status header. Non-200
 * replies pass through with their body buffered and logged. A positive envelope code raises
 * VaarException.
 */
package com.avast.android.vaar.retrofit.client;

import com.avast.android.utils.io.StreamUtils;
import com.avast.android.vaar.retrofit.converter.EnvelopeConverter;
import com.avast.android.vaar.retrofit.converter.VaarConverter;
import com.avast.android.vaar.util.LH;
import com.avast.vaar.proto.Envelope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

public class VaarClient implements Client {
    /**
     * The converter stamps this envelope version on every request.
     */
    private final Envelope.Version version = Envelope.Version.V0;

    private Client mClient;
    private EnvelopeConverter mConverter;

    public VaarClient(Client client) {
        mConverter = new VaarConverter(version);
        mClient = client;

        if (mClient == null) {
            throw new IllegalArgumentException("Wrapped client cannot be null");
        }
    }

    @Override
    public Response execute(Request request) throws IOException {
        List<Header> headers = new ArrayList<Header>(request.getHeaders());
        TypedOutput typedOutput = mConverter.toRequestBody(request.getBody(), headers);
        Request modifiedRequest =
            new Request(request.getMethod(), request.getUrl(), null, typedOutput);

        Response response;
        response = mClient.execute(modifiedRequest);

        if (response == null) {
            throw new EnvelopeException("Response is null");
        }

        if (response.getStatus() != 200) {
            TypedInput body = response.getBody();
            if (body != null) {
                // The body stream can be read only once, so it is buffered: the same bytes feed
                // the log message and a replacement TypedByteArray body that callers can still
                // read.
                byte[] content = readFully(body.in());
                LH.logger.debug("Received HTTP status [%d] with mime-type [%s] and content: %s",
                    response.getStatus(),
                    body.mimeType(),
                    StreamUtils.streamToString(new ByteArrayInputStream(content)));
                response = new Response(response.getUrl(), response.getStatus(),
                    response.getReason(), response.getHeaders(),
                    new TypedByteArray(body.mimeType(), content));
            } else {
                LH.logger.debug("Received HTTP status [%d] without body", response.getStatus());
            }
        } else {

            Envelope.Response parsedResponse;
            try {
                parsedResponse = mConverter.parseResponse(response.getBody());
            } catch (ConversionException ex) {
                LH.logger.debug(ex,
                    "Failed to parse Envelope.Response with mime-type [%s] and content: %s",
                    response.getBody().mimeType(),
                    StreamUtils.streamToString(response.getBody().in()));

                throw new EnvelopeException("Failed to parse Envelope.Response", ex);
            } finally {
                // Runs whether parsing succeeds or throws, so the wrapped response's stream is
                // closed in both cases.
                closeBody(response.getBody());
            }

            // parseResponse returns null when the response has no body.
            if (parsedResponse == null) {
                throw new EnvelopeException("Envelope.Response is null");
            }

            int status = response.getStatus();
            List<Header> headersList = EnvelopeUtils.toRetrofitHeaders(parsedResponse.getHeadersList());
            int vaarStatus = parsedResponse.getCode();
            headersList.add(new Header("Vaar-Status", String.valueOf(vaarStatus)));

            // The HTTP status and reason are kept, while headers and body come from the envelope;
            // the body's content type is taken from the envelope's Content-Type header or the
            // octet-stream default.
            response = new Response(response.getUrl(), status, response.getReason(),
                headersList,
                new TypedByteArray(EnvelopeUtils.getContentType(parsedResponse.getHeadersList()),
                    parsedResponse.getBody().toByteArray()));

            // Only a positive envelope code counts as an error: code 3 throws VaarException
            // carrying the rebuilt response, while 0 returns it.
            if (vaarStatus > 0) {
                throw new VaarException(request.getUrl(), response, vaarStatus);
            }
        }

        return response;
    }

    /**
     * Copies the stream into memory in 4096-byte chunks and closes it in finally, even when a read
     * fails.
     */
    private static byte[] readFully(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Tolerates null and swallows IOException, so cleanup never replaces the outcome of parsing.
     */
    private static void closeBody(TypedInput body) {
        if (body == null) {
            return;
        }
        try {
            InputStream in = body.in();
            if (in != null) {
                in.close();
            }
        } catch (IOException ignored) {
        }
    }
}
