package com.avast.android.feedback;

import static com.avast.android.push.AvastPushTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.avast.android.streamback.SbPlugin;
import com.avast.sb.plugins.aggregation.proto.SbAggregation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.logging.StreamBackServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackManagerTest {

    @Test
    public void feedbackIsUploadedAsATicketToTheAggregationDirectory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> results = new CopyOnWriteArrayList<>();
        int uploads = StreamBackServer.uploads().size();

        // as the app's send-feedback screen sends it
        new FeedbackManager(app, new FeedbackEntryBuilder("Lock screen & siren work", "user@example.com", "AAT", "Anti-Theft", "4.2.0"),
                "feedback", new FeedbackSendCallback() {
            @Override
            public void onSuccess() {
                results.add("sent");
            }

            @Override
            public void onError(String feedback, String email) {
                results.add("failed " + email);
            }
        }).start();

        await(() -> !results.isEmpty());
        assertEquals("sent", results.get(0));
        StreamBackServer.Upload upload = StreamBackServer.uploads().get(uploads);
        assertEquals(SbPlugin.AGGREGATION.getId(), upload.request.getPlugin());
        SbAggregation.SbAggregationMetadata metadata = SbAggregation.SbAggregationMetadata.parseFrom(upload.request.getRequest().newInput());
        assertEquals("feedback", metadata.getKeyBytes().toStringUtf8());
        String ticket = upload.request.getData().toStringUtf8();
        assertTrue(ticket, ticket.contains("<email>user@example.com</email>"));
        assertTrue(ticket.contains("<description>Lock screen &amp; siren work</description>"));
        assertTrue(ticket.contains("<product_code>AAT</product_code>"));
    }
}
