package com.avast.android.feedback;

/**
 * Callback interface informing about sending success or error
 */
public interface FeedbackSendCallback {
    /**
     * Successfully sent
     */
    void onSuccess();

    /**
     * Send error
     *
     * @param feedback Sent feedback
     * @param email Sent e-mail
     */
    void onError(String feedback, String email);
}
