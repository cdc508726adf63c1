package stub;

import com.avast.vaar.proto.Envelope;
import com.google.protobuf.ByteString;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * The stand-in backend: one HTTPS server on localhost:$STUB_PORT (default 47443) with a
 * self-signed certificate for "localhost" (localhost.p12 beside this package), which the test JVM
 * trusts once the server has started. It answers the FFL auth server itself (/V1/REG, /V2/REG,
 * /V2/KEY), opens FFL v1/v2 requests and vaar envelopes with the app's own classes, hands each
 * request to the handler of its path and seals the answer the same way back.
 *
 * Tests: {@code Backend.start()} (idempotent, one server per JVM) before any HTTP client is built,
 * as OkHttp reads the trust store when it is built; {@code Backend.auth()} is the FFL auth server's
 * state, {@code Backend.setUnavailable(seconds)} makes it answer 503.
 *
 * Adding a handler: one public class in package stub.yourpart implementing {@link Handler}, with
 * a public no-argument constructor; path() is its prefix as src/test/res/values/backends_*.xml
 * names it, vaar() false where callers send no envelope, and handle(Call) computes the Reply from
 * call.body, call.client and the part's stored state (Reply.ok(bytes), Reply.vaar(code, bytes) for
 * a non-zero envelope code, Reply.status(httpStatus, bytes)). Such classes are found when the
 * server starts; a test may also add one with {@code Backend.route(handler)}.
 */
public final class Backend {

    private static final String KEYSTORE = "stubs/backend/localhost.p12";
    private static final char[] PASSWORD = "stubpass".toCharArray();

    private static HttpsServer server;
    private static final FflAuth auth = new FflAuth();
    private static final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private static volatile int retryAfter;

    private Backend() {
    }

    public static synchronized void start() throws Exception {
        if (server != null && System.getProperties().get("stub.backend") == server) {
            return;
        }
        // Another class loader's copy (another Robolectric sandbox) gives way to this one; this
        // one, stopped meanwhile by another, comes back with the state it kept.
        Object other = System.getProperties().get("stub.backend");
        if (other instanceof HttpsServer) {
            ((HttpsServer) other).stop(0);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(KEYSTORE)) {
            keyStore.load(in, PASSWORD);
        }
        trust(keyStore.getCertificate("localhost"));
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        if (server == null) {
            handlers.addAll(findHandlers());
        }
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", Backend::exchange);
        server.start();
        System.getProperties().put("stub.backend", server);
    }

    public static int port() {
        String port = System.getenv("STUB_PORT");
        return port == null || port.isEmpty() ? 47443 : Integer.parseInt(port);
    }

    public static FflAuth auth() {
        return auth;
    }

    public static void route(Handler handler) {
        handlers.add(handler);
    }

    /** Answers every routed request with 503 and this Retry-After (seconds) until set back to 0. */
    public static void setUnavailable(int retryAfterSeconds) {
        retryAfter = retryAfterSeconds;
    }

    /**
     * Trusts the certificate beside the default ones: javax.net.ssl.trustStore names a copy of the
     * default trust store with it added (OkHttp reads that), and it becomes the default context.
     */
    private static void trust(Certificate certificate) throws Exception {
        String defaultStore = System.getProperty("javax.net.ssl.trustStore",
                Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts").toString());
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        KeyStore defaults = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(defaultStore)) {
            defaults.load(in, null);
        }
        for (Enumeration<String> aliases = defaults.aliases(); aliases.hasMoreElements(); ) {
            String alias = aliases.nextElement();
            if (defaults.isCertificateEntry(alias)) {
                trusted.setCertificateEntry(alias, defaults.getCertificate(alias));
            }
        }
        trusted.setCertificateEntry("stub-backend-localhost", certificate);
        File file = File.createTempFile("stub-truststore", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            trusted.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(context);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** The public Handler classes of package stub and below. */
    private static List<Handler> findHandlers() throws Exception {
        List<Handler> found = new ArrayList<>();
        ClassLoader loader = Backend.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("stub"))) {
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            Path root = Paths.get(url.toURI()).getParent();
            try (Stream<Path> files = Files.walk(root.resolve("stub"))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = root.relativize(file).toString();
                    if (!name.endsWith(".class") || name.contains("$")) {
                        continue;
                    }
                    Class<?> c = Class.forName(name.replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader);
                    if (Handler.class.isAssignableFrom(c) && !c.isInterface() && java.lang.reflect.Modifier.isPublic(c.getModifiers())
                            && !java.lang.reflect.Modifier.isAbstract(c.getModifiers())) {
                        found.add((Handler) c.getConstructor().newInstance());
                    }
                }
            }
        }
        return found;
    }

    private static Handler handlerFor(String path) {
        Handler best = null;
        for (Handler h : handlers) {
            if (path.startsWith(h.path()) && (best == null || h.path().length() > best.path().length())) {
                best = h;
            }
        }
        return best;
    }

    private static void exchange(HttpExchange exchange) {
        try {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), e.getValue().get(0));
            }
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Map<String, String> answerHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            byte[] answer;
            int status;
            try {
                Reply reply = answer(exchange.getRequestMethod(), exchange.getRequestURI(), headers, body, answerHeaders);
                status = reply.status;
                answer = reply.body;
                answerHeaders.putAll(reply.headers);
                answerHeaders.put("Content-Type", reply.contentType);
            } catch (FflAuth.Refused e) {
                status = e.status;
                answer = e.body;
            }
            for (Map.Entry<String, String> e : answerHeaders.entrySet()) {
                exchange.getResponseHeaders().add(e.getKey(), e.getValue());
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            if (answer.length > 0) {
                exchange.getResponseBody().write(answer);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
                // the answer has started already
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Opens the request's FFL wrapping, routes it, and seals the reply; sealing headers go to
     * answerHeaders.
     */
    private static Reply answer(String method, URI uri, Map<String, String> headers, byte[] body,
                                Map<String, String> answerHeaders) throws Exception {
        String path = uri.getPath();
        if (path.endsWith("/V2/REG")) {
            return Reply.ok(auth.registerV2(body));
        } else if (path.endsWith("/V2/KEY")) {
            return Reply.ok(auth.generateKeyV2(body));
        } else if (path.endsWith("/V1/REG")) {
            return Reply.ok(auth.registerV1(body));
        }
        FflAuth.Opened opened = null;
        if ("2".equals(headers.get("X-AVAST-FFL-Version"))) {
            opened = auth.openV2(headers, body);
            if (opened.body == null) {
                // request time too far from the server's: 443 with the server time
                byte[] now = Long.toString(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8);
                return Reply.status(443, FflAuth.seal(opened, now, answerHeaders));
            }
        } else if (headers.containsKey("X-AVAST-KeyId")) {
            opened = auth.openV1(headers, body);
        }
        Reply reply = route(method, uri, headers, opened == null ? body : opened.body, opened == null ? null : opened.client);
        if (opened == null) {
            return reply;
        }
        Reply sealed = Reply.status(reply.status, FflAuth.seal(opened, reply.body, answerHeaders));
        sealed.headers.putAll(reply.headers);
        sealed.contentType = reply.contentType;
        return sealed;
    }

    private static Reply route(String method, URI uri, Map<String, String> headers, byte[] body, String client) throws Exception {
        Handler handler = handlerFor(uri.getPath());
        if (handler == null) {
            return Reply.status(404, null);
        }
        if (retryAfter > 0) {
            return Reply.status(503, null).header("Retry-After", Integer.toString(retryAfter));
        }
        if (!handler.vaar()) {
            return handler.handle(new Call(method, uri.getPath(), uri.getRawQuery(), headers, body, client));
        }
        Envelope.Request request = Envelope.Request.parseFrom(new ByteArrayInputStream(body));
        Map<String, String> inner = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Envelope.Header h : request.getHeadersList()) {
            inner.put(h.getKey(), h.getValue());
        }
        Reply reply = handler.handle(new Call(method, uri.getPath(), uri.getRawQuery(), inner, request.getBody().toByteArray(), client));
        if (reply.status != 200) {
            return reply;
        }
        List<Envelope.Header> replyHeaders = new ArrayList<>();
        replyHeaders.add(Envelope.Header.newBuilder().setKey("Content-Type").setValue(reply.contentType).build());
        for (Map.Entry<String, String> e : reply.headers.entrySet()) {
            replyHeaders.add(Envelope.Header.newBuilder().setKey(e.getKey()).setValue(e.getValue()).build());
        }
        return Reply.ok(Envelope.Response.newBuilder()
                .setVersion(Envelope.Version.V0)
                .setCode(reply.code)
                .setBody(ByteString.copyFrom(reply.body))
                .addAllHeaders(replyHeaders)
                .build().toByteArray());
    }
}
