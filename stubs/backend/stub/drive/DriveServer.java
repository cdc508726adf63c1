package stub.drive;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import stub.Backend;
import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in Google Drive, v3 REST at sdk_backend_google_drive (/drive/v3/, uploads at
 * /upload/drive/v3/ through {@link DriveUploads}): each account's folders and files, the account
 * found by the bearer token that its sign-in got ({@link #signIn}). Answers about (the user),
 * files.list (by parent, name and type, as the Drive query asks), files.create of folders, and
 * resumable uploads (a session opened with the file's metadata, then its content).
 */
public final class DriveServer implements Handler {

    private static final Pattern QUERY = Pattern.compile(
            "'([^']*)' in parents and name='((?:[^'\\\\]|\\\\.)*)' and mimeType='([^']*)' and trashed=(true|false)");

    /** A folder or an uploaded file. */
    public static final class File {
        public final String id;
        public final String name;
        public final String mimeType;
        public final String parent;
        public byte[] content;

        File(String id, String name, String mimeType, String parent) {
            this.id = id;
            this.name = name;
            this.mimeType = mimeType;
            this.parent = parent;
        }
    }

    private static final Map<String, String> accountsByToken = new HashMap<>();
    private static final Map<String, List<File>> filesByAccount = new HashMap<>();
    private static final Map<String, File> uploads = new HashMap<>();
    private static int lastId;

    /**
     * Google's sign-in for an account: an access token for Drive, or the authorization code that a
     * server exchanges.
     */
    public static synchronized String signIn(String account, boolean serverCode) {
        String token = (serverCode ? "code-" : "token-") + (++lastId);
        if (!serverCode) {
            accountsByToken.put(token, account);
        }
        return token;
    }

    /**
     * @return the account's folders and files, in the order they were made
     */
    public static synchronized List<File> files(String account) {
        return new ArrayList<>(filesByAccount.getOrDefault(account, new ArrayList<>()));
    }

    @Override
    public String path() {
        return "/drive/v3/";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws IOException {
        synchronized (DriveServer.class) {
            String authorization = call.headers.get("Authorization");
            String account = authorization == null ? null : accountsByToken.get(authorization.replaceFirst("^Bearer ", ""));
            if (account == null) {
                return Reply.status(401, null);
            }
            List<File> files = filesByAccount.computeIfAbsent(account, a -> new ArrayList<>());
            Map<String, String> query = parse(call.query);
            // the client compresses what it sends
            byte[] body = "gzip".equals(call.headers.get("Content-Encoding"))
                    ? new GZIPInputStream(new ByteArrayInputStream(call.body)).readAllBytes() : call.body;
            switch (call.method + " " + call.path) {
                case "GET /drive/v3/about":
                    JsonObject user = new JsonObject();
                    user.addProperty("displayName", account);
                    user.addProperty("emailAddress", account);
                    JsonObject about = new JsonObject();
                    about.add("user", user);
                    return json(about);
                case "GET /drive/v3/files":
                    Matcher q = QUERY.matcher(query.getOrDefault("q", ""));
                    if (!q.matches()) {
                        return Reply.status(400, null);
                    }
                    String name = q.group(2).replace("\\'", "'").replace("\\\\", "\\");
                    JsonArray found = new JsonArray();
                    for (File file : files) {
                        if (file.parent.equals(q.group(1)) && file.name.equals(name) && file.mimeType.equals(q.group(3))
                                && "false".equals(q.group(4))) {
                            found.add(toJson(file));
                        }
                    }
                    JsonObject list = new JsonObject();
                    list.add("files", found);
                    return json(list);
                case "POST /drive/v3/files":
                    File folder = create(body);
                    files.add(folder);
                    return json(toJson(folder));
                case "POST /upload/drive/v3/files":
                    File upload = create(body);
                    uploads.put(upload.id, upload);
                    return Reply.ok(null).header("Location", "https://localhost:" + Backend.port()
                            + "/upload/drive/v3/files?uploadType=resumable&upload_id=" + upload.id);
                case "PUT /upload/drive/v3/files":
                    File uploaded = uploads.remove(query.get("upload_id"));
                    if (uploaded == null) {
                        return Reply.status(404, null);
                    }
                    uploaded.content = body;
                    files.add(uploaded);
                    return json(toJson(uploaded));
                default:
                    return Reply.status(404, null);
            }
        }
    }

    /** A new file of the metadata that the client sent (JSON: name, mimeType, parents). */
    private static File create(byte[] metadata) {
        JsonObject json = new Gson().fromJson(new String(metadata, StandardCharsets.UTF_8), JsonObject.class);
        return new File("file-" + (++lastId), json.get("name").getAsString(),
                json.has("mimeType") ? json.get("mimeType").getAsString() : "application/octet-stream",
                json.getAsJsonArray("parents").get(0).getAsString());
    }

    private static JsonObject toJson(File file) {
        JsonObject json = new JsonObject();
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        JsonArray parents = new JsonArray();
        parents.add(file.parent);
        json.add("parents", parents);
        return json;
    }

    private static Reply json(JsonObject json) {
        Reply reply = Reply.ok(json.toString().getBytes(StandardCharsets.UTF_8));
        reply.contentType = "application/json; charset=UTF-8";
        return reply;
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }
}
