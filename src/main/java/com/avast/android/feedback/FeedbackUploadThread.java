/*
 * A worker thread that uploads one FeedbackEntry's XML through StreamBackWrapper.sendRequest to
 * the aggregation plugin, then reports the outcome through the callback. The callback runs on this
 * worker thread, not the caller's.
 */
package com.avast.android.feedback;

import android.content.Context;

import com.avast.android.feedback.util.LogHolder;
import com.avast.android.streamback.SbPlugin;
import com.avast.android.streamback.android.StreamBackType;
import com.avast.android.streamback.android.StreamBackWrapper;
import com.avast.android.streamback.proto.StreamBack;
import com.avast.sb.plugins.aggregation.proto.SbAggregation;

class FeedbackUploadThread extends Thread {
    private final Context context;
    private final FeedbackEntry entry;
    private final String directoryName;
    private final FeedbackSendCallback callback;

    FeedbackUploadThread(Context context, FeedbackEntry entry, String directoryName, FeedbackSendCallback callback) {
        this.context = context;
        this.entry = entry;
        this.directoryName = directoryName;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            SbAggregation.SbAggregationMetadata.Builder metadataBuilder = SbAggregation.SbAggregationMetadata.newBuilder();
            // The directory name is used as both the metadata key and its value.
            metadataBuilder.setKey(directoryName).setValue(directoryName);
            StreamBack.SbResponse response = StreamBackWrapper.sendRequest(context,
                    metadataBuilder.build(), SbPlugin.AGGREGATION, StreamBackType.NOTHING,
                    entry.getXmlBytes());
            // Success is reported as soon as sendRequest returns without throwing; the response
            // type is only logged, not checked.
            notifySuccess();
            LogHolder.log.debug("StreamBackWrapper sent data with response type : "
                    + response.getResult().getType().toString());
        } catch (InterruptedException e) {
            LogHolder.log.error(e, "StreamBackWrapper sent data failed.");
            notifyFailure();
        } catch (Throwable t) {
            LogHolder.log.error(t, "StreamBackWrapper sent data failed.");
            notifyFailure();
        }
    }

    private void notifySuccess() {
        // The callback is null-checked here even though the constructor accepts it unchecked.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void notifyFailure() {
        if (callback != null) {
            // The user's description and email are passed back so the caller still has what was
            // written.
            callback.onError(entry.getDescription(), entry.getEmail());
        }
    }
}
