package com.avast.android.feedback;

import android.content.Context;
import android.text.TextUtils;

/**
 * Validates the upload setup when constructed. Each start() call then sends one report in the
 * background.
 */
public class FeedbackManager {
    private final FeedbackEntryBuilder builder;
    private final Context context;
    private final String directoryName;
    private final FeedbackSendCallback callback;

    /**
     * @param context        Android context
     * @param builder        Builder with data to sent
     * @param directoryName  Streamback directory name. This is required parameter
     * @param callback       Provides you with reaction to the send result
     */
    public FeedbackManager(Context context, FeedbackEntryBuilder builder, String directoryName, FeedbackSendCallback callback) {
        // Checked eagerly so a wrong setup fails in the caller's code, not later on the upload
        // thread.
        if (context == null) {
            throw new IllegalArgumentException("The context cannot be null");
        }
        if (builder == null) {
            throw new IllegalArgumentException("The builder containing data cannot be null");
        }
        if (TextUtils.isEmpty(directoryName)) {
            throw new IllegalArgumentException("The Streamback directory name must be specified");
        }
        if (callback == null) {
            throw new IllegalArgumentException("The callback cannot be null");
        }
        this.context = context;
        this.builder = builder;
        this.directoryName = directoryName;
        this.callback = callback;
    }

    /**
     * Upload feedback report on a background thread. This operation will report its status via FeedbackSendCallback interface.
     */
    public void start() {
        // build() runs on the calling thread. A missing mandatory field throws
        // IllegalStateException from start(), so no thread starts and no callback fires. Each call
        // starts a new thread and sends the report again.
        new FeedbackUploadThread(context, builder.build(), directoryName, callback).start();
    }
}
