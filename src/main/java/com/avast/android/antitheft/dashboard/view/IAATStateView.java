package com.avast.android.antitheft.dashboard.view;

public interface IAATStateView {

    /**
     * Change view state.
     * @param isActivated target activation state
     */
    void setState(boolean isActivated);

    void setEventListener(IEventListener listener);

    /**
     * Callback for the header's activate action.
     */
    interface IEventListener {
        /**
         * Called only when a listener is set; with none, taps are ignored.
         */
        void onActivate();
    }
}
