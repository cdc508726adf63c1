package stub.logging;

import com.avast.analytics.sender.proto.AnalyticsProto;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stub.Call;
import stub.Handler;
import stub.Reply;

/**
 * Stand-in burger collector (/burger/receive3, FFL v1 opened by the backend): stores the records of
 * each envelope and acknowledges the events it took with the Receiver-Ack body that the client
 * looks for; a request that is no envelope gets 400.
 */
public final class BurgerCollector implements Handler {

    private static final List<AnalyticsProto.Record> records = new ArrayList<>();

    @Override
    public String path() {
        return "/burger/receive3";
    }

    @Override
    public boolean vaar() {
        return false;
    }

    @Override
    public Reply handle(Call call) throws Exception {
        if (call.client == null) {
            return Reply.status(403, null);
        }
        AnalyticsProto.Envelope envelope;
        try {
            envelope = AnalyticsProto.Envelope.parseFrom(new ByteArrayInputStream(call.body));
        } catch (Exception e) {
            return Reply.status(400, "Receiver-Ack: not an envelope".getBytes(StandardCharsets.ISO_8859_1));
        }
        int events = 0;
        synchronized (BurgerCollector.class) {
            for (AnalyticsProto.Record record : envelope.getRecordsList()) {
                records.add(record);
                events += record.getEventsCount();
            }
        }
        Reply reply = Reply.ok(("Receiver-Ack: " + events + " events").getBytes(StandardCharsets.ISO_8859_1));
        reply.contentType = "text/plain";
        return reply;
    }

    /** The events received so far, in order. */
    public static synchronized List<AnalyticsProto.Event> events() {
        List<AnalyticsProto.Event> events = new ArrayList<>();
        for (AnalyticsProto.Record record : records) {
            events.addAll(record.getEventsList());
        }
        return events;
    }

    public static synchronized List<AnalyticsProto.Record> records() {
        return new ArrayList<>(records);
    }
}
