package com.avast.android.ffl2;

import android.content.Context;

import com.avast.android.at_play.R;
import com.avast.android.ffl2.data.PreferencesAuthStorageImpl;
import com.jakewharton.retrofit.Ok3Client;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.mime.TypedByteArray;
import retrofit.mime.TypedOutput;
import stub.Backend;
import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Test setup of the transport: the stand-in backend with a notes service, a fresh install's Ffl2
 * as the SDK configures it, and an HTTP client that records what goes on the wire.
 */
public final class Ffl2Setup {

    /** A notes service: keeps each caller's notes; refuses an empty note (vaar code 1). */
    public static final class Notes implements Handler {
        private final String path;
        private final boolean vaar;
        private final Map<String, List<String>> notes = new HashMap<>();

        Notes(String path, boolean vaar) {
            this.path = path;
            this.vaar = vaar;
        }

        @Override
        public String path() {
            return path;
        }

        @Override
        public boolean vaar() {
            return vaar;
        }

        @Override
        public synchronized Reply handle(Call call) {
            String note = new String(call.body, StandardCharsets.UTF_8);
            if (note.isEmpty()) {
                return Reply.vaar(1, "empty note".getBytes(StandardCharsets.UTF_8));
            }
            List<String> mine = notes.computeIfAbsent(call.client, k -> new ArrayList<>());
            mine.add(note);
            return Reply.ok(String.join("\n", mine).getBytes(StandardCharsets.UTF_8)).header("X-Notes", Integer.toString(mine.size()));
        }
    }

    public interface NotesApi {
        @POST("/transport/notes")
        Response add(@Body TypedOutput note);

        @POST("/transport/vaar/notes")
        Response addInEnvelope(@Body TypedOutput note);
    }

    /** Passes requests on to OkHttp and keeps each one as it went out. */
    public static final class Recorder implements Client {
        public final List<Request> requests = new ArrayList<>();
        public final List<byte[]> bodies = new ArrayList<>();
        private final Client client;

        public Recorder() {
            this(new Ok3Client());
        }

        public Recorder(Client client) {
            this.client = client;
        }

        @Override
        public Response execute(Request request) throws IOException {
            byte[] body = null;
            TypedOutput out = request.getBody();
            if (out != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                out.writeTo(bytes);
                body = bytes.toByteArray();
                out = new TypedByteArray(out.mimeType(), body);
            }
            Request sent = new Request(request.getMethod(), request.getUrl(), request.getHeaders(), out);
            synchronized (this) {
                requests.add(sent);
                bodies.add(body);
            }
            return client.execute(sent);
        }

        public synchronized String header(int index, String name) {
            for (Header h : requests.get(index).getHeaders()) {
                if (h.getName().equalsIgnoreCase(name)) {
                    return h.getValue();
                }
            }
            return null;
        }

        public synchronized int count(String pathEnd) {
            int n = 0;
            for (Request r : requests) {
                n += r.getUrl().endsWith(pathEnd) ? 1 : 0;
            }
            return n;
        }
    }

    private static boolean routed;

    /** Starts the stand-in and forgets the Ffl2 state of earlier tests, as a fresh install would. */
    public static void freshInstall() throws Exception {
        Backend.start();
        synchronized (Ffl2Setup.class) {
            if (!routed) {
                Backend.route(new Notes("/transport/notes", false));
                Backend.route(new Notes("/transport/vaar/notes", true));
                routed = true;
            }
        }
        reset(Ffl2.class, "instance");
        reset(PreferencesAuthStorageImpl.class, "instance");
    }

    public static void reset(Class<?> c, String field) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The config that the SDK builds: its context, the ffl2 backend setting, its HTTP client, enabled. */
    public static Ffl2Config config(Client client) {
        Context context = RuntimeEnvironment.getApplication();
        return Ffl2Config.builder()
                .setContext(context)
                .setBackend(context.getString(R.string.ffl2_backend))
                .setClient(client)
                .setEnabled(true)
                .build();
    }

    public static String endpoint() {
        return "https://" + RuntimeEnvironment.getApplication().getString(R.string.ffl2_backend);
    }

    public static TypedOutput text(String s) {
        return new TypedByteArray("text/plain", s.getBytes(StandardCharsets.UTF_8));
    }

    public static String text(Response response) throws IOException {
        try (java.io.InputStream in = response.getBody().in()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
