package stub.feed;

import com.avast.feed.FeedProto;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in feed server (POST /v1/feed, vaar): a FeedRequest is answered with a FeedResponse that
 * holds the JSON of the feed its parameters name (feedId), read from the feed files it holds
 * (stubs/backend/feeds/<feedId>.json). A card there may hold "when": {parameter: value}; it is
 * served only when the request's named parameters carry each of those values, and "when" itself
 * is not sent. A feed it doesn't hold, or one left without cards, is answered with the envelope
 * code NO_FEED_WITH_CARDS_FOUND.
 */
public final class FeedServer implements Handler {

    static final Path FEEDS = Paths.get("stubs/backend/feeds");

    @Override
    public String path() {
        return "/feed/v1/feed";
    }

    @Override
    public Reply handle(Call call) throws Exception {
        FeedProto.FeedParameters parameters = FeedProto.FeedRequest.parseFrom(new ByteArrayInputStream(call.body)).getParameters();
        Path file = FEEDS.resolve(parameters.getFeedId() + ".json");
        JsonObject feed = Files.isRegularFile(file)
                ? new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
        if (feed == null || !filter(feed.getAsJsonArray("slots"), parameters.getNamedParameters())) {
            return Reply.vaar(FeedProto.FeedResponseStatus.NO_FEED_WITH_CARDS_FOUND.getNumber(), null);
        }
        return Reply.ok(FeedProto.FeedResponse.newBuilder()
                .setFeed(FeedProto.Feed.newBuilder().setContent(feed.toString()).build())
                .build().toByteArray());
    }

    /** Drops the cards whose "when" the parameters don't meet, and empty slots; false when no card is left. */
    private static boolean filter(JsonArray slots, FeedProto.NamedParameters parameters) {
        for (Iterator<JsonElement> s = slots.iterator(); s.hasNext(); ) {
            JsonArray slot = s.next().getAsJsonArray();
            for (Iterator<JsonElement> c = slot.iterator(); c.hasNext(); ) {
                JsonObject card = c.next().getAsJsonObject();
                JsonElement when = card.remove("when");
                if (when != null && !meets(when.getAsJsonObject(), parameters)) {
                    c.remove();
                }
            }
            if (slot.size() == 0) {
                s.remove();
            }
        }
        return slots.size() > 0;
    }

    private static boolean meets(JsonObject when, FeedProto.NamedParameters parameters) {
        for (Map.Entry<String, JsonElement> wanted : when.entrySet()) {
            String value = null;
            for (FeedProto.KVEntry entry : parameters.getEntriesList()) {
                if (entry.getKey().equals(wanted.getKey())) {
                    value = entry.hasBoolValue() ? Boolean.toString(entry.getBoolValue())
                            : entry.hasIntValue() ? Integer.toString(entry.getIntValue())
                            : entry.hasLongValue() ? Long.toString(entry.getLongValue()) : entry.getValue();
                }
            }
            if (!wanted.getValue().getAsString().equals(value)) {
                return false;
            }
        }
        return true;
    }
}
